/*
 * Shows the in-game pause menu and reports the user's choice (quit, continue or restart) to the
 * calling activity through the result code. It sets CONSTANT.isFromPause and silences the
 * time-warning sound. Its own onPause and onResume stop and restart game sound.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;

public class Pause extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	FrameLayout pauseLayout;
	TextView btn_continue, btn_restart, btn_quit;
	Animation pushLeftIn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pause);
		// Set on every creation, before any button can be pressed.
		CONSTANT.isFromPause = true;

		findViewIds();
		setClickListener();

		pushLeftIn = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.push_left_in);
		pushLeftIn.setAnimationListener(this);
		pauseLayout.startAnimation(pushLeftIn);
		
		//stop time warn alert sound...
		Music_Manager.timeWarnStop();

	}

	@Override
	protected void onPause() {
		super.onPause();
		Music_Manager.stopPlaying();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Methods to start/pause the sound resources.
		Music_Manager.startPlaying();
	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		pauseLayout = (FrameLayout) findViewById(R.id.pauseLayout);
		btn_continue = (TextView) findViewById(R.id.conti);
		btn_restart = (TextView) findViewById(R.id.restart);
		btn_quit = (TextView) findViewById(R.id.quit);

	}

	/**
	 * Set OnClickListener method.
	 **/
	void setClickListener() {
		btn_continue.setOnClickListener(this);
		btn_quit.setOnClickListener(this);
		btn_restart.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		Music_Manager.button();
		// Each choice has its own code: RESULT_OK (-1) for quit, RESULT_FIRST_USER (1) for
		// continue and RESULT_FIRST_USER + 1 (2) for restart. The caller must check these same
		// values.
		if (v == btn_quit) {
			// The result carries the intent that started this screen.
			this.setResult(RESULT_OK, this.getIntent());
			finish();
		} else if (v == btn_continue) {
			this.setResult(RESULT_FIRST_USER, this.getIntent());
			finish();
		} else if (v == btn_restart) {
			this.setResult(RESULT_FIRST_USER + 1, this.getIntent());
			finish();
		} 
	
	}

	/**
	 * With back ignored, the three buttons are the only way out of the menu.
	 */
	@Override
	public void onBackPressed() {
		// back is ignored while paused
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Requests a redraw of the panel once the slide-in ends.
		pauseLayout.postInvalidate();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
