/*
 * Plays rounds on the libGDX view inside PlayingFrame. startRound and playFromPanel open a round
 * and wait until GameView.isTouch turns on. lay writes a chosen pattern into ArrayManager.pos, and
 * tap turns a board cell into touch events at that cell's point on screen. Time passes through
 * PlayerTest.play on the host's looper clock, except where the game's timers use the wall clock
 * and the test sleeps. The assertions read labels, stored preferences and the board array.
 */
package com.welritia.gemcrushlibgdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdView;
import com.welritia.gemcrushdeluxe.LevelUp;
import com.welritia.gemcrushdeluxe.Pause;
import com.welritia.gemcrushdeluxe.PlayerTest;
import com.welritia.gemcrushdeluxe.PlayingFrame;
import com.welritia.gemcrushdeluxe.PowerSelection;
import com.welritia.gemcrushdeluxe.R;
import com.welritia.gemcrushdeluxe.UnlockPower;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Rounds played on the game's view as a player taps it. */
public class RoundTest extends PlayerTest {

	@Test
	public void aRoundClearsGroupsMissesSmallOnesAndIsCreditedWhenTimeIsUp() {
		// startRound spends a life: the fresh install's 11 become the 10 checked after the round.
		startRound();
		assertEquals(View.GONE, top().findViewById(R.id.splash).getVisibility());
		assertEquals("Time: 60", text(R.id.time));
		FrameLayout surface = (FrameLayout) top().findViewById(R.id.gameview);
		// The banner is the view's second child; its load fails in the test host, and
		// ToastAdListener's Toast reports code 3.
		assertTrue("a banner over the board", surface.getChildAt(1) instanceof AdView);
		assertEquals("Ad failed to load, error code 3", ShadowToast.getTextOfLatestToast());

		ArrayManager board = game().manager;
		// A group of three in colour 0 scores 300 and raises the bonus from 15 to 25.
		lay(board, 0, new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 } });
		tap(0, 1);
		assertEquals("Score: 0000300", text(R.id.score));
		assertEquals("Bonus: 000025", text(R.id.bonus));

		// Two gems are too few for a group: the tap is a miss, the bonus drops to 0 and the score
		// stays the same.
		lay(board, 1, new int[][] { { 5, 5 }, { 5, 6 } });
		tap(5, 5);
		assertEquals("a miss costs the bonus", "Bonus: 000000", text(R.id.bonus));
		assertEquals("Score: 0000300", text(R.id.score));

		// Three whole rows, 3 × COLUMNS gems, add 3000 more: 300 + 3000 = 3300.
		lay(board, 2, rows(0, 1, 2));
		tap(1, 1);
		assertEquals("Score: 0003300", text(R.id.score));

		play(Duration.ofSeconds(30));
		assertEquals("Time: 30", text(R.id.time));
		// 30 + 32 = 62 s passes the 60 s clock, so the round ends and closes; back returns to
		// PowerSelection.
		play(Duration.ofSeconds(32));
		PowerSelection main = (PowerSelection) back();
		assertEquals("10", text(R.id.heart));
		assertEquals("2", text(R.id.number_of_silvercoin));
		assertEquals(View.VISIBLE, main.findViewById(R.id.score_bonus_section).getVisibility());
		// 3325 = 3300 score + 25 bonus, the bonus having climbed again from 15 after the miss.
		assertEquals("a miss starts the bonus again from 15", "3325", text(R.id.collec_score));
		assertEquals("50", text(R.id.collec_star));
		assertEquals("1%", text(R.id.percentage));
	}

	@Test
	public void aMarkedPowerComesOnTheBoardAndClearsWhatItSays() throws InterruptedException {
		PreferenceManager.setBombUnlock(true);
		CONSTANT.POWER_UNLOCK[0] = true;
		PreferenceManager.putSilverCoin(250);
		launch();
		click(R.id.play);
		click(R.id.power_bomb);
		// The mark took all 250 silver.
		assertEquals("0", text(R.id.number_of_silvercoin));
		playFromPanel();
		ArrayManager board = game().manager;
		lay(board, 0, new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 } });
		tap(0, 1);
		play(Duration.ofSeconds(1));

		// The powers' and the hint's timers run on the wall clock.
		Thread.sleep(5500);
		// A short frame after the sleep lets the game notice the elapsed wall-clock time and set
		// the hint.
		play(Duration.ofMillis(20));
		assertTrue("5 s without a move shows a hint", board.drawHint);
		int[] bomb = find(board, CONSTANT.POWER_BOMB);
		tap(bomb[0], bomb[1]);
		// Every cell of the 3×3 square around the bomb, cut off at the board's edges, must hold
		// 204 after the blast.
		for (int r = Math.max(0, bomb[0] - 1); r <= Math.min(CONSTANT.RAWS - 1, bomb[0] + 1); r++)
			for (int c = Math.max(0, bomb[1] - 1); c <= Math.min(CONSTANT.COLUMNS - 1, bomb[1] + 1); c++)
				assertEquals("cell " + r + "," + c, 204, board.pos[r][c]);
	}

	@Test
	public void offersSellAPowerForSilverAndThirtySecondsForGold() {
		PreferenceManager.setBombUnlock(true);
		CONSTANT.POWER_UNLOCK[0] = true;
		PreferenceManager.putSilverCoin(100);
		PreferenceManager.putGoldCoin(100);
		startRound();
		play(Duration.ofMillis(4500));
		// Only whole seconds count: 4.5 s leaves 60 - 4 = 56 on the label.
		assertEquals("Time: 56", text(R.id.time));
		assertEquals(View.VISIBLE, top().findViewById(R.id.powerpopup).getVisibility());
		assertEquals("25", text(R.id.popup_coin));
		click(R.id.powerpopup);
		// The offer's 25 silver is taken (100 - 25 = 75), and one bomb appears on the board.
		assertEquals(75, PreferenceManager.getSilverCoin());
		assertEquals(1, count(game().manager, CONSTANT.POWER_BOMB));

		play(Duration.ofSeconds(46));
		// 4.5 + 46 = 50.5 s in, so 10 s remain; the power offer is gone and the time offer shows.
		assertEquals("Time: 10", text(R.id.time));
		assertEquals(View.GONE, top().findViewById(R.id.powerpopup).getVisibility());
		assertEquals(View.VISIBLE, top().findViewById(R.id.timerpopup).getVisibility());
		click(R.id.timerpopup);
		play(Duration.ofMillis(40));
		// The time offer adds 30 s to the 10 left and costs 50 gold: 100 - 50 = 50.
		assertEquals("Time: 40", text(R.id.time));
		assertEquals(50, PreferenceManager.getGoldCoin());
	}

	@Test
	public void anOfferThatCouldNotBePaidForLeavesLaterOffersOpen() {
		PreferenceManager.setBombUnlock(true);
		CONSTANT.POWER_UNLOCK[0] = true;
		// 10 silver is under the 25 price, so the offer at 4.5 s stays hidden; with 100 silver it
		// shows at 11.5 s, with 49 on the label.
		PreferenceManager.putSilverCoin(10);
		startRound();
		play(Duration.ofMillis(4500));
		assertEquals("Time: 56", text(R.id.time));
		assertTrue(top().findViewById(R.id.powerpopup).getVisibility() != View.VISIBLE);
		PreferenceManager.putSilverCoin(100);
		play(Duration.ofSeconds(7));
		assertEquals("Time: 49", text(R.id.time));
		assertEquals(View.VISIBLE, top().findViewById(R.id.powerpopup).getVisibility());
	}

	@Test
	public void randomRemoveWithFewerThanThirtyGemsClearsThoseThereAre() {
		startRound();
		ArrayManager board = game().manager;
		// Only rows 0 and 1 hold gems (2 × COLUMNS of them); the rest hold POWER_BOMB_ANIMATION,
		// and the test expects 150 points for each of the 20 gems.
		for (int r = 0; r < CONSTANT.RAWS; r++)
			for (int c = 0; c < CONSTANT.COLUMNS; c++)
				board.pos[r][c] = r < 2 ? c % 5 : CONSTANT.POWER_BOMB_ANIMATION;
		board.pos[5][5] = CONSTANT.POWER_RANDOMREMOVE;
		tap(5, 5);
		assertEquals(20 * 150, ArrayManager.score);
	}

	@Test
	public void theEndOfARoundStopsItsTimers() throws InterruptedException {
		PreferenceManager.setBombUnlock(true);
		CONSTANT.POWER_UNLOCK[0] = true;
		// 25 silver pays for exactly one mark, so the round starts with a power and its timer.
		PreferenceManager.putSilverCoin(25);
		launch();
		click(R.id.play);
		click(R.id.power_bomb);
		playFromPanel();
		// The wall-clock sleeps give the round's timers time to start and, after quitting, to end.
		Thread.sleep(100);
		click(R.id.home);
		follow(Pause.class);
		click(R.id.quit);
		// Quit finishes both Pause and PlayingFrame, so two backs reach PowerSelection.
		back();
		back();
		Thread.sleep(200);
		// java.util.Timer threads take the default names "Timer-0", "Timer-1" and so on, so any
		// such name still alive is a timer that outlived the round.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			assertFalse(thread.getName(), thread.getName().startsWith("Timer-"));
	}

	@Test
	public void homeOpensPauseWhichContinuesTheClockOrRestartsTheRound() {
		startRound();
		click(R.id.home);
		follow(Pause.class);
		// These 5 s pass while Pause is on top and must not count.
		play(Duration.ofSeconds(5));
		click(R.id.conti);
		back();
		play(Duration.ofMillis(1200));
		// 1.2 s after continuing leaves 60 - 1 = 59.
		assertEquals("the clock stood while paused", "Time: 59", text(R.id.time));

		Activity round = top();
		click(R.id.home);
		follow(Pause.class);
		// Restart finishes the round and starts a new PlayingFrame, whose clock starts again at
		// 60.
		click(R.id.restart);
		back();
		assertTrue(round.isFinishing());
		follow(PlayingFrame.class);
		assertEquals("Time: 60", text(R.id.time));
	}

	@Test
	public void withFourLivesANewLifeComesWhenTheTimerRunsOut() {
		PreferenceManager.putLife(4);
		PowerSelection main = launch();
		assertEquals(View.VISIBLE, main.findViewById(R.id.life_timer).getVisibility());
		// With fewer than five lives the countdown shows a 5-minute interval; 301 s brings the
		// fifth life and hides the timer.
		assertEquals("New life in 05 : 00", text(R.id.life_timer));
		play(Duration.ofSeconds(301));
		assertEquals("5", text(R.id.heart));
		assertEquals(View.INVISIBLE, main.findViewById(R.id.life_timer).getVisibility());
	}

	@Test
	public void afterTheSavedRestOfACountdownEachLifeTakesTheWholeInterval() {
		PreferenceManager.putLife(3);
		// 10 s saved from the last countdown: the 4th life comes after 11 s, but the next 60 s
		// fall short of a whole 5-minute interval.
		PreferenceManager.putSeconds(10);
		launch();
		play(Duration.ofSeconds(11));
		assertEquals("4", text(R.id.heart));
		play(Duration.ofSeconds(60));
		assertEquals("4", text(R.id.heart));
	}

	@Test
	public void gemsThatTouchOnlyDiagonallyAreNoGroup() {
		startRound();
		ArrayManager board = game().manager;
		// Three colour-3 gems that touch only at corners: the tap is no group, nothing is cleared
		// and (3,3) keeps colour 3.
		lay(board, 3, new int[][] { { 3, 3 }, { 4, 4 }, { 5, 5 } });
		tap(4, 4);
		assertEquals("Score: 0000000", text(R.id.score));
		assertEquals(3, board.pos[3][3]);
	}

	@Test
	public void reachingLevel26UnlocksTheTimePower() {
		// Level 25 at 99%: one round lifts it to 26, which unlocks the time power.
		reachLevel(25, CONSTANT.POWER_TIME, R.id.lock_time);
		assertTrue(PreferenceManager.getTimeUnlock());

		// LevelUp's share hands the level to the Facebook helper.
		click(R.id.share);
		// The share button logs under the FacebookManager tag, and the first entry must name level
		// 26.
		assertTrue(ShadowLog.getLogsForTag("FacebookManager").get(0).msg.contains("Completed level 26 "));
	}

	@Test
	public void reachingLevel85UnlocksClearAll() {
		reachLevel(84, CONSTANT.POWER_CLEARALL, R.id.lock_clearall);
		assertTrue(PreferenceManager.getClearAllUnlock());
	}

	/** One percent short of the next level, a round of 3025 points, quit through Pause. */
	private void reachLevel(int level, int power, int lock) {
		PreferenceManager.putLevel(level);
		PreferenceManager.putPercentage(99);
		startRound();
		// Three full rows in colour 4, tapped at (0,0), make the round's points.
		lay(game().manager, 4, rows(0, 1, 2));
		tap(0, 0);
		click(R.id.home);
		follow(Pause.class);
		click(R.id.quit);
		back();
		PowerSelection main = (PowerSelection) back();
		assertEquals(String.valueOf(level + 1), text(R.id.totalpassedlevel));
		assertEquals(View.INVISIBLE, main.findViewById(lock).getVisibility());

		// After the round, PowerSelection starts UnlockPower with the newly unlocked power's code
		// and, once that closes, LevelUp.
		assertEquals(power, follow(UnlockPower.class).getIntent().getIntExtra("Power", 0));
		click(R.id.close);
		back();
		follow(LevelUp.class);
		assertEquals(String.valueOf(level + 1), text(R.id.level_no));
	}

	/** From the main screen: Play shows the powers, Play again spends a life and starts the round. */
	protected PlayingFrame startRound() {
		launch();
		click(R.id.play);
		return playFromPanel();
	}

	/** Play on the power panel: a life is spent and the round starts. */
	protected PlayingFrame playFromPanel() {
		click(R.id.play);
		PlayingFrame round = follow(PlayingFrame.class);
		// The board drops in, "ready", "go": then taps count and the clock runs.
		for (int frame = 0; frame < 300 && !GameView.isTouch; frame++)
			play(Duration.ofMillis(16));
		assertTrue("the round never started", GameView.isTouch);
		return round;
	}

	protected static GameView game() {
		// The round's GameView is the input processor libGDX delivers touches to.
		return (GameView) Gdx.input.processor;
	}

	/** Taps a cell of the board where it shows on the game's view, then lets a frame pass. */
	protected void tap(int row, int column) {
		ArrayManager board = game().manager;
		View view = ((FrameLayout) top().findViewById(R.id.gameview)).getChildAt(0);
		float x = board.x[column] + CONSTANT.GEMSIZE / 2;
		// board.x and board.y give a cell's edges in game coordinates, with y counted from the
		// bottom; Android counts y down from the top, so y is flipped using the view's height.
		float y = view.getHeight() - (board.y[row] + CONSTANT.GEMSIZE / 2);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The up comes 50 ms after the down; 40 ms more lets a frame handle the tap.
		play(Duration.ofMillis(40));
	}

	/** The first cell that holds the code, row and column. */
	protected static int[] find(ArrayManager board, int code) {
		for (int r = 0; r < CONSTANT.RAWS; r++)
			for (int c = 0; c < CONSTANT.COLUMNS; c++)
				if (board.pos[r][c] == code)
					return new int[] { r, c };
		// Fails the test when the code is nowhere on the board.
		throw new AssertionError("no " + code + " on the board");
	}

	protected static int count(ArrayManager board, int code) {
		int n = 0;
		for (int r = 0; r < CONSTANT.RAWS; r++)
			for (int c = 0; c < CONSTANT.COLUMNS; c++)
				n += board.pos[r][c] == code ? 1 : 0;
		return n;
	}

	/** Cells of whole rows. */
	protected static int[][] rows(int... rows) {
		// Cell i is row rows[i / COLUMNS] and column i % COLUMNS; with 10 columns, i = 13 gives
		// row rows[1] and column 3.
		int[][] cells = new int[rows.length * CONSTANT.COLUMNS][];
		for (int i = 0; i < cells.length; i++)
			cells[i] = new int[] { rows[i / CONSTANT.COLUMNS], i % CONSTANT.COLUMNS };
		return cells;
	}

	/**
	 * Lays gems so that no two touching ones are alike, then the group in one colour; no gem that
	 * touches the group has its colour.
	 */
	protected static void lay(ArrayManager board, int colour, int[][] group) {
		for (int r = 0; r < CONSTANT.RAWS; r++)
			for (int c = 0; c < CONSTANT.COLUMNS; c++)
				board.pos[r][c] = (r + 2 * c) % 5 == colour ? (colour + 1 + r % 2) % 5 : (r + 2 * c) % 5;
		for (int[] cell : group)
			board.pos[cell[0]][cell[1]] = colour;
	}

	protected String text(int id) {
		return ((TextView) top().findViewById(id)).getText().toString();
	}
}
