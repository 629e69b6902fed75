/*
 * Ad listener tied to a Random_ButtonActivity that shows that activity's interstitial as soon as
 * it has loaded.
 */
package selviria.braindevelop.braintest;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
	final Random_ButtonActivity activity;


	AdCloseListener(Random_ButtonActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onAdLoaded() {

		try {
			// Errors from the ad are swallowed, so a failed show never disturbs the activity.
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			}
		} catch (Exception e) {
		}
		super.onAdLoaded();
	}
}
