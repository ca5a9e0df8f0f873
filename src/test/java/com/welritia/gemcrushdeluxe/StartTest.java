/*
 * Launches the app on a fresh install and prints the main screen's counters and each power's lock
 * state. It then checks them: 0 gold, 0 silver, level 1, 0% and 11 lives, all ten powers locked,
 * and the menu music playing.
 */
package com.welritia.gemcrushdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.Music_Manager;

import org.junit.Test;

/** The README's start command: what the main screen shows on a fresh install. */
public class StartTest extends PlayerTest {
	/**
	 * Parallel to LOCKS: POWERS[i] is the printed name of the power whose lock view is LOCKS[i].
	 */
	private static final String[] POWERS = { "bomb", "bomb 5x5", "clear all", "colour bomb", "colour fill",
			"plus", "random remove", "time", "T-plus", "T" };
	private static final int[] LOCKS = { R.id.lock_bomb, R.id.lock_bombtf, R.id.lock_clearall, R.id.lock_colorbomb,
			R.id.lock_colorfill, R.id.lock_plus, R.id.lock_randomremove, R.id.lock_time, R.id.lock_tplus, R.id.lock_t };

	@Test
	public void launcherOpensTheMainScreen() {
		PowerSelection main = launch();

		String gold = text(R.id.number_of_goldcoin), silver = text(R.id.number_of_silvercoin);
		String level = text(R.id.totalpassedlevel), percentage = text(R.id.percentage), lives = text(R.id.heart);
		System.out.println("Main screen: gold " + gold + ", silver " + silver + ", level " + level + ", "
				+ percentage + ", lives " + lives);
		int locked = 0;
		for (int i = 0; i < LOCKS.length; i++) {
			// A power counts as locked only when its lock overlay is VISIBLE; any other visibility
			// counts as unlocked.
			boolean isLocked = main.findViewById(LOCKS[i]).getVisibility() == View.VISIBLE;
			System.out.println("  " + POWERS[i] + (isLocked ? ": locked" : ": unlocked"));
			locked += isLocked ? 1 : 0;
		}

		// The five values are joined into one string, so a failure shows all of them at once.
		assertEquals("0 0 1 0% 11", gold + " " + silver + " " + level + " " + percentage + " " + lives);
		assertEquals(10, locked);
		assertTrue("menu music", Music_Manager.menuMusic.isPlaying());
	}

	private String text(int id) {
		return ((TextView) top().findViewById(id)).getText().toString();
	}
}
