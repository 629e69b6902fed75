/*
 * Caches the name label and image view of one recycled list row, so getView skips repeated
 * lookups.
 */
package selviria.braindevelop.braintest;

import android.widget.ImageView;
import android.widget.TextView;

class ImageListItemHolder {
	final ImageListAdapter adapter;
	TextView name;
	ImageView image;


	ImageListItemHolder(ImageListAdapter adapter) {
		this.adapter = adapter;
	}
}
