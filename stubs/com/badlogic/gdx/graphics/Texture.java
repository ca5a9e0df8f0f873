/*
 * Decodes the asset into a Bitmap; libGDX instead uploads it as a GL texture.
 */
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's Texture (see README): an image from the app's assets. */
public class Texture {
	public final Bitmap image;

	public Texture(String internalPath) {
		try {
			InputStream in = Gdx.graphics.assets.open(internalPath);
			try {
				image = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + internalPath, e);
		}
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}
}
