/*
 * Runs the menu screen before a game, where the player picks power-ups with silver coins, tops up
 * lives and coins and launches the game. The screen reads and writes the player's stored coins,
 * lives, level and progress, and shares the per-power unlock and selection flags with other
 * screens through static fields. After a game, onResume turns the result into silver coins,
 * experience progress, possible level-ups and level-based power unlocks, and plays a short
 * collection animation. While lives are at four or fewer, a handler ticks a countdown every 100 ms
 * that adds a life when it runs out.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.ArrayManager;
import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;
import com.welritia.gemcrushlibgdx.TimeManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Method;
import java.util.Random;

/**
 * One listener object serves every clickable view and every animation, so onClick and
 * onAnimationEnd work out what happened by comparing the event source with the stored view and
 * animation fields.
 */
public class PowerSelection extends Activity implements View.OnClickListener,Animation.AnimationListener
{
	FrameLayout scale_heart,collection_layout;
	Animation pushLeftIn,pushLeftOut,scale,scale_coin;
	ImageButton btn_play,btn_goldCoin,btn_silverCoin,btn_life,btn_setting,btn_help;
	/**
	 * Each of the ten per-power view arrays uses the same slot order, matching the POWER_*
	 * constants below, so index i always refers to one power across check marks, coin labels,
	 * icons, locks and tile layouts.
	 */
	ImageButton[] check=new ImageButton[10];
	TextView collec_close,collec_play,collec_silver_coin,collec_star,collec_score;
	FrameLayout[] power_layouts=new FrameLayout[10];
	FrameLayout whole_power_section;
	TextView heart,number_goldcoin,number_silvercoin,play,close,totalPassedLevel,progressPer;
	ImageView[] powerIcon=new ImageView[10];
	ImageView[] lock=new ImageView[10];
	Animation scaleheart;
	/**
	 * These values go into the "Go_To_Layout" extra sent to Purchase, to choose which of its
	 * purchase sections opens.
	 */
	int go_to_life_layout=1,go_to_silverCoin_layout=2,go_to_goldCoin_layout=3;
	Music_Manager music_Manager;
	int percentagePro;


	  final short POWER_BOMB=0;
	  final short POWER_BOMB_25=1;
	  final short POWER_CLEARALL=2;
	  final short POWER_COLORBOMB=3;
	  final short POWER_COLORFILL=4;
	  final short POWER_PLUS=5;
	  final short POWER_RANDOMREMOVE=6;
	  final short POWER_TIME=7;
	  final short POWER_TPLUS=8;
	  final short POWER_T=9;
	  
	  /**
	   * Silver coins earned in the last game, set by allCalculation; the collection animation
	   * shows it only when it is above zero.
	   */
	  long animCoin=0;
	 

	int scoin=0;
	
	TextView[] silverCoin=new TextView[10];
	TextView[] goldCoin=new TextView[10];
	/**
	 * Prices per power slot, in the same slot order as the view arrays; TotalSilverCoin is what
	 * putCheckUncheckSign charges and refunds when a power is marked or unmarked.
	 */
	int[] TotalGoldCoin={100,900,2000,1200,600,250,900,400,250,1500};
	int[] TotalSilverCoin={250,1500,3000,2000,1000,500,1500,800,500,2500};
	Random rand = new Random();
	 
	 // for life timer
	Handler setTimeHandler;
	TimeManager timeManager;
	TextView lifeTime;
	TextView lifetimer;
	String timerValue;
	/**
	 * Length of the countdown for the next life in seconds; onCreate replaces it with the saved
	 * remaining seconds when lives are low, and the runnable sets it back to 300 after each new
	 * life.
	 */
	int lifeInSeconds=300;
	SeekBar seekBar;
	int tempXp,star;
	private InterstitialAd interstitial;//advertise
	String adId="ca-app-pub-0000000000000000/0000000000";

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The layout has to be inflated before findViewIds, because every lookup there reads views
		// from it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power_selection);

		// Setting this flag makes the first onResume take its return-from-game branch, which hides
		// the power panel and starts the life countdown.
		CONSTANT.isFromGameView=true;
		CONSTANT.isShowScore=false;
		// The stored screen-open count is raised before loadAdvertisement reads it, so this visit
		// is already included when it is compared with 5.
		PreferenceManager.putad(PreferenceManager.getad()+1);
		if(!PreferenceManager.isFull()){
			loadAdvertisement();
		}

		timeManager=new TimeManager();
		setTimeHandler=new Handler();

		scaleheart=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		scaleheart.setAnimationListener(this);

		pushLeftIn=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in);
		pushLeftIn.setAnimationListener(this);
		pushLeftOut=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out);
		pushLeftOut.setAnimationListener(this);

		scale=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		scale.setAnimationListener(this);

		scale_coin=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		scale_coin.setAnimationListener(this);

		music_Manager=new Music_Manager(getApplicationContext());
		// The mute state kept in preferences is copied into the shared music flag before any sound
		// plays on this screen.
		Music_Manager.Mute=PreferenceManager.getMute();

		// A countdown only runs while lives are at four or fewer, and it resumes from the seconds
		// saved when the screen was last destroyed.
		if(PreferenceManager.getLife()<=4)
		{
			System.out.println("life < 4");
			lifeInSeconds=PreferenceManager.getSeconds();
			timeManager.total=lifeInSeconds;
			System.out.println("get second iss.."+timeManager.total);
			setTimeHandler.postDelayed(runnable, 100);
		}

		// View lookup comes first because the listener setup, the lock images, the score labels
		// and the seek bar all use the fields it fills.
		findViewIds();
		setClickListener();
		setUnlockImages();
		updateScore();
		seekBar.setProgress(PreferenceManager.getPercentage());

	}
	/**
	 * Fills every view field and array from the layout, one power slot per index.
	 */
	void findViewIds()
	{  
		lifeTime=(TextView) findViewById(R.id.life_timer);
		heart=(TextView) findViewById(R.id.heart);
		seekBar=(SeekBar) findViewById(R.id.seekBar);
		// The listener consumes every touch, so the progress bar can't be dragged and only changes
		// through setProgress.
		seekBar.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View view, MotionEvent event) 
			{
				return true;
			}
		});
		collection_layout=(FrameLayout) findViewById(R.id.score_bonus_section);
		scale_heart=(FrameLayout) findViewById(R.id.scaleheart);
		close=(TextView) findViewById(R.id.close);
		play=(TextView) findViewById(R.id.playtext);

		//collection section
		collec_close=(TextView) findViewById(R.id.collec_close);
		collec_play=(TextView) findViewById(R.id.collec_play);
		collec_silver_coin=(TextView) findViewById(R.id.collec_silvercoin);
		collec_star=(TextView) findViewById(R.id.collec_star);
		collec_score=(TextView) findViewById(R.id.collec_score);

		totalPassedLevel=(TextView) findViewById(R.id.totalpassedlevel);
		progressPer=(TextView) findViewById(R.id.percentage);

		number_goldcoin=(TextView) findViewById(R.id.number_of_goldcoin);
		number_silvercoin=(TextView) findViewById(R.id.number_of_silvercoin);

		btn_play=(ImageButton) findViewById(R.id.play);
		btn_life=(ImageButton) findViewById(R.id.life_purchase);
		btn_silverCoin=(ImageButton) findViewById(R.id.silver_purchase);
		btn_goldCoin=(ImageButton) findViewById(R.id.gold_purchase);
		btn_setting=(ImageButton) findViewById(R.id.setting);
		btn_help=(ImageButton) findViewById(R.id.help);
		whole_power_section=(FrameLayout) findViewById(R.id.whole_power_section);

		power_layouts[0]=(FrameLayout) findViewById(R.id.square_bomb);
		power_layouts[1]=(FrameLayout) findViewById(R.id.square_bombtf);
		power_layouts[2]=(FrameLayout) findViewById(R.id.square_clearall);
		power_layouts[3]=(FrameLayout) findViewById(R.id.square_colorbomb);
		power_layouts[4]=(FrameLayout) findViewById(R.id.square_fillcolor);
		power_layouts[5]=(FrameLayout) findViewById(R.id.square_plus);
		power_layouts[6]=(FrameLayout) findViewById(R.id.square_randomclear);
		power_layouts[7]=(FrameLayout) findViewById(R.id.square_time);
		power_layouts[8]=(FrameLayout) findViewById(R.id.square_tplus);
		power_layouts[9]=(FrameLayout) findViewById(R.id.square_tmix);

		check[0]=(ImageButton) findViewById(R.id.check_bomb);
		check[1]=(ImageButton) findViewById(R.id.check_bombtf);
		check[2]=(ImageButton) findViewById(R.id.check_clearall);
		check[3]=(ImageButton) findViewById(R.id.check_colorbomb);
		check[4]=(ImageButton) findViewById(R.id.check_colorfill);
		check[5]=(ImageButton) findViewById(R.id.check_plus);
		check[6]=(ImageButton) findViewById(R.id.check_random);
		check[7]=(ImageButton) findViewById(R.id.check_time);
		check[8]=(ImageButton) findViewById(R.id.check_tplus);
		check[9]=(ImageButton) findViewById(R.id.check_t);

		silverCoin[0]=(TextView) findViewById(R.id.silver_coins_bomb);
		silverCoin[1]=(TextView) findViewById(R.id.silver_coins_bombtf);
		silverCoin[2]=(TextView) findViewById(R.id.silver_coins_clearall);
		silverCoin[3]=(TextView) findViewById(R.id.silver_coin_colorbomb);
		silverCoin[4]=(TextView) findViewById(R.id.silver_coins_colorfill);
		silverCoin[5]=(TextView) findViewById(R.id.silver_coin_plus);
		silverCoin[6]=(TextView) findViewById(R.id.silver_coins_random);
		silverCoin[7]=(TextView) findViewById(R.id.silver_coins_time);
		silverCoin[8]=(TextView) findViewById(R.id.silver_coins_tplus);
		silverCoin[9]=(TextView) findViewById(R.id.silver_coins_t);

		goldCoin[0]=(TextView) findViewById(R.id.gold_coins_bomb);
		goldCoin[1]=(TextView) findViewById(R.id.gold_coins_bombtf);
		goldCoin[2]=(TextView) findViewById(R.id.gold_coins_clearall);
		goldCoin[3]=(TextView) findViewById(R.id.gold_coin_colorbomb);
		goldCoin[4]=(TextView) findViewById(R.id.gold_coins_colorfill);
		goldCoin[5]=(TextView) findViewById(R.id.gold_coin_plus);
		goldCoin[6]=(TextView) findViewById(R.id.gold_coins_random);
		goldCoin[7]=(TextView) findViewById(R.id.gold_coins_time);
		goldCoin[8]=(TextView) findViewById(R.id.gold_coins_tplus);
		goldCoin[9]=(TextView) findViewById(R.id.gold_coins_t);

		powerIcon[0]=(ImageView) findViewById(R.id.power_bomb);
		powerIcon[1]=(ImageView) findViewById(R.id.power_bombtf);
		powerIcon[2]=(ImageView) findViewById(R.id.power_clearall);
		powerIcon[3]=(ImageView) findViewById(R.id.power_colorbomb);
		powerIcon[4]=(ImageView) findViewById(R.id.power_colorfill);
		powerIcon[5]=(ImageView) findViewById(R.id.power_plus);
		powerIcon[6]=(ImageView) findViewById(R.id.power_randomremove);
		powerIcon[7]=(ImageView) findViewById(R.id.power_time);
		powerIcon[8]=(ImageView) findViewById(R.id.power_tplus);
		powerIcon[9]=(ImageView) findViewById(R.id.power_t);

		lock[0]=(ImageView) findViewById(R.id.lock_bomb);
		lock[1]=(ImageView) findViewById(R.id.lock_bombtf);
		lock[2]=(ImageView) findViewById(R.id.lock_clearall);
		lock[3]=(ImageView) findViewById(R.id.lock_colorbomb);
		lock[4]=(ImageView) findViewById(R.id.lock_colorfill);
		lock[5]=(ImageView) findViewById(R.id.lock_plus);
		lock[6]=(ImageView) findViewById(R.id.lock_randomremove);
		lock[7]=(ImageView) findViewById(R.id.lock_time);
		lock[8]=(ImageView) findViewById(R.id.lock_tplus);
		lock[9]=(ImageView) findViewById(R.id.lock_t);

	}

	/**
	 * Routes clicks from every button and from all six views of each power slot to this activity's
	 * onClick.
	 */
	void setClickListener()
	{
		btn_play.setOnClickListener(this);
		btn_life.setOnClickListener(this);
		btn_silverCoin.setOnClickListener(this);
		btn_goldCoin.setOnClickListener(this);
		close.setOnClickListener(this);
		play.setOnClickListener(this);
		btn_setting.setOnClickListener(this);
		btn_help.setOnClickListener(this);
		collec_close.setOnClickListener(this);
		collec_play.setOnClickListener(this);

		for(int i=0;i<10;i++)
		{
			check[i].setOnClickListener(this);
			silverCoin[i].setOnClickListener(this);
			goldCoin[i].setOnClickListener(this);
			powerIcon[i].setOnClickListener(this);
			lock[i].setOnClickListener(this);
			power_layouts[i].setOnClickListener(this);

		}
	}

	/**
	 * Plays the button sound, then handles the click according to which view it came from; every
	 * branch that opens another screen also applies the fade transition.
	 */
	@Override
	public void onClick(View v) 
	{
		Music_Manager.button();

		if(v==btn_play)
		{
			// With no lives left, the player is sent to the life purchase section of Purchase, and
			// no game starts.
			if(PreferenceManager.getLife()<=0)
			{
				Intent i=new Intent(this,Purchase.class);
				i.putExtra("Go_To_Layout", go_to_life_layout);
				startActivity(i);
				setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
			}
			else
			{
				// The first tap only slides the power panel in, and the second tap spends a life
				// and starts the game.
				if(whole_power_section.getVisibility()==View.VISIBLE)
				{
					PreferenceManager.putLife(PreferenceManager.getLife()-1);
					heart.setText(String.valueOf(PreferenceManager.getLife()));
					System.out.println("life decreased");
					Intent intent=new Intent(this,PlayingFrame.class);
					startActivity(intent);
					setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
				}
				else
				{
					whole_power_section.setVisibility(View.VISIBLE);
					whole_power_section.startAnimation(pushLeftIn);
				}
			}
		}
		else if(v==btn_life)
		{
			Intent intent=new Intent(this,Purchase.class);
			intent.putExtra("Go_To_Layout", go_to_life_layout);
			startActivity(intent);
			setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
		}
		else if(v==btn_silverCoin)
		{
			Intent intent=new Intent(this,Purchase.class);
			intent.putExtra("Go_To_Layout", go_to_silverCoin_layout);
			startActivity(intent);
			setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
		}
		else if(v==btn_goldCoin)
		{
			Intent intent=new Intent(this,Purchase.class);
			intent.putExtra("Go_To_Layout", go_to_goldCoin_layout);
			startActivity(intent);
			setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);

		}
		else if(v==close)
		{
			// The slide-out animation starts before the panel is set to GONE, so the panel may
			// disappear before the slide is seen.
			whole_power_section.startAnimation(pushLeftOut);
			whole_power_section.setVisibility(View.GONE);
		}
		else if(v==play)
		{
			// Unlike btn_play, this button starts the game immediately, spending one life and
			// storing the new total before PlayingFrame opens.
			if(PreferenceManager.getLife()<=0)
			{
				Intent i=new Intent(this,Purchase.class);
				i.putExtra("Go_To_Layout", go_to_life_layout);
				startActivity(i);
				setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
			}
			else
			{
				PreferenceManager.putLife(PreferenceManager.getLife()-1);
				heart.setText(String.valueOf(PreferenceManager.getLife()));
				System.out.println("life decrease");
				Intent intent=new Intent(this,PlayingFrame.class);
				startActivity(intent);
				setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
			}
		}
		else if(v==power_layouts[0] || v==powerIcon[0] || v==check[0] || v==lock[0])
		{
			if(CONSTANT.POWER_UNLOCK[0])
			{
				putCheckUncheckSign(0);	
			}
			else
			{
				goToUnlockPower(0);
			}
		}
		else if(v==power_layouts[1] || v==powerIcon[1] || v==check[1] || v==lock[1])
		{
			if(CONSTANT.POWER_UNLOCK[1])
			{
				putCheckUncheckSign(1);
			}
			else
			{
				goToUnlockPower(1);
			}
		}
		else if(v==power_layouts[2] || v==powerIcon[2] || v==check[2] || v==lock[2])
		{
			if(CONSTANT.POWER_UNLOCK[2])
			{
				putCheckUncheckSign(2);
			}
			else
			{
				goToUnlockPower(2);
			}
		}
		else if(v==power_layouts[3] || v==powerIcon[3] || v==check[3] || v==lock[3])
		{
			if(CONSTANT.POWER_UNLOCK[3])
			{
				putCheckUncheckSign(3);
			}
			else
			{
				goToUnlockPower(3);
			}
		}
		else if(v==power_layouts[4] || v==powerIcon[4] || v==check[4] || v==lock[4])
		{
			if(CONSTANT.POWER_UNLOCK[4])
			{
				putCheckUncheckSign(4);
			}
			else
			{
				goToUnlockPower(4);
			}
		}
		else if(v==power_layouts[5] || v==powerIcon[5] || v==check[5] || v==lock[5])
		{
			if(CONSTANT.POWER_UNLOCK[5])
			{
				putCheckUncheckSign(5);
			}
			else
			{
				goToUnlockPower(5);
			}
		}
		else if(v==power_layouts[6] || v==powerIcon[6] || v==check[6] || v==lock[6])
		{
			if(CONSTANT.POWER_UNLOCK[6])
			{
				putCheckUncheckSign(6);
			}
			else
			{
				goToUnlockPower(6);
			}
		}
		else if(v==power_layouts[7] || v==powerIcon[7] || v==check[7] || v==lock[7])
		{
			if(CONSTANT.POWER_UNLOCK[7])
			{
				putCheckUncheckSign(7);
			}
			else
			{
				goToUnlockPower(7);
			}
		}
		else if(v==power_layouts[8] || v==powerIcon[8] || v==check[8] || v==lock[8])
		{
			if(CONSTANT.POWER_UNLOCK[8])
			{
				putCheckUncheckSign(8);
			}
			else
			{
				goToUnlockPower(8);
			}
		}
		else if(v==power_layouts[9] || v==powerIcon[9] || v==check[9] || v==lock[9])
		{
			if(CONSTANT.POWER_UNLOCK[9])
			{
				putCheckUncheckSign(9);
			}
			else
			{
				goToUnlockPower(9);
			}
		}
		else if(v==btn_setting)
		{
			Intent i=new Intent(this,Setting.class);
			startActivity(i);
			setActivityAnimation(this,R.anim.fade_in,R.anim.fade_out);
		}
		else if(v==btn_help)
		{
			Intent i=new Intent(this,Help.class);
			startActivity(i);
			setActivityAnimation(this,R.anim.fade_in,R.anim.fade_out);
		}
		else if(v==collec_close)
		{
			collection_layout.setVisibility(View.GONE);
		}
		else if(v==collec_play)
		{
			if(PreferenceManager.getLife()<=0)
			{
				Intent i=new Intent(this,Purchase.class);
				i.putExtra("Go_To_Layout", go_to_life_layout);
				startActivity(i);
				setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
			}
			else
			{
				PreferenceManager.putLife(PreferenceManager.getLife()-1);
				heart.setText(String.valueOf(PreferenceManager.getLife()));
				System.out.println("life decrease");
				Intent intent=new Intent(this,PlayingFrame.class);
				startActivity(intent);
				setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
			}
		}
	}





	//show lock, check and coin views for each power
	void setUnlockImages()
	{
		for(int i=0;i<check.length;i++)
		{
			check[i].setVisibility(View.INVISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[0])
		{
			lock[0].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[0])
			{
				check[0].setVisibility(View.VISIBLE);
			}
			goldCoin[0].setVisibility(View.INVISIBLE);
			silverCoin[0].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[0].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[1])
		{
			lock[1].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[1])
			{
				check[1].setVisibility(View.VISIBLE);
			}
			goldCoin[1].setVisibility(View.INVISIBLE);
			silverCoin[1].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[1].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[2])
		{
			lock[2].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[2])
			{
				check[2].setVisibility(View.VISIBLE);
			}
			goldCoin[2].setVisibility(View.INVISIBLE);
			silverCoin[2].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[2].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[3])
		{
			lock[3].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[3])
			{
				check[3].setVisibility(View.VISIBLE);
			}
			goldCoin[3].setVisibility(View.INVISIBLE);
			silverCoin[3].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[3].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[4])
		{
			lock[4].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[4])
			{
				check[4].setVisibility(View.VISIBLE);
			}
			goldCoin[4].setVisibility(View.INVISIBLE);
			silverCoin[4].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[4].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[5])
		{
			lock[5].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[5])
			{
				check[5].setVisibility(View.VISIBLE);
			}
			goldCoin[5].setVisibility(View.INVISIBLE);
			silverCoin[5].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[5].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[6])
		{
			lock[6].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[6])
			{
				check[6].setVisibility(View.VISIBLE);
			}
			goldCoin[6].setVisibility(View.INVISIBLE);
			silverCoin[6].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[6].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[7])
		{
			lock[7].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[7])
			{
				check[7].setVisibility(View.VISIBLE);
			}
			goldCoin[7].setVisibility(View.INVISIBLE);
			silverCoin[7].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[7].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[8])
		{
			lock[8].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[8])
			{
				check[8].setVisibility(View.VISIBLE);
			}
			goldCoin[8].setVisibility(View.INVISIBLE);
			silverCoin[8].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[8].setVisibility(View.VISIBLE);
		}
		if(CONSTANT.POWER_UNLOCK[9])
		{
			lock[9].setVisibility(View.INVISIBLE);
			if(CONSTANT.POWER_MARK[9])
			{
				check[9].setVisibility(View.VISIBLE);
			}
			goldCoin[9].setVisibility(View.INVISIBLE);
			silverCoin[9].setVisibility(View.VISIBLE);
		}
		else
		{
			lock[9].setVisibility(View.VISIBLE);
		}
	}
	// put check or not power
	void putCheckUncheckSign(int no)
	{
		if(CONSTANT.POWER_MARK[no])
		{
			check[no].setVisibility(View.INVISIBLE);
			PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+TotalSilverCoin[no]);
			CONSTANT.POWER_MARK[no]=false;
		}
		else
		{
			if(PreferenceManager.getSilverCoin()>=TotalSilverCoin[no])
			{
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()-TotalSilverCoin[no]);
				check[no].setVisibility(View.VISIBLE);
				CONSTANT.POWER_MARK[no]=true;
			}
			else
			{
				Intent i=new Intent(this,Purchase.class);
				i.putExtra("Go_To_Layout", go_to_silverCoin_layout);
				startActivity(i);
				setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
			}

		}
		updateScore();
	}

	//Update Score
	void updateScore()
	{
		number_goldcoin.setText(String.valueOf(PreferenceManager.getGoldCoin()));
		number_silvercoin.setText(String.valueOf(PreferenceManager.getSilverCoin()));
		totalPassedLevel.setText(""+PreferenceManager.getLevel());
		progressPer.setText(PreferenceManager.getPercentage()+"%");
	}
	//goto unlock power screen
	void goToUnlockPower(int no)
	{
		Intent i=new Intent(this,ConfirmUnlock.class);
		i.putExtra("Power", CONSTANT.POWER_BOMB+no);
		startActivity(i);
		setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
	}

	/**
	 * Refreshes the labels each time the screen comes back. It then handles flags left by other
	 * screens in a set order: game results first, then the return from a game, then the selection
	 * reset.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();

		updateScore();
		seekBar.setProgress(PreferenceManager.getPercentage());
		heart.setText(""+PreferenceManager.getLife());
		Music_Manager.startMenuPlayer();
		Music_Manager.timeWarnStop();

		// After a game, the result popup counters start at zero, the score is turned into coins
		// and progress, and a power may unlock for the new level. The coin labels and bar are set
		// again afterwards because both steps change the stored balances.
		if(CONSTANT.isShowScore)
		{
			collec_score.setText("0");
			collec_silver_coin.setText("0");
			collec_star.setText("0");
			totalPassedLevel.setText(""+PreferenceManager.getLevel());
			progressPer.setText(PreferenceManager.getPercentage()+"%");

			CONSTANT.isShowScore=false;
			allCalculation();
			makePowerUnlockByLevel();

			number_goldcoin.setText(String.valueOf(PreferenceManager.getGoldCoin()));
			number_silvercoin.setText(String.valueOf(PreferenceManager.getSilverCoin()));
			seekBar.setProgress(PreferenceManager.getPercentage());
		}

		// The power panel is hidden on return, and the life countdown restarts from lifeInSeconds
		// if lives are still at four or fewer.
		if(CONSTANT.isFromGameView)
		{
			whole_power_section.setVisibility(View.GONE);
			CONSTANT.isFromGameView=false;

			if(!PreferenceManager.isFull()){
				loadAdvertisement();
			}

			totalPassedLevel.setText(""+PreferenceManager.getLevel());
			progressPer.setText(PreferenceManager.getPercentage()+"%");

			if(PreferenceManager.getLife()<=4)
			{
				timeManager.resume();
				timeManager.total=lifeInSeconds;
				lifeTime.setVisibility(View.VISIBLE);
				setTimeHandler.postDelayed(runnable, 100);
			}
		}
		// Every power's selection mark is cleared on each resume except when the flag was set by
		// another screen; the flag is always reset, so it affects only one resume.
		if(CONSTANT.isFromOnActivityScreen)
		{
			CONSTANT.isFromOnActivityScreen=false;
		}
		else
		{
			for(int i=0;i<CONSTANT.POWER_MARK.length;i++)
			{
				System.out.println("hi hello ");
				CONSTANT.POWER_MARK[i]=false;
			}
		}
		totalPassedLevel.setText(""+PreferenceManager.getLevel());
		progressPer.setText(PreferenceManager.getPercentage()+"%");
		// Redrawn last, after the marks and unlock flags above may have changed.
		setUnlockImages();
	}
	//Make Power unlock by current level
	void makePowerUnlockByLevel()
	{
		if(PreferenceManager.getLevel()>=85)
		{
			if(!CONSTANT.POWER_UNLOCK[2])
			{
				PreferenceManager.setClearAllUnlock(true);
				CONSTANT.POWER_UNLOCK[2]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+3000);
				goToPowerUpScreen(CONSTANT.POWER_CLEARALL);
			}
		}
		else if(PreferenceManager.getLevel()>=70)
		{
			if(!CONSTANT.POWER_UNLOCK[9])
			{
				PreferenceManager.setTUnlock(true);
				CONSTANT.POWER_UNLOCK[9]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+2500);
				goToPowerUpScreen(CONSTANT.POWER_T);
			}
		}
		else if(PreferenceManager.getLevel()>=60)
		{
			if(!CONSTANT.POWER_UNLOCK[3])
			{
				PreferenceManager.setColorBombUnlock(true);
				CONSTANT.POWER_UNLOCK[3]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+2000);
				goToPowerUpScreen(CONSTANT.POWER_COLORBOMB);
			}
		}
		else if(PreferenceManager.getLevel()>=51)
		{
			if(!CONSTANT.POWER_UNLOCK[6])
			{
				PreferenceManager.setRandomRemoveUnlock(true);
				CONSTANT.POWER_UNLOCK[6]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+1500);
				goToPowerUpScreen(CONSTANT.POWER_RANDOMREMOVE);
			}
		}
		else if(PreferenceManager.getLevel()>=42)
		{
			if(!CONSTANT.POWER_UNLOCK[1])
			{
				PreferenceManager.setBomb25Unlock(true);
				CONSTANT.POWER_UNLOCK[1]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+1500);
				goToPowerUpScreen(CONSTANT.POWER_BOMB_25);
			}
		}
		else if(PreferenceManager.getLevel()>=34)
		{
			if(!CONSTANT.POWER_UNLOCK[4])
			{
				PreferenceManager.setColorFillUnlock(true);
				CONSTANT.POWER_UNLOCK[4]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+1000);
				goToPowerUpScreen(CONSTANT.POWER_COLORFILL);
			}
		}
		else if(PreferenceManager.getLevel()>=26)
		{
			if(!CONSTANT.POWER_UNLOCK[7])
			{
				PreferenceManager.setTimeUnlock(true);
				CONSTANT.POWER_UNLOCK[7]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+800);
				goToPowerUpScreen(CONSTANT.POWER_TIME);
			}
		}
		else if(PreferenceManager.getLevel()>=19)
		{
			if(!CONSTANT.POWER_UNLOCK[8])
			{
				PreferenceManager.setTplusUnlock(true);
				CONSTANT.POWER_UNLOCK[8]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+500);
				goToPowerUpScreen(CONSTANT.POWER_TPLUS);
			}
		}
		else if(PreferenceManager.getLevel()>=12)
		{
			if(!CONSTANT.POWER_UNLOCK[5])
			{
				PreferenceManager.setPlusUnlock(true);
				CONSTANT.POWER_UNLOCK[5]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+500);
				goToPowerUpScreen(CONSTANT.POWER_PLUS);
			}
		}
		else if(PreferenceManager.getLevel()==6)
		{
			// Call For Power Upgrade
			if(!CONSTANT.POWER_UNLOCK[0])
			{
				PreferenceManager.setBombUnlock(true);
				CONSTANT.POWER_UNLOCK[0]=true;
				PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+250);
				goToPowerUpScreen(CONSTANT.POWER_BOMB);
			}
		}
	}
	// send to unlock power
	void goToPowerUpScreen(int power)
	{	
		System.out.println("sent power no is..."+power);
		Intent intent=new Intent(this,UnlockPower.class);
		intent.putExtra("Power", power);
		startActivity(intent);
		setActivityAnimation(this,R.anim.fade_in,R.anim.fade_out);

	}
	/**
	 * One countdown tick: it updates the time label and, when the remaining time reaches zero or
	 * less, adds a life and starts a fresh 300 second countdown. It posts itself again while lives
	 * stay at four or fewer; otherwise it saves the seconds and hides the timer, so the countdown
	 * stops once lives go above four.
	 */
	Runnable runnable=new Runnable() 
	{

		@Override
		public void run() 
		{
			timeManager.calculate();
			// The digits are joined one by one, so m1=0, m2=4, s1=5, s2=9 shows "New life in
			// 04 : 59".
			timerValue="New life in "+timeManager.m1+""+timeManager.m2+" : "+timeManager.s1+""+timeManager.s2;
			lifeTime.setText(timerValue);

			if(timeManager.rem<=0)
			{
				// Only the first countdown resumes from the saved seconds; each later one is whole.
				lifeInSeconds=300;
				// A new TimeManager replaces the finished one, so the next countdown begins from a
				// fresh state and not from the old elapsed time.
				timeManager=new TimeManager();
				timeManager.total=lifeInSeconds;
				timeManager.over=false;

				timerValue="New life in 00:00";
				lifeTime.setText(timerValue);

				PreferenceManager.putLife(PreferenceManager.getLife()+1);
				heart.setText(""+PreferenceManager.getLife());
				// Pulses the heart so the player sees that a life was added.
				scale_heart.startAnimation(scaleheart);
				System.out.println("life increased//");
			}
			timeManager.calculate();
			if(PreferenceManager.getLife()<=4)
			{
				lifeTime.setVisibility(View.VISIBLE);
				setTimeHandler.postDelayed(this, 100);
			}
			else
			{
				// The full countdown length is saved, so the next screen start that finds lives at
				// four or fewer counts from there.
				PreferenceManager.putSeconds(lifeInSeconds);
				timeManager.pause();
				lifeTime.setVisibility(View.INVISIBLE);
			}
		}
	};
	@Override
	protected void onPause() 
	{
		super.onPause();
		// The menu music stops whenever the screen leaves the foreground, and onResume starts it
		// again.
		Music_Manager.stopMenuPlayer();
	}

	/**
	 * Drives the collection popup step by step. When the star count's scale animation ends, the
	 * coin label is reset and scaled next; when that ends, it shows the coins earned. The panel
	 * slides only trigger a redraw, and animations that match no branch, such as scaleheart, do
	 * nothing here.
	 */
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		if(animation==pushLeftIn || animation==pushLeftOut)
		{
			whole_power_section.postInvalidate();
		}
		else if(animation== scale)
		{
			if(animCoin>0)
			{
				collec_star.setText(""+tempXp);
				collec_silver_coin.setText("00");
				collec_silver_coin.startAnimation(scale_coin);
				Music_Manager.collection();
			}
		}
		else if(animation==scale_coin)
		{
			collec_silver_coin.setText(""+animCoin);
			collection_layout.postInvalidate();

		}
	}
	/**
	 * Looks up overridePendingTransition by reflection and calls it with the two animation ids.
	 * Any exception is ignored, so the transition falls back to the default one and the caller
	 * carries on.
	 */
	public static void setActivityAnimation (Activity activity, int inId, int outId) 
	{
		try 
		{
			Method method = Activity.class.getMethod("overridePendingTransition", new Class[] {Integer.TYPE, Integer.TYPE});
			method.invoke(activity, new Object[] {Integer.valueOf (inId), Integer.valueOf(outId)});
		} 
		catch (Exception e) 
		{
		}
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Turns the last game's score into silver coins and level progress. The experience step comes
	 * from the current level band, for example 75 for levels 11 to 20, and is added to the stored
	 * xp counter only for this calculation. Example: score plus bonus 30000 gives 30000/1500 = 20
	 * coins; with a counter of 500 + 75 = 575, progress is 30000/575 = 52. A stored 80% then
	 * becomes 132, so one level is gained and 32% is kept.
	 */
	void allCalculation()
	{
		long score=0;
		int passedlevel=0;
		long xpCounter=PreferenceManager.getxpCounter();
		tempXp=0;
		passedlevel=PreferenceManager.getLevel();

		if(passedlevel>=1 && passedlevel<=10)
		{
			xpCounter+=50;
			tempXp+=50;
		}
		else if(passedlevel>=11 && passedlevel<=20)
		{
			xpCounter+=75;
			tempXp+=75;
		}
		else if(passedlevel>=21 && passedlevel<=30)
		{
			xpCounter+=100;
			tempXp+=100;
		}
		else if(passedlevel>=31 && passedlevel<=40)
		{
			xpCounter+=125;
			tempXp+=125;
		}
		else if(passedlevel>=41 && passedlevel<=50)
		{
			xpCounter+=150;
			tempXp+=150;
		}
		else if(passedlevel>=51)
		{
			xpCounter+=175;
			tempXp+=175;
		}

		score=ArrayManager.score+ArrayManager.TotalBonus;
		long coin=score/1500;
		animCoin=coin;
		PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()+coin);
		int percentage=(int)(score/xpCounter);
		percentagePro=percentage;
		int newLevel=(PreferenceManager.getPercentage()+percentage)/100;
		int newPercent=(PreferenceManager.getPercentage()+percentage)%100;


		// LevelUp opens only when at least one level is gained and the new level is at most 99,
		// and it receives the level from before the gain; the stored level still advances past 99.
		if(PreferenceManager.getLevel()<(PreferenceManager.getLevel()+newLevel) 
				&& (PreferenceManager.getLevel()+newLevel)<=99)
		{
			Intent i=new Intent(this,LevelUp.class);
			i.putExtra("level", PreferenceManager.getLevel());
			startActivity(i);
			setActivityAnimation(this, R.anim.fade_in,R.anim.fade_out);
		}
		PreferenceManager.putLevel(PreferenceManager.getLevel()+newLevel);
		PreferenceManager.putPercentage(newPercent);


		// The game's score and bonus counters are reset, so a later resume can't count the same
		// game twice.
		ArrayManager.score=0;
		ArrayManager.TotalBonus=0;
		ArrayManager.bonus=15;

		// The collection popup appears only when at least one coin was earned, and starting the
		// scale animation here begins the chain in onAnimationEnd.
		if(animCoin>0)
		{
			collection_layout.setVisibility(View.VISIBLE);
			collec_score.setText(""+score);
			collec_star.setText(""+tempXp);
			totalPassedLevel.setText(""+PreferenceManager.getLevel());
			progressPer.setText(PreferenceManager.getPercentage()+"%");
			collec_star.startAnimation(scale);
			Music_Manager.collection();
		}
		else
		{
			collection_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Tries to show an interstitial only after this screen has been opened more than five times,
	 * and then on three of the four random values from 0 to 3.
	 */
	void loadAdvertisement()
	{
		int no=rand.nextInt(4);
		int adcnt=PreferenceManager.getad();
		System.out.println("adcount:"+adcnt);
		if(adcnt>5){
			if(no!=2){
				initAdMob();
			}
		}
	}
	/**
	 * Builds and requests an interstitial ad; the listener shows it as soon as it has loaded, and
	 * the super calls pass both events on to ToastAdListener.
	 */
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
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Rebuilds the remaining seconds from the timer's digits: m1=0, m2=4, s1=5, s2=9 gives
		// 4*60 + 59 = 299, which is saved for the next onCreate.
		String minute=""+timeManager.m1+""+timeManager.m2;
		String seconds=""+timeManager.s1+""+timeManager.s2;
		int totalsecond= Integer.parseInt(minute)*60+Integer.parseInt(seconds);
		PreferenceManager.putSeconds(totalsecond);
		System.out.println("total seconds is..."+totalsecond);

		// Removes pending ticks so the countdown runnable doesn't run after the screen is gone.
		setTimeHandler.removeCallbacks(runnable);
		Music_Manager.release();
		System.gc();
	}
}
