/*
 * Click handler that closes the dialog of a Random_ButtonActivity and then finishes that activity.
 */
package selviria.braindevelop.braintest;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final Random_ButtonActivity activity;


	DismissClickListener(Random_ButtonActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		activity.dialog.dismiss();
		activity.finish();
	}
}
