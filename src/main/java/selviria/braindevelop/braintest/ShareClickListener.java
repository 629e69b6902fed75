/*
 * Opens the system share chooser with a plain text message holding the score shown in percentView
 * and a store link built from the package name, then finishes the activity.
 */
package selviria.braindevelop.braintest;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final Random_ButtonActivity activity;


	ShareClickListener(Random_ButtonActivity activity) {
		this.activity= activity;
	}


	public void onClick(View v) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The score is read at click time, so whatever percentView shows at that moment is what
		// gets shared.
		intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey Frnds I got  : "
				+ activity.percentView.getText().toString() + " Scored in Brain Test. \n\n Try This Brain Test App.....\n\n Click to download \n\n http://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, "share via"));		
		activity.finish();
	}
}
