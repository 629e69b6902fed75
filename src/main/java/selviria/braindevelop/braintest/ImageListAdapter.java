/*
 * List adapter that pairs each name with an image read from the app's assets under category/. The
 * constructor configures the shared Universal Image Loader before any row is bound. getView then
 * reuses recycled rows through an ImageListItemHolder and asks the loader to fill each row's
 * image. The names list sets the row count, so imageUrls needs at least as many entries.
 */
package selviria.braindevelop.braintest;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {

	Context context;
	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> imageUrls = new ArrayList<String>();
	LayoutInflater inflater;


	public ImageListAdapter(Context context, ArrayList<String> names,
			ArrayList<String> imageUrls) {
		this.context = context;
		this.names = names;
		this.imageUrls = imageUrls;

		initImageLoader(context);

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	/**
	 * Static and rerun for every adapter built; the shared image loader keeps the first
	 * configuration and ignores the later ones.
	 */
	public static void initImageLoader(Context context) {
		// Default options: cache in memory and on disk, show stock system icons while loading, for
		// an empty URI and on failure, and reset the view before each load so a recycled row never
		// shows its old image; RGB_565 uses two bytes per pixel instead of four.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).showImageOnLoading(android.R.drawable.stat_sys_download)
				.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
				.showImageOnFail(android.R.drawable.stat_notify_error).resetViewBeforeLoading(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.build();

		// Three worker threads; LIFO order loads the most recently requested rows first, MD5 names
		// the disk-cache files, and only one size of each image is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(3)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(options)
				.build();

		ImageLoader.getInstance().init(config);
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ImageListItemHolder holder;

		if (convertView == null) {
			/********** Inflate rowitem.xml for each row ***********/
			holder = new ImageListItemHolder(ImageListAdapter.this);
			convertView = LayoutInflater.from(context).inflate(R.layout.rowitem, null);
			holder.name = convertView.findViewById(R.id.textView1);
			holder.image = convertView
					.findViewById(R.id.imageView1);
			convertView.setTag(holder);
		} else {

			holder = (ImageListItemHolder) convertView.getTag();
		}


		holder.name.setText(names.get(position));
		String imageUrl = "assets://category/" + imageUrls.get(position);

		ImageLoader.getInstance().displayImage(imageUrl, holder.image);

		return convertView;
	}
}
