package com.welritia.gemcrushlibgdx;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Loads the board's art from the assets and places it. The 12x10 board of square cells fits the
 * game view between CONSTANT.BOTTOM_MARGIN and CONSTANT.TOP_MARGIN (percent of its height),
 * centred across; ArrayManager turns texWidth, texHeight, leftMargin and bottomMargin into the cell
 * edges that touches are matched against. Each array is as long as the highest frame GameView
 * draws from it; an animation shows one image in all its frames.
 */
public class SpriteManager {
	public static float texWidth, texHeight, leftMargin, bottomMargin;

	// Indexes into Powers.
	final int Bomb = 0, bombtf = 1, clearall = 2, colorbomb = 3, colorfill = 4, pluspower = 5,
			randomremove = 6, Time = 7, tplus = 8, tpower = 9;

	Sprite[] Gems = new Sprite[5];
	Sprite[] Powers = new Sprite[10];
	Sprite[] GemsBlast = new Sprite[12];
	Sprite[] ScreenClear = new Sprite[23];
	Sprite[] bomb = new Sprite[13];
	Sprite[] AllPowerRemove = new Sprite[15];
	Sprite[] RightClear = new Sprite[15];
	Sprite[] UpClear = new Sprite[15];
	Sprite[] LeftClear = new Sprite[13];
	Sprite[] DownClear = new Sprite[13];
	Sprite[] Pre_Bomb = new Sprite[14];
	Sprite Board, BackGround, star, time, up, ready, go;

	public void createGameSprite() {
		float boardHeight = CONSTANT.HEIGHT * (100 - CONSTANT.BOTTOM_MARGIN - CONSTANT.TOP_MARGIN) / 100;
		float cell = Math.min(CONSTANT.WIDTH / CONSTANT.COLUMNS, boardHeight / CONSTANT.RAWS);
		texWidth = cell;
		texHeight = cell;
		leftMargin = (CONSTANT.WIDTH - cell * CONSTANT.COLUMNS) / 2;
		bottomMargin = CONSTANT.HEIGHT * CONSTANT.BOTTOM_MARGIN / 100;

		// In the order of the gem codes BLUE, GREEN, ORANGE, PURPLE, RED.
		String[] gems = { "gem_blue", "gem_green", "gem_orange", "gem_purple", "gem_red" };
		for (int i = 0; i < Gems.length; i++)
			Gems[i] = sprite(gems[i], cell, cell);
		// In the order of the indexes Bomb .. tpower.
		String[] powers = { "power_bomb", "power_bombtf", "power_clearall", "power_colorbomb",
				"power_colorfill", "power_pluspower", "power_randomremove", "power_time",
				"power_tplus", "power_tpower" };
		for (int i = 0; i < Powers.length; i++)
			Powers[i] = sprite(powers[i], cell, cell);

		frames(GemsBlast, "blast", cell, cell);
		frames(ScreenClear, "screenclear", cell, cell);
		frames(bomb, "bomb_blast", cell, cell);
		frames(AllPowerRemove, "colorbomb_blast", cell, cell);
		frames(RightClear, "beam_horizontal", 2 * cell, cell / 2);
		frames(LeftClear, "beam_horizontal", 2 * cell, cell / 2);
		frames(UpClear, "beam_vertical", cell / 2, 2 * cell);
		frames(DownClear, "beam_vertical", cell / 2, 2 * cell);
		frames(Pre_Bomb, "pre_bomb", 1.5f * cell, 1.5f * cell);

		BackGround = sprite("background", CONSTANT.WIDTH, CONSTANT.HEIGHT);
		Board = sprite("board", cell * CONSTANT.COLUMNS, cell * CONSTANT.RAWS);
		Board.setPosition(leftMargin, bottomMargin);
		star = sprite("star", cell, cell);

		float middle = bottomMargin + Board.getHeight() / 2;
		ready = sprite("ready", 4 * cell, 1.5f * cell);
		ready.setPosition(CONSTANT.WIDTH / 2 - ready.getWidth() / 2, middle - ready.getHeight() / 2);
		go = sprite("go", 4 * cell, 1.5f * cell);
		go.setPosition(CONSTANT.WIDTH / 2 - go.getWidth() / 2, middle - go.getHeight() / 2);
		// "time" and "up" stand side by side in the middle of the board.
		time = sprite("time", 3 * cell, 1.5f * cell);
		time.setPosition(CONSTANT.WIDTH / 2 - time.getWidth(), middle - time.getHeight() / 2);
		up = sprite("up", 3 * cell, 1.5f * cell);
		up.setPosition(CONSTANT.WIDTH / 2, middle - up.getHeight() / 2);
	}

	private static Sprite sprite(String name, float width, float height) {
		Sprite sprite = new Sprite(new Texture(name + ".png"));
		sprite.setSize(width, height);
		return sprite;
	}

	private static void frames(Sprite[] frames, String name, float width, float height) {
		Sprite first = sprite(name, width, height);
		for (int i = 0; i < frames.length; i++)
			frames[i] = new Sprite(first);
	}
}
