package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Disposable (see README). */
public interface Disposable {
	void dispose();
}
