package com.badlogic.gdx;

import android.content.res.AssetManager;
import android.view.View;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's Gdx (the engine and its renderer can't run here; see README). The Android
 * backend stand-in sets these when it makes the game's view: the view's size and assets, the last
 * touch, and the GL calls.
 */
public class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static GL20 gl;

	/** The game's view: its size in pixels, the app's assets, and the last frame drawn. */
	public static class Graphics {
		public final View view;
		public final AssetManager assets;
		public int width, height;
		public List<SpriteBatch.Draw> frame = new ArrayList<SpriteBatch.Draw>();

		public Graphics(View view, AssetManager assets) {
			this.view = view;
			this.assets = assets;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}

	/** The last touch on the game's view, in view pixels with y down, and who receives it. */
	public static class Input {
		public int x, y;
		public InputProcessor processor;

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}
	}
}
