/*
 * Grid adapter that shows one text cell per string in items, using the same ten-tap flow as the
 * colour grid. Recycled cells keep a TextGridHolder as their tag, and each bind attaches a new
 * TextGridClickListener with the cell position; all of those listeners share this adapter's
 * clickCount.
 */
package selviria.braindevelop.braintest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TextGridAdapter extends BaseAdapter {

	Context context;
	ArrayList<String> items = new ArrayList<String>();
	LayoutInflater inflater;
	/**
	 * Cells tapped so far; the listeners raise it until it reaches 9, and it starts at 0 for each
	 * new adapter.
	 */
	int clickCount=0;
	

	public TextGridAdapter(Context context, ArrayList<String> items) {
		this.context = context;
		this.clickCount=0;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final TextGridHolder holder;

		if (convertView == null) {
			/********** Inflate rowgrid.xml for each cell ***********/
			holder = new TextGridHolder(TextGridAdapter.this);
			convertView = inflater.inflate(R.layout.rowgrid, null);
			holder.label = convertView.findViewById(R.id.textView1);
			holder.layout = convertView.findViewById(R.id.main);
			convertView.setTag(holder);
		} else {

			holder = (TextGridHolder) convertView.getTag();
		}


		
		holder.label.setText(items.get(position));

		/******** Set item click listener for each cell *******/

		convertView.setOnClickListener(new TextGridClickListener(TextGridAdapter.this,position,holder));		

		return convertView;
	}

}
