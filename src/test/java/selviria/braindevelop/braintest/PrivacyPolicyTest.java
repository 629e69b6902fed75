/*
 * Opens SelviriaPrivacyPolicyActivity from the home menu under a faked connectivity state and
 * checks which page its WebView loads. While connected, it loads the hosted page and shows a
 * progress dialog that the page-finished callback closes; load errors appear as toasts. Otherwise
 * it loads the bundled asset page and prompts for a connection. ConnectivityChecker must also
 * report offline when there is no active network at all.
 */
package selviria.braindevelop.braintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

	/** Opens the policy from the list's menu, as a user does. */
	private SelviriaPrivacyPolicyActivity openFromMenu() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.imagemenu).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.llPrivacy).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(SelviriaPrivacyPolicyActivity.class, intent).setup().get();
	}

	/**
	 * Sets what ConnectivityManager reports as the active network, where null means none. It must
	 * be called before openFromMenu, because the page has already been chosen by the end of setup.
	 */
	private void setNetwork(NetworkInfo networkInfo) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(networkInfo);
	}

	@Test
	public void onlineLoadsTheHostedPolicyUntilThePageFinishes() {
		setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		SelviriaPrivacyPolicyActivity activity = openFromMenu();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		assertEquals("http://www.appvendor.example/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
		// The progress dialog is showing while the hosted page loads.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// Error code -2 comes with its description, and the activity shows that description
		// unchanged as a toast.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "url");
		assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
		// Only the page-finished callback closes the dialog; the error before it does not.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "url");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// The fback button finishes the policy screen.
		activity.findViewById(R.id.fback).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineLoadsTheBundledPolicy() {
		// An active network that is not connected counts as offline, like no network at all.
		setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		SelviriaPrivacyPolicyActivity activity = openFromMenu();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());

		setNetwork(null);
		// With no active network at all, isOnline answers false, as it does for a network that is
		// not connected.
		assertFalse(ConnectivityChecker.getInstance(activity).isOnline(activity));
	}
}
