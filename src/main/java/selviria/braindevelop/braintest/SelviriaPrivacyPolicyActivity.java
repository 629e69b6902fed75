/*
 * Shows a privacy policy page in a WebView with JavaScript enabled. The back image gets a
 * PrivacyBackListener, and the page is loaded through a PrivacyWebViewClient built with this
 * activity. ConnectivityChecker chooses between the hosted page and the copy bundled in assets,
 * and either way a wait dialog is shown first.
 */
package selviria.braindevelop.braintest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class SelviriaPrivacyPolicyActivity extends Activity {
	ProgressDialog progressDialog;
	ImageView backButton;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_privacy_policy_selviria);
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		// The user cannot dismiss the wait dialog with back or an outside tap.
		progressDialog.setCancelable(false);
		backButton = findViewById(R.id.fback);
		webView = findViewById(R.id.webView1);
		backButton.setOnClickListener(new PrivacyBackListener(this));
		webView.getSettings().setJavaScriptEnabled(true);
		// This activity is passed as both constructor arguments.
		webView.setWebViewClient(new PrivacyWebViewClient(this,this));
		ConnectivityChecker connectivityChecker = ConnectivityChecker.getInstance(getApplicationContext());
		// Online: load the hosted policy; offline: fall back to the bundled copy
		if (connectivityChecker.isOnline(getApplicationContext())) {
			progressDialog.show();
			webView.loadUrl("http://www.appvendor.example/privacy_policy.html");
		} else {
			progressDialog.show();
			webView.loadUrl("file:///android_asset/Privacypolicy.html");
			// The toast appears along with the bundled copy, so offline users still see a policy.
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}
}
