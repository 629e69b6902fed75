/*
 * Delayed splash step: starts MainActivity, shows the splash interstitial if it has loaded by
 * then, and finishes the splash screen.
 */
package selviria.braindevelop.braintest;

import android.content.Intent;

class LaunchMainTask implements Runnable {
	final SplashActivity activity;


	LaunchMainTask(SplashActivity activity) {
		this.activity = activity;
	}


	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);

		try {
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			}
		} catch (Exception e) {
		}
		activity.finish();
	}
}
