package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener of ad events. The stand-in interstitial never loads, so it
 * never calls onAdLoaded.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
