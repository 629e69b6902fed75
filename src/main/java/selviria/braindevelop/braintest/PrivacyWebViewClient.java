/*
 * Web client for the privacy policy screen: hides the activity's progress dialog once a page
 * finishes loading, and shows a toast with the error text when loading fails.
 */
package selviria.braindevelop.braintest;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {
	final SelviriaPrivacyPolicyActivity activity;
	/**
	 * Context for the error toast, held apart from the screen whose dialog is dismissed.
	 */
	private final Activity hostActivity;


	PrivacyWebViewClient(SelviriaPrivacyPolicyActivity activity,
			Activity hostActivity) {
		this.activity = activity;
		this.hostActivity = hostActivity;
	}


	@Override
	public void onPageFinished(WebView view, String url) {

		activity.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}


	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(hostActivity, description, Toast.LENGTH_SHORT).show();
	}
}
