/*
 * Grid adapter whose cells are plain colour swatches, one per entry of colors. Recycled cells keep
 * an ImageGridHolder as their tag, and every listener built in getView shares this adapter's
 * clickCount, so taps are counted across the whole grid.
 */
package selviria.braindevelop.braintest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageGridAdapter extends BaseAdapter {
	Context context;
	int[] colors = new int[0];
	LayoutInflater inflater;
	/**
	 * Taps made so far; it starts at 0 for each new adapter.
	 */
	int clickCount=0;
	

	public ImageGridAdapter(Context context, int[] colors) {
		this.context = context;
		this.clickCount=0;
		this.colors = colors;
		inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ImageGridHolder holder;
		if (convertView == null) {
			/********** Inflate rowgridimage.xml for each cell ***********/
			holder = new ImageGridHolder(ImageGridAdapter.this);
			convertView = inflater.inflate(R.layout.rowgridimage, null);
			holder.image = convertView.findViewById(R.id.imageView1);
			holder.layout = convertView.findViewById(R.id.main);
			convertView.setTag(holder);
		} else {

			holder = (ImageGridHolder) convertView.getTag();
		}

		
		holder.image.setBackgroundColor(colors[position]);
		

		/******** Set item click listener for each cell *******/

		convertView.setOnClickListener(new ImageGridClickListener(ImageGridAdapter.this,position, holder));
		return convertView;
	}

}
