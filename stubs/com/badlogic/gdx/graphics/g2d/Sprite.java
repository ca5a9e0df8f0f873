package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX's Sprite (see README): a texture drawn into a rectangle, its position the
 * bottom-left corner in world units with y up.
 */
public class Sprite {
	final Texture texture;
	float x, y, width, height;

	public Sprite(Texture texture) {
		this.texture = texture;
		width = texture.getWidth();
		height = texture.getHeight();
	}

	public Sprite(Sprite sprite) {
		texture = sprite.texture;
		x = sprite.x;
		y = sprite.y;
		width = sprite.width;
		height = sprite.height;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(this);
	}
}
