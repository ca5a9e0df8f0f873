package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd (there is no ad network here; see README): each load fails
 * with no fill, so it is never loaded and show() has nothing to show.
 */
public class InterstitialAd implements AdRequest.Requester {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/** There is no ad network to ask for the unit. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public AdListener listener() {
		return listener;
	}

	public void loadAd(AdRequest request) {
		request.load(this);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
