/*
 * Opens RandomNameActivity for a tapped category row, passing along the category name and the row
 * position.
 */
package selviria.braindevelop.braintest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;


	MainItemClickListener(MainActivity activity) {
		this.activity = activity;
	}


	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		Intent i;

		i = new Intent(activity.getApplicationContext(),
				RandomNameActivity.class);
		i.putExtra("name", (String) activity.categoryNames
				.get(position));
		// Sent one-based: the first row, position 0, goes out as 1.
		i.putExtra("position", position + 1);

		activity.startActivity(i);

	}
}
