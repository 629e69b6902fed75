/*
 * Back button on the privacy policy screen that acts exactly like pressing the system back key.
 */
package selviria.braindevelop.braintest;

import android.view.View;

class PrivacyBackListener implements View.OnClickListener {
	final SelviriaPrivacyPolicyActivity activity;


	PrivacyBackListener(SelviriaPrivacyPolicyActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		activity.onBackPressed();
	}
}
