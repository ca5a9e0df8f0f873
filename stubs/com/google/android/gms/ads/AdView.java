package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner AdView (there is no ad network here; see README): it stays empty and
 * each load fails with no fill.
 */
public class AdView extends View implements AdRequest.Requester {
	private String adUnitId;
	private AdSize adSize;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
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
}
