package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration of the 0.9 era (see README). */
public class AndroidApplicationConfiguration {
	public boolean useGL20 = false;
}
