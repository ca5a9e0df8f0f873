/*
 * Shows a confirmation panel for one power-up, chosen by the integer "Power" extra, and on
 * confirmation charges its gold-coin price before moving on. onCreate reads the extra, binds the
 * views, wires the clicks and fills the description, level and price texts from string resources
 * matched to that number. onClick reads and writes the balance through PreferenceManager. Enough
 * coins lead to UnlockPower with the same number, and too few lead to Purchase. Both close and
 * unlock end by finishing the panel, so it never stays beneath the screen it opens.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.PreferenceManager;

import java.lang.reflect.Method;

public class ConfirmUnlock extends Activity implements View.OnClickListener {

	ImageButton unlock_now;
	TextView powerDescription, close, coin_no, powerLevel;
	FrameLayout confirm_layout;
	/**
	 * Power-up number taken from the launching intent, compared against the POWER_ constants below
	 * to pick both the texts and the price.
	 */
	int powerNo;

	Animation push_left_in;

	// POWER NUMBERS
	short POWER_BOMB = 102;
	/**
	 * The numbers run from 102 for POWER_BOMB up to 111 for POWER_T. An intent number outside this
	 * set matches no branch, so the texts stay as the layout defines them and unlock only closes
	 * the panel.
	 */
	short POWER_BOMB_25 = 103;
	short POWER_CLEARALL = 104;
	short POWER_COLORBOMB = 105;
	short POWER_COLORFILL = 106;
	short POWER_PLUS = 107;
	short POWER_RANDOMREMOVE = 108;
	short POWER_TIME = 109;
	short POWER_TPLUS = 110;
	short POWER_T = 111;

	// POWER GOLD COIN VALUES
	short POWER_BOMB_GoldCoin = 100;
	/**
	 * Each price pairs with the power of the same prefix. All of them fit in a short, the largest
	 * being 2000 for POWER_CLEARALL.
	 */
	short POWER_BOMB_25_GoldCoin = 900;
	short POWER_CLEARALL_GoldCoin = 2000;
	short POWER_COLORBOMB_GoldCoin = 1200;
	short POWER_COLORFILL_GoldCoin = 600;
	short POWER_PLUS_GoldCoin = 250;
	short POWER_RANDOMREMOVE_GoldCoin = 900;
	short POWER_TIME_GoldCoin = 400;
	short POWER_TPLUS_GoldCoin = 250;
	short POWER_T_GoldCoin = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unlockconfirm);

		// Without the extra the panel falls back to POWER_BOMB, so it always has a power to
		// describe and price.
		powerNo = getIntent().getIntExtra("Power", POWER_BOMB);
		push_left_in = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.push_left_in);

		// Views must be bound before setClickListener and before the animation and setText calls
		// below, which all use these fields.
		findViewIds();

		setClickListener();

		confirm_layout.startAnimation(push_left_in);

		// here we have to set text according to power...
		if (powerNo == POWER_BOMB) {
			// Each branch sets the same three views from strings sharing the power's suffix.
			powerDescription
					.setText(getResources().getString(R.string.text_bomb));
			powerLevel
					.setText(getResources().getString(R.string.level_bomb));
			coin_no.setText(getResources().getString(R.string.coin_bomb));
		} else if (powerNo == POWER_BOMB_25) {
			powerDescription
					.setText(getResources().getString(R.string.text_bomb25));
			powerLevel.setText(getResources().getString(R.string.level_bomb25));
			coin_no.setText(getResources().getString(R.string.coin_bomb25));
		} else if (powerNo == POWER_CLEARALL) {
			powerDescription.setText(getResources().getString(R.string.text_clearall));
			powerLevel.setText(getResources().getString(R.string.level_clearall));
			coin_no.setText(getResources().getString(R.string.coin_clearall));
		} else if (powerNo == POWER_COLORBOMB) {
			powerDescription.setText(getResources().getString(R.string.text_colorbomb));
			powerLevel.setText(getResources().getString(R.string.level_colorbomb));
			coin_no.setText(getResources().getString(R.string.coin_colorbomb));
		} else if (powerNo == POWER_COLORFILL) {
			powerDescription.setText(getResources().getString(R.string.text_colorfill));
			powerLevel.setText(getResources().getString(R.string.level_colorfill));
			coin_no.setText(getResources().getString(R.string.coin_colorfill));
		} else if (powerNo == POWER_PLUS) {
			powerDescription.setText(getResources().getString(R.string.text_plus));
			powerLevel.setText(getResources().getString(R.string.level_plus));
			coin_no.setText(getResources().getString(R.string.coin_plus));
		} else if (powerNo == POWER_BOMB) {
			powerDescription.setText(getResources().getString(R.string.text_bomb));
			powerLevel.setText(getResources().getString(R.string.level_bomb));
			coin_no.setText(getResources().getString(R.string.coin_bomb));
		} else if (powerNo == POWER_RANDOMREMOVE) {
			powerDescription.setText(getResources().getString(R.string.text_random));
			powerLevel.setText(getResources().getString(R.string.level_random));
			coin_no.setText(getResources().getString(R.string.coin_random));
		} else if (powerNo == POWER_TIME) {
			powerDescription.setText(getResources().getString(R.string.text_time));
			powerLevel.setText(getResources().getString(R.string.level_time));
			coin_no.setText(getResources().getString(R.string.coin_time));
		} else if (powerNo == POWER_TPLUS) {
			powerDescription.setText(getResources().getString(R.string.text_Tplus));
			powerLevel.setText(getResources().getString(R.string.level_Tplus));
			coin_no.setText(getResources().getString(R.string.coin_Tplus));
		} else if (powerNo == POWER_T) {
			powerDescription.setText(getResources().getString(R.string.text_t));
			powerLevel.setText(getResources().getString(R.string.level_t));
			coin_no.setText(getResources().getString(R.string.coin_t));
		}

	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		confirm_layout = (FrameLayout) findViewById(R.id.confirmlayout);
		unlock_now = (ImageButton) findViewById(R.id.unlocknow);
		coin_no = (TextView) findViewById(R.id.coins);
		powerDescription = (TextView) findViewById(R.id.description);
		powerLevel = (TextView) findViewById(R.id.level_text);
		close = (TextView) findViewById(R.id.close);
	}

	/**
	 * Set OnClickListener method.
	 **/
	void setClickListener() {
		unlock_now.setOnClickListener(this);
		close.setOnClickListener(this);
	}

	/**
	 * Calls Activity.overridePendingTransition through reflection so the two animations apply to
	 * the transition just started. If the lookup or the call throws, the exception is dropped and
	 * the default transition plays.
	 */
	public static void setActivityAnimation(Activity activity, int inAnimID,
			int outAnimID) {
		try {
			Method method = Activity.class.getMethod(
					"overridePendingTransition", new Class[] { int.class,
							int.class });
			method.invoke(activity, inAnimID, outAnimID);

		} catch (Exception e) {

		}
	}

	/**
	 * Passes the same power number on, so UnlockPower receives the choice this panel confirmed.
	 * The coins have already been deducted when this runs.
	 */
	void goToPowerUpScreen(int powerNo) {
		Intent i = new Intent(this, UnlockPower.class);
		i.putExtra("Power", powerNo);
		startActivity(i);
		setActivityAnimation(this, R.anim.fade_in, R.anim.fade_out);
	}

	/**
	 * Sends the user to the purchase screen with Go_To_Layout set to 3. No coins are deducted on
	 * this path.
	 */
	void goToGoldPurchase() {
		Intent i = new Intent(this, Purchase.class);
		i.putExtra("Go_To_Layout", 3);
		startActivity(i);
		setActivityAnimation(this, R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void onClick(View v) {

		// Close finishes without touching the balance.
		if (v == close) {
			finish();
		} else if (v == unlock_now) {

			// here we have to check for power and gold coin deduction...
			if (powerNo == POWER_BOMB) {
				// Unlike the other powers, the bomb goes to purchase only when the balance is
				// under 100 and the level is under 6. From level 6 up the 100 coins are deducted
				// whatever the balance. For example, 40 coins at level 7 passes 40 - 100 = -60 to
				// putGoldCoin.
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() < POWER_BOMB_GoldCoin
						&& PreferenceManager.getLevel() < 6) {
					goToGoldPurchase();
				} else {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_BOMB_GoldCoin);
					goToPowerUpScreen(powerNo);
				}
			} else if (powerNo == POWER_BOMB_25) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				// The price check is inclusive: with exactly 900 coins the unlock succeeds and
				// leaves 0, while 899 sends the user to buy gold.
				if (PreferenceManager.getGoldCoin() >= POWER_BOMB_25_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_BOMB_25_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_CLEARALL) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				// Every remaining power follows the same inclusive rule with its own price
				// constant, deducting before UnlockPower starts.
				if (PreferenceManager.getGoldCoin() >= POWER_CLEARALL_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_CLEARALL_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_COLORBOMB) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_COLORBOMB_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_COLORBOMB_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_COLORFILL) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_COLORFILL_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_COLORFILL_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_PLUS) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_PLUS_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_PLUS_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_RANDOMREMOVE) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_RANDOMREMOVE_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_RANDOMREMOVE_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_TIME) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_TIME_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_TIME_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_TPLUS) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_TPLUS_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_TPLUS_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			} else if (powerNo == POWER_T) {
				System.out
						.println("gold coin is..." + PreferenceManager.getGoldCoin());
				if (PreferenceManager.getGoldCoin() >= POWER_T_GoldCoin) {
					PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
							- POWER_T_GoldCoin);
					goToPowerUpScreen(powerNo);
				} else {
					goToGoldPurchase();
				}
			}

			// Runs after whichever branch was taken, including when none matched, so the panel
			// closes once the next screen has been started.
			finish();
		}

	}

}
