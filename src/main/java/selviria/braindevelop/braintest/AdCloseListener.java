package selviria.braindevelop.braintest;

import com.google.android.gms.ads.a_2;

class AdCloseListener extends a_2 {
	final Random_ButtonActivity activity;


	AdCloseListener(Random_ButtonActivity activity) {
		this.activity = activity;
	}


	@Override
	public void a() {

		try {
			// Shows the interstitial only when it has finished loading; any error is ignored.
			if (activity.interstitialAd.a()) {
				activity.interstitialAd.b();
			}
		} catch (Exception e) {
		}
		super.a();
	}
}
