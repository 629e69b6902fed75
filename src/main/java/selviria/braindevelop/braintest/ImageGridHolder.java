/*
 * Caches the swatch view and cell layout of one recycled grid cell, so views are not looked up
 * again.
 */
package selviria.braindevelop.braintest;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class ImageGridHolder {
	final ImageGridAdapter adapter;
	ImageView image;
	RelativeLayout layout;


	ImageGridHolder(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}
}
