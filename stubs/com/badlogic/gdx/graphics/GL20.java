package com.badlogic.gdx.graphics;

import android.graphics.Color;

/**
 * Stand-in for libGDX's GL20 (there is no GL here; see README): glClear sets the colour the game's
 * view paints behind the frame's sprites.
 */
public class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 0x00004000;

	private int clearColor = Color.BLACK;
	public int background = Color.BLACK;

	public void glClearColor(float red, float green, float blue, float alpha) {
		clearColor = Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255),
				Math.round(blue * 255));
	}

	public void glClear(int mask) {
		if ((mask & GL_COLOR_BUFFER_BIT) != 0)
			background = clearColor;
	}
}
