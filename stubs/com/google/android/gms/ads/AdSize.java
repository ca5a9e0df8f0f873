package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize (see README). */
public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
