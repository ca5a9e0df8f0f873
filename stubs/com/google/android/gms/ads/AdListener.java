package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener (there is no ad network here; see README). */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
