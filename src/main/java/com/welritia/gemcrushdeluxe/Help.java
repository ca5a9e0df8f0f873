/*
 * Shows the help panel sliding in and, for users without the full version, may show an
 * interstitial ad over it. Closing plays a slide-out animation, and when that animation ends the
 * AnimationListener callback finishes the activity.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.PreferenceManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Help extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	TextView close;
	FrameLayout helpLayouts;
	Animation left_push_in, left_push_out;

	/*******************************************************************************************************/
	// Ad section
	// Instance variables
	private InterstitialAd interstitial;
	// Add your publisher id
	// here......................==================================================
	String adId = "ca-app-pub-0000000000000000/0000000000";

	/*******************************************************************************************************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		findViewIds();
		setClickListener();

		left_push_in = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.push_left_in);
		left_push_out = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.push_left_out);

		// Only the exit animation gets the listener, so onAnimationEnd fires when the slide-out
		// finishes and not after the slide-in.
		left_push_out.setAnimationListener(this);
		helpLayouts.startAnimation(left_push_in);

		if (!PreferenceManager.isFull()) {
			loadAdvertisement();
		}

	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		helpLayouts = (FrameLayout) findViewById(R.id.helplayout);
		close = (TextView) findViewById(R.id.close);
	}

	/**
	 * Set OnClickListener method.
	 **/
	void setClickListener() {
		close.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		if (v == close) {
			// Finishing is deferred to onAnimationEnd so the slide-out can play before the screen
			// closes.
			helpLayouts.startAnimation(left_push_out);
		}

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/*******************************************************************************************************/
	/** Start section of Google add mob. **/

	void loadAdvertisement() {
		int no;
		Random r = new Random();
		// nextInt(4) yields 0 to 3, and 2 skips the ad, so an ad is requested on about three of
		// every four openings when isFull is false.
		no = r.nextInt(4);
		if (!PreferenceManager.isFull() && no != 2) {
			 initAdMob();
		}
	}

	void initAdMob() {

		// Loading starts before the listener is attached. onAdLoaded then shows the ad only if the
		// interstitial reports it is loaded, and a failed load just passes the error code to
		// ToastAdListener.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(adId);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new ToastAdListener(this) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

		});
	}

	/*******************************************************************************************************/

}
