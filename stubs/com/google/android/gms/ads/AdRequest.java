package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's AdRequest (there is no ad network here; see README). Every request ends,
 * posted to the main looper, in onAdFailedToLoad with ERROR_CODE_NO_FILL on the listener that is
 * set by then.
 */
public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	/** Answers a load by the ad that asks: no ad can be filled here. */
	interface Requester {
		AdListener listener();
	}

	void load(final Requester requester) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AdListener listener = requester.listener();
				if (listener != null)
					listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		});
	}
}
