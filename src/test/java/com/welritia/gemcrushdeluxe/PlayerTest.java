package com.welritia.gemcrushdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welritia.gemcrushlibgdx.ArrayManager;
import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Plays the app as a player does: starts it from the manifest's launcher, opens each screen the top
 * one starts over it, and goes back when it closes, handing on its result; the host's looper and
 * clock run the time between.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerTest {
	private static class Screen {
		final ActivityController<? extends Activity> controller;
		final Intent intent;
		final int requestCode;

		Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
			this.controller = controller;
			this.intent = intent;
			this.requestCode = requestCode;
		}
	}

	private final Deque<Screen> screens = new ArrayDeque<Screen>();

	@Before
	public void freshInstall() {
		// The host plays no media unless told its length; an hour, so that no looping music ends in a test.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// A new process: the statics as a fresh install first makes them (the host keeps them).
		Arrays.fill(CONSTANT.POWER_UNLOCK, false);
		Arrays.fill(CONSTANT.POWER_MARK, false);
		CONSTANT.isFromOnActivityScreen = false;
		CONSTANT.isFromGameView = false;
		CONSTANT.isShowScore = false;
		CONSTANT.isFromPause = false;
		ArrayManager.score = 0;
		ArrayManager.TotalBonus = 0;
		ArrayManager.bonus = 15;
		Music_Manager.Mute = false;
	}

	@After
	public void closeAll() {
		boolean resumed = true;
		while (!screens.isEmpty()) {
			ActivityController<? extends Activity> controller = screens.pop().controller;
			if (resumed)
				controller.pause();
			controller.stop().destroy();
			resumed = false;
		}
	}

	/** Starts the app as a phone's home screen does, through the manifest's launcher. */
	protected PowerSelection launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull("no launcher in the manifest", intent);
		return (PowerSelection) open(intent, -1);
	}

	private Activity open(Intent intent, int requestCode) {
		Class<? extends Activity> type;
		try {
			type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		screens.push(new Screen(controller, intent, requestCode));
		idle();
		return controller.get();
	}

	protected Activity top() {
		return screens.peek().controller.get();
	}

	/** Opens the screen that was just started over the one on top, which goes if it finished. */
	protected <T extends Activity> T follow(Class<T> expected) {
		ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
		assertNotNull("no screen was started", next);
		assertEquals(expected.getName(), next.intent.getComponent().getClassName());
		ActivityController<? extends Activity> parent = screens.peek().controller.pause();
		T child = expected.cast(open(next.intent, next.requestCode));
		if (parent.get().isFinishing()) {
			screens.removeIf(screen -> screen.controller == parent);
			parent.stop().destroy();
		}
		return child;
	}

	/** The top screen has finished: back to the one under it, which gets its result. */
	protected Activity back() {
		Screen child = screens.pop();
		assertTrue("the screen did not close", child.controller.get().isFinishing());
		child.controller.pause();
		if (child.requestCode >= 0) {
			ShadowActivity closed = shadowOf(child.controller.get());
			shadowOf(top()).receiveResult(child.intent, closed.getResultCode(), closed.getResultIntent());
		}
		screens.peek().controller.resume();
		child.controller.stop().destroy();
		idle();
		return top();
	}

	protected void click(int id) {
		top().findViewById(id).performClick();
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the host's clock run: the game's frames, timers and animations. */
	protected static void play(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}
}
