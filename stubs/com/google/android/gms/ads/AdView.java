package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner AdView (there is no ad network here; see README): it stays empty and
 * each load fails with no fill.
 */
public class AdView extends View implements AdRequest.Requester {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/** There is no ad network to ask for the unit. */
	public void setAdUnitId(String adUnitId) {
	}

	/** With no ad to show, the view stays empty whatever its size. */
	public void setAdSize(AdSize adSize) {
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
