package com.welritia.gemcrushlibgdx;

import android.os.SystemClock;

/**
 * Counts down total seconds from the moment it is made; while paused it does not count. calculate()
 * sets rem, the whole seconds left (below 0 once the time has passed), over, and the digits of the
 * time left: m1 m2 the minutes' tens and units, s1 s2 the seconds' tens and units.
 */
public class TimeManager {
	public int total;
	public int rem;
	public boolean over;
	public int m1, m2, s1, s2;

	private long start = SystemClock.elapsedRealtime();
	private long pausedAt = -1;

	public void calculate() {
		long now = pausedAt >= 0 ? pausedAt : SystemClock.elapsedRealtime();
		rem = total - (int) ((now - start) / 1000);
		over = rem <= 0;
		m1 = rem / 600;
		m2 = rem / 60 % 10;
		s1 = rem % 60 / 10;
		s2 = rem % 10;
	}

	public void pause() {
		if (pausedAt < 0)
			pausedAt = SystemClock.elapsedRealtime();
	}

	public void resume() {
		if (pausedAt >= 0) {
			start += SystemClock.elapsedRealtime() - pausedAt;
			pausedAt = -1;
		}
	}
}
