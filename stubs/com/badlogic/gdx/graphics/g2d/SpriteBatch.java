package com.badlogic.gdx.graphics.g2d;

import android.graphics.Bitmap;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's SpriteBatch (see README): it keeps what a frame draws, and end() hands the
 * frame to the game's view, which paints it.
 */
public class SpriteBatch {
	/** One sprite as it was drawn: its image and rectangle, in world units with y up. */
	public static class Draw {
		public final Bitmap image;
		public final float x, y, width, height;

		Draw(Sprite sprite) {
			image = sprite.texture.image;
			x = sprite.x;
			y = sprite.y;
			width = sprite.width;
			height = sprite.height;
		}
	}

	private List<Draw> frame = new ArrayList<Draw>();

	public void begin() {
		frame = new ArrayList<Draw>();
	}

	void draw(Sprite sprite) {
		frame.add(new Draw(sprite));
	}

	public void end() {
		Gdx.graphics.frame = frame;
		Gdx.graphics.view.invalidate();
	}

	/** Lets go of the last frame; there is no GL mesh or shader here to free. */
	public void dispose() {
		frame = new ArrayList<Draw>();
	}
}
