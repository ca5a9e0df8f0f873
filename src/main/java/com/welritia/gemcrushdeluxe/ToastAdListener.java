package com.welritia.gemcrushdeluxe;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that reports each load result with a short Toast. Screens that show an interstitial
 * subclass it and call super, so the Toast appears before their own handling.
 */
public class ToastAdListener extends AdListener {

	private Context context;

	public ToastAdListener(Context context) {
		this.context = context;
	}

	@Override
	public void onAdLoaded() {
		Toast.makeText(context, "Ad loaded", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Toast.makeText(context, "Ad failed to load, error code " + errorCode,
				Toast.LENGTH_SHORT).show();
	}

}
