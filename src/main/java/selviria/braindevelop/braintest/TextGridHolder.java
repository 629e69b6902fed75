/*
 * Caches the label and cell layout of one recycled text cell, saving repeated view lookups.
 */
package selviria.braindevelop.braintest;

import android.widget.RelativeLayout;
import android.widget.TextView;

class TextGridHolder {
	final TextGridAdapter adapter;
	TextView label;
	RelativeLayout layout;
	
	


	TextGridHolder(TextGridAdapter adapter) {
		this.adapter = adapter;
	}
}
