package com.badlogic.gdx;

/**
 * Stand-in for libGDX's ApplicationListener (the engine can't run here; see README): the game's
 * life cycle as the Android backend stand-in drives it.
 */
public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
