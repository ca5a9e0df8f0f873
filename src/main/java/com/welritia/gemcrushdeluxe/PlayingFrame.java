/*
 * Hosts a libGDX GameView inside an Android layout and draws the score, bonus, timer, progress bar
 * and purchase popups over it. The game and the views talk through the public static handler and
 * the static progress field. Message 1 refreshes the progress bar, score and bonus. Message 2 ends
 * the loading screen, 4 closes the activity and 5 is a timer tick that can offer a power for
 * silver coins or 30 extra seconds for gold coins. Home and back pause the game timer and open
 * Pause, whose result code decides whether to quit, resume or restart.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.ArrayManager;
import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.GameView;
import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;

public class PlayingFrame extends AndroidApplication implements View.OnClickListener {
	TextView score, timer, bonus,powerCoin;
	/**
	 * Set to a plain Handler in onCreate and then replaced in initHandler, so the message codes
	 * are only handled once initHandler has run.
	 */
	public static Handler handler;
	/**
	 * Read by message 1, which wraps values of 100 or more back down by 100 and clamps negatives
	 * to 0 before showing them on the seek bar.
	 */
	public static int progress;
	ProgressDialog progressBar;
	ImageButton home;
	GameView game;
	FrameLayout play_board_container;
	FrameLayout splash;
	View view;
	String MY_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	FrameLayout powerpopup, timer_popup, wholegameview,baselayout;
	int tempIncrement = 0;
	/**
	 * True while a power offer is showing, so later ticks that hit a multiple of 7 do not pick
	 * another power until a click or the auto-hide clears it.
	 */
	boolean isDisplayed = false;
	/**
	 * Keeps the time-extension popup from being shown again on every tick while the clock stays at
	 * 10 seconds or below.
	 */
	boolean isTimeWarn = false;
	/**
	 * Index into UnlockUncheckPowerList of the power picked for the last offer.
	 */
	public static int unlockUncheckIndex;
	/**
	 * Counts timer messages while the power popup is visible; at 500 the popup is hidden and the
	 * count restarts.
	 */
	int timerPopUpCnt = 0;

	// power coins

	int POWER_BOMB_COIN = 25;
	int POWER_BOMB_25_COIN = 150;
	int POWER_CLEARALL_COIN = 300;
	int POWER_COLORBOMB_COIN = 200;
	int POWER_COLORFILL_COIN = 100;
	int POWER_PLUS_COIN = 50;
	int POWER_RANDOMREMOVE_COIN = 150;
	int POWER_TPLUS_COIN = 50;
	int POWER_T_COIN = 250;

	/** seek bar */
	SeekBar seekBar;
	ImageView powerIcon;
	/**
	 * Power ids that are unlocked but not marked, built once per onCreate by
	 * addUnlockUncheckPower.
	 */
	public static ArrayList<Integer> UnlockUncheckPowerList;
	Random random;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameview);

		CONSTANT.isFromGameView = true;

		UnlockUncheckPowerList = new ArrayList<Integer>();
		UnlockUncheckPowerList.clear();

		// The dialog stays up until message 2 dismisses it along with the splash view.
		progressBar = ProgressDialog.show(PlayingFrame.this, "", "Loading...",
				true);
		handler = new Handler();
		progress = 0;
		// Must run before setClickListener and the seek bar listener, which would otherwise act on
		// null fields.
		findViewId();
		setClickListener();
		random = new Random();
		// the seek bar only displays progress and ignores touches
		seekBar.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch, so the user cannot drag the bar.
				return true;
			}
		});
		// Creates play_board_container, which initAdMob uses further down, so this call must come
		// first.
		initScreen();
		initHandler();
		addUnlockUncheckPower();
		// launching review screen
		if (!PreferenceManager.getRate()) {
			PreferenceManager.putScreenVisit(PreferenceManager.getScreenVisit() + 1);
			if (PreferenceManager.getScreenVisit() == 6) {
				PreferenceManager.putScreenVisit(0);
				Intent intent = new Intent(PlayingFrame.this, Rate.class);
				startActivity(intent);
				setActivityAnimation(PlayingFrame.this, R.anim.fade_in,
						R.anim.fade_out);
			}
		}
		if (!PreferenceManager.isFull()) {
			initAdMob(play_board_container);
		}
	}

	/**
	 * Adds a smart banner to the game container, bottom-centred. It goes in after the game view,
	 * so it is drawn on top of the board.
	 */
	private void initAdMob(FrameLayout gameView) {

		AdView adView = new AdView(this);
		adView.setAdUnitId(MY_AD_UNIT_ID);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new ToastAdListener(this));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER);
		gameView.addView(adView, params);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		System.out.println("admob is called");
	}

	void addUnlockUncheckPower() {
		// Index i in the unlock and mark arrays maps to power id i + POWER_BOMB; index 2 becomes
		// POWER_BOMB + 2.
		for (int i = 0; i < CONSTANT.POWER_UNLOCK.length; i++) {
			if (CONSTANT.POWER_UNLOCK[i] && !CONSTANT.POWER_MARK[i]) {
				UnlockUncheckPowerList.add(Integer.valueOf(i + CONSTANT.POWER_BOMB));
				System.out.println("addded power is ..." + (i + CONSTANT.POWER_BOMB));
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Music stops whenever the activity leaves the foreground and restarts in onResume.
		Music_Manager.stopPlaying();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// When coming back from Pause with 10 seconds or less left, the warning sound is started
		// again.
		if (CONSTANT.isFromPause) {
			CONSTANT.isFromPause = false;
			if (GameView.time <= 10) {
				Music_Manager.timeWarnPlaying();
			}
		}

		Music_Manager.startPlaying();
	}

	void findViewId() {
		// baselayout and wholegameview both refer to the same view.
		baselayout = (FrameLayout)findViewById(R.id.wholegameview); 
		timer_popup = (FrameLayout) findViewById(R.id.timerpopup);
		powerpopup = (FrameLayout) findViewById(R.id.powerpopup);
		wholegameview = (FrameLayout) findViewById(R.id.wholegameview);
		powerIcon = (ImageView) findViewById(R.id.popup_icon);
		powerCoin = (TextView) findViewById(R.id.popup_coin);
		score = (TextView) findViewById(R.id.score);
		bonus = (TextView) findViewById(R.id.bonus);
		timer = (TextView) findViewById(R.id.time);
		splash = (FrameLayout) findViewById(R.id.splash);
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		home = (ImageButton) findViewById(R.id.home);
	}

	void setClickListener() {
		home.setOnClickListener(this);
		powerpopup.setOnClickListener(this);
		timer_popup.setOnClickListener(this);
	}

	private void initScreen() {
		game = new GameView();
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = false;
		// initializeForView returns an Android View that runs the GameView listener, and
		// initScreen places that view into the layout.
		view = initializeForView(game, cfg);
		play_board_container = (FrameLayout) findViewById(R.id.gameview);
		// Adding at index getChildCount puts the game view last, so it draws above the container's
		// earlier children.
		play_board_container.addView(view,
				play_board_container.getChildCount());
	}

	/** initializing UI update handler */
	public void initHandler() {

		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == 1) {
					// Wraps the shared progress value, for example 130 becomes 30 and 100 becomes
					// 0, while any negative value becomes 0.
					if (progress >= 100 || progress <= 0) {
						
						if (progress <= 0) {
							progress = 0;
						} else if (progress >= 100)
							progress = progress - 100;
					}

					seekBar.setProgress(progress);
					String scoreStr = "" + ArrayManager.score;
					// Pads the score with zeros to 7 digits, so 1234 shows as "Score: 0001234";
					// longer scores are shown bare, without the label.
					if (scoreStr.length() <= 7) {
						score.setText("Score: "+String.format("%7s", scoreStr).replace(" ", "0"));
					} else {
						score.setText(scoreStr);
					}
					String bonusStr = "" + ArrayManager.TotalBonus;
					// Same as the score, with 6 digits: 85 shows as "Bonus: 000085".
					if(bonusStr.length()<=6){
						bonus.setText("Bonus: "+String.format("%6s", bonusStr).replace(" ", "0"));
					}else{
						bonus.setText(bonusStr);
					}
				}
			
				 
				else if (msg.what == 2) {
					if (progressBar != null)
						progressBar.dismiss();
					splash.setVisibility(View.GONE);
				} else if (msg.what == 4) {

					finish();
				} else if (msg.what == 5) {

					// Message 5 pads the remaining seconds to two digits, so 7 shows as "Time:
					// 07".
					String s = String.valueOf(GameView.time);
					timer.setText("Time: "+String.format("%2s", s).replace(" ", "0"));
					
					// At 10 seconds or less any power offer is withdrawn. A player holding 50 or
					// more gold coins is offered extra time once per low-time stretch.
					if (Integer.valueOf(s) <= 10) {
						if (powerpopup.getVisibility() == View.VISIBLE) {
							powerpopup.setVisibility(View.GONE);
							wholegameview.postInvalidate();
							isDisplayed = false;
						}
						if (PreferenceManager.getGoldCoin() >= 50 && !isTimeWarn) {
							timer_popup.setVisibility(View.VISIBLE);
							wholegameview.postInvalidate();
							isTimeWarn = true ;
							Music_Manager.timeWarnPlaying();
						}
						
					} else {
						// Going above 10 seconds, for example after buying extra time, resets
						// isTimeWarn so the offer can appear again later.
						timer_popup.setVisibility(View.GONE);
						isTimeWarn = false ;
						Music_Manager.timeWarnStop();
					}
					// Power offers only happen with more than 10 seconds left and at least one
					// candidate, which also keeps nextInt below from getting a zero bound.
					if (UnlockUncheckPowerList.size() > 0
							&& GameView.time > 10) {

						if (powerpopup.getVisibility() == View.VISIBLE) {
							timerPopUpCnt++;
							if (timerPopUpCnt == 500) {
								timerPopUpCnt = 0;
								powerpopup.setVisibility(View.GONE);
								wholegameview.postInvalidate();
								isDisplayed = false;
							}
						}
						// Ticks at multiples of 7 (21, 14, ...) pick a random candidate. Each
						// branch below shows the popup only if the player's silver coins cover
						// that power's price.
						if (Integer.valueOf(s) % 7 == 0) {
							// offer a random unlocked, unchecked power
							if (!isDisplayed) {
								System.out
										.println("unlock power size..."
												+ UnlockUncheckPowerList.size());
								unlockUncheckIndex = random
										.nextInt(UnlockUncheckPowerList.size());

								if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_BOMB) {
									if (PreferenceManager.getSilverCoin() >= POWER_BOMB_COIN) {
										powerIcon
												.setImageResource(R.drawable.small_bomb);
										powerCoin.setText(""
												+ POWER_BOMB_COIN);
										powerpopup
												.setVisibility(View.VISIBLE);
									}

								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_BOMB_25) {
									if (PreferenceManager.getSilverCoin() >= POWER_BOMB_25_COIN) {

										powerIcon
												.setImageResource(R.drawable.small_bombtf);
										powerCoin.setText(""
												+ POWER_BOMB_25_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_CLEARALL) {

									if (PreferenceManager.getSilverCoin() >= POWER_CLEARALL_COIN) {
										powerIcon
												.setImageResource(R.drawable.small_clearall);

										powerCoin.setText(""
												+ POWER_CLEARALL_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_COLORBOMB) {

									if (PreferenceManager.getSilverCoin() >= POWER_COLORBOMB_COIN) {
										powerIcon
												.setImageResource(R.drawable.small_colorbomb);

										powerCoin.setText(""
												+ POWER_COLORBOMB_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_COLORFILL) {
									if (PreferenceManager.getSilverCoin() >= POWER_COLORFILL_COIN) {
										powerIcon
												.setImageResource(R.drawable.small_colorfill);

										powerCoin.setText(""
												+ POWER_COLORFILL_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_PLUS) {
									if (PreferenceManager.getSilverCoin() >= POWER_PLUS_COIN) {

										powerIcon
												.setImageResource(R.drawable.small_pluspower);

										powerCoin.setText(""
												+ POWER_PLUS_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_RANDOMREMOVE) {
									if (PreferenceManager.getSilverCoin() >= POWER_RANDOMREMOVE_COIN) {
										powerIcon
												.setImageResource(R.drawable.small_random);
										powerCoin
												.setText(""
														+ POWER_RANDOMREMOVE_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_TPLUS) {
									if (PreferenceManager.getSilverCoin() >= POWER_TPLUS_COIN) {
										powerIcon
												.setImageResource(R.drawable.small_tplus);

										powerCoin.setText(""
												+ POWER_TPLUS_COIN);

										powerpopup
												.setVisibility(View.VISIBLE);
									}
								} else if (UnlockUncheckPowerList
										.get(unlockUncheckIndex) == CONSTANT.POWER_T) {
									if (PreferenceManager.getSilverCoin() >=POWER_T_COIN) {

									powerIcon
											.setImageResource(R.drawable.small_tpower);
									powerCoin.setText(""
											+ POWER_T_COIN);
									powerpopup.setVisibility(View.VISIBLE);
								}}
								// Only an offer that shows is pending until a click or the
								// auto-hide clears it; else the next tick may pick again.
								isDisplayed = powerpopup.getVisibility() == View.VISIBLE;
								powerpopup.postInvalidate();
								wholegameview.postInvalidate();
							}

						}
					}
				}
				// Returning false lets the Handler also call its own handleMessage, which does
				// nothing for a plain Handler.
				return false;

			}
		});

	}

	@Override
	public void onClick(View v) {
		Music_Manager.button();
		if (v == home) {
			// Stops the game timer before Pause opens. Request code 100 is handled in
			// onActivityResult.
			GameView.tManager.pause();
			Intent i = new Intent(PlayingFrame.this, Pause.class);
			startActivityForResult(i, 100);
			setActivityAnimation(PlayingFrame.this, R.anim.fade_in,
					R.anim.fade_out);
		} else if (v == powerpopup) {
			// The price is taken back from the popup text, so that text must stay a plain integer.
			// The coins are taken off before the game is asked to apply the power.
			String powerPriceText = (String) powerCoin.getText();
			int powerPrice = Integer.parseInt(powerPriceText);
			PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()
					- powerPrice);
			powerpopup.setVisibility(View.GONE);
			game.getPopUpPower();
			isDisplayed = false;
			System.out.println("power popup clicked");
		} else if (v == timer_popup) {

			
				// Adds 30 seconds to the timer total for 50 gold coins. The popup is only shown
				// when the player has at least 50.
				GameView.tManager.total = GameView.tManager.total + 30;
				isTimeWarn = false ;
				PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()- 50);
				
				timer_popup.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancels the game's timers so none keeps running after the activity is gone. The loop
		// indexes temptime by powerTime's length, so temptime must be no shorter.
		if (game.timerTointroducePower != null) {
			game.timerTointroducePower.cancel();
		}
		for (int i = 0; i < game.powerTime.length; i++) {

			if (game.powerTime[i] != null) {
				game.powerTime[i].cancel();
			}
			if (game.temptime[i] != null) {
				game.temptime[i].cancel();
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Pause results: RESULT_OK quits, RESULT_FIRST_USER resumes the timer, and
		// RESULT_FIRST_USER + 1 restarts by relaunching this activity's own intent.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				finish();
			} else if (resultCode == RESULT_FIRST_USER) {
				GameView.tManager.resume();
			} else if (resultCode == RESULT_FIRST_USER + 1) {
				Intent intent = getIntent();
				finish();
				startActivity(intent);
				setActivityAnimation(PlayingFrame.this, R.anim.fade_in,
						R.anim.fade_out);
			}
		}
	}

	// overrides the back button
	@Override
	public void onBackPressed() {
		// Back does the same as the home button: pause the timer and open Pause.
		GameView.tManager.pause();
		Intent i = new Intent(PlayingFrame.this, Pause.class);
		startActivityForResult(i, 100);
		setActivityAnimation(PlayingFrame.this, R.anim.fade_in, R.anim.fade_out);
	}

	// function to perform animation while screen transition
	public static void setActivityAnimation(Activity activity, int in, int out) {
		try {
			// Looks up overridePendingTransition by reflection and ignores any exception, so a
			// failed lookup only skips the fade.
			Method method = Activity.class.getMethod(
					"overridePendingTransition", new Class[] { int.class,
							int.class });
			method.invoke(activity, in, out);
		} catch (Exception ex) {
		}
	}
}
