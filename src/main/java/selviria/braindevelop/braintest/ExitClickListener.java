/*
 * Click handler that closes the dialog and finishes the Random_ButtonActivity, then finishes
 * RandomNameActivity and MainActivity through their static instance fields.
 */
package selviria.braindevelop.braintest;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final Random_ButtonActivity activity;


	ExitClickListener(Random_ButtonActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		activity.dialog.dismiss();
		activity.finish();
		RandomNameActivity.instance.finish();
		MainActivity.instance.finish();
	}
}
