package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in for libGDX's Android backend (GL and the engine's native libraries can't load here;
 * see README). It runs the game as libGDX does: once the game's view has its size, create() runs
 * once, then render() about every 16 ms on the main looper while the activity is resumed;
 * pause(), resume() and dispose() follow the activity. The view paints each frame's sprites.
 */
public class AndroidApplication extends Activity {
	private static final long FRAME_MILLIS = 16;

	private ApplicationListener listener;
	private boolean created, resumed;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			listener.render();
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		GameSurface view = new GameSurface(this);
		Gdx.graphics = new Gdx.Graphics(view, getAssets());
		Gdx.input = new Gdx.Input();
		Gdx.gl = new GL20();
		return view;
	}

	private void startRendering() {
		handler.removeCallbacks(frame);
		if (created && resumed)
			handler.post(frame);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		if (created)
			listener.resume();
		startRendering();
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		handler.removeCallbacks(frame);
		if (created)
			listener.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (created)
			listener.dispose();
	}

	/** The game's view: it takes the touches and paints the last frame, y up from the bottom. */
	class GameSurface extends View {
		private final RectF rect = new RectF();

		GameSurface(Context context) {
			super(context);
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			Gdx.graphics.width = width;
			Gdx.graphics.height = height;
			if (!created) {
				created = true;
				listener.create();
			}
			listener.resize(width, height);
			startRendering();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			Gdx.input.x = (int) event.getX();
			Gdx.input.y = (int) event.getY();
			if (Gdx.input.processor == null)
				return true;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				Gdx.input.processor.touchDown(Gdx.input.x, Gdx.input.y, 0, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				Gdx.input.processor.touchDragged(Gdx.input.x, Gdx.input.y, 0);
				break;
			case MotionEvent.ACTION_UP:
				Gdx.input.processor.touchUp(Gdx.input.x, Gdx.input.y, 0, 0);
				break;
			}
			return true;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(Gdx.gl.background);
			for (SpriteBatch.Draw draw : Gdx.graphics.frame) {
				rect.set(draw.x, getHeight() - draw.y - draw.height, draw.x + draw.width, getHeight() - draw.y);
				canvas.drawBitmap(draw.image, null, rect, null);
			}
		}
	}
}
