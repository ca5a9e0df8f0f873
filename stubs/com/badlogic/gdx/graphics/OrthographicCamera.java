package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX's OrthographicCamera (see README), for a camera set to its viewport with y
 * up: unproject turns view pixels (y down) into world units (y up).
 */
public class OrthographicCamera {
	public float viewportWidth, viewportHeight;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	public Vector3 unproject(Vector3 screen) {
		screen.x = screen.x * viewportWidth / Gdx.graphics.getWidth();
		screen.y = (Gdx.graphics.getHeight() - screen.y - 1) * viewportHeight / Gdx.graphics.getHeight();
		return screen;
	}
}
