/*
 * Congratulates the player on a level, plays menu music while visible and offers a Facebook share
 * of that level. For users without the full version it may also show an interstitial ad. onCreate
 * reads the level number, builds the FacebookManager and shows the number, and onClick routes the
 * close and share clicks. onPause and onResume stop and restart the menu player.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import facebook.FacebookManager;

import java.util.Random;

public class LevelUp extends Activity implements View.OnClickListener {

	TextView levelno,close,share;
	FacebookManager fb_mngr;
	int level;
	
	
	/***********************************/
	// Facebook section
	String APP_ID = "YOUR_FACEBOOK_APP_ID";

	
	/*******************************************************************************************************/
	// Ad section
		// Instance variables
		private InterstitialAd interstitial;
		// Add your publisher id
		// here......================================================================================================
		String adId = "ca-app-pub-0000000000000000/0000000000";
		
	/*******************************************************************************************************/
		
		@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelup);
		
		//play menu sound
		Music_Manager.startMenuPlayer();
		
		// The shown level is one more than the extra: an extra of 4 displays 5, and a missing
		// extra displays 1.
		level = getIntent().getIntExtra("level", 0);
		level++;
		
		// Built in onCreate, before any click can reach share, which uses it to post.
		fb_mngr = new FacebookManager(APP_ID,this.getBaseContext(),this);
		
		findViewIds();
		setClickListener();
		levelno.setText(""+level);
		
		if(!PreferenceManager.isFull()) {
    		loadAdvertisement();
		}
		
	}
	
	/**
	 * Stops the menu player that onCreate started; onResume starts it again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Music_Manager.stopMenuPlayer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Music_Manager.startMenuPlayer();
	}
	
	/**
	 * Find id for all layout views in this class.
	 */
	void findViewIds() {
		levelno = (TextView)findViewById(R.id.level_no);
		close = (TextView)findViewById(R.id.close);
		share = (TextView)findViewById(R.id.share);
	}
	
	/**
	 * Set OnClickListener method.
	 */
	void setClickListener() {
		// The level number is also a click target. It reaches onClick and plays the button sound,
		// but matches no branch.
		levelno.setOnClickListener(this);
		close.setOnClickListener(this);
		share.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The button sound plays for every click, before the branch is chosen.
		Music_Manager.button();
		if(v==close) {
			finish();
		} else if(v == share) {
			System.out.println("facebook clicked");
			// The message embeds the incremented level, so it matches the number shown on screen.
			String message="Completed level "+level+" in amazing Gem Crush game. Gem Crush is a puzzle game with exciting animations, sound and pure Glamour! Well designed background and user interface.";
			String Url  ="https://play.google.com/store/apps/details?id=com.example.gemcrushdeluxe";
			String UrlTitle = "GemCrushDeluxe"; 
			String ImageUrl="http://mobile.example/appsicon/gemcrushdeluxe.png";
			fb_mngr.FBPost(message,Url,UrlTitle,ImageUrl);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	
	
	/******************************************************************************************************************/
	/** Starting Google Add Mob Section **/
	void loadAdvertisement() {
		int no;
		Random r = new Random();
		no = r.nextInt(4);
		// nextInt(4) gives 0 to 3, and 2 is skipped, so roughly three in four level-ups request an
		// ad. The full-version check is done by the caller in onCreate, not here.
		if(no != 2) {
			initAdMob();
		} 
	}
	
	void initAdMob() {
		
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
    
    /******************************************************************************************************************/
}
