/*
 * Sells lives and coin packs. onCreate looks up the views, points every button at the one onClick,
 * labels the fourteen packs from the amount arrays and shows one section. onClick tells the
 * buttons apart by reference and builds each product id from the pack's 1-based position. It then
 * adds that pack's amount to the balance that PreferenceManager stores.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;

import billing.AppStore;

/**
 * Store screen. The "Go_To_Layout" extra picks the section shown: 1 lives, 2 silver packs,
 * 3 gold packs; the other sections stay hidden. A pack is credited only when AppStore reports it
 * paid. Close or back finishes.
 */
public class Purchase extends Activity implements View.OnClickListener {

	/**
	 * onCreate only ever makes one of these visible; ScreensTest expects the other two to be GONE,
	 * so the layout must start them hidden.
	 */
	FrameLayout need_energy_layout, silver_purchase_layout, gold_purchase_layout;
	TextView refill, close;
	/**
	 * Index i matches goldAmount[i] and silverAmount[i] and product suffix i + 1; findViewIds
	 * fills the slots in that order, and onCreate and setClickListener use all seven.
	 */
	TextView[] goldPack = new TextView[7];
	TextView[] silverPack = new TextView[7];

	/** Coins credited by pack k (index k-1), bought as "gold_pack_k" / "silver_pack_k". */
	int[] goldAmount = { 100, 250, 500, 1000, 2500, 5000, 10000 };
	/**
	 * Each silver pack is five times the gold pack at the same index, e.g. index 0: 100 gold or
	 * 500 silver.
	 */
	int[] silverAmount = { 500, 1250, 2500, 5000, 12500, 25000, 50000 };

	/**
	 * Values of the "Go_To_Layout" extra; any other value, including the 0 read when the extra is
	 * absent, leaves every section hidden.
	 */
	int go_to_life_layout = 1, go_to_silverCoin_layout = 2, go_to_goldCoin_layout = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase);
		// Lets PowerSelection.onResume keep the player's power marks on return.
		CONSTANT.isFromOnActivityScreen = true;

		int layout = getIntent().getIntExtra("Go_To_Layout", 0);

		// Must run before setClickListener and the label loop, which both use the fields it sets.
		findViewIds();
		setClickListener();

		// Example: index 3 shows "1000 gold" and "5000 silver".
		for (int i = 0; i < 7; i++) {
			goldPack[i].setText(goldAmount[i] + " gold");
			silverPack[i].setText(silverAmount[i] + " silver");
		}

		if (layout == go_to_life_layout) {
			need_energy_layout.setVisibility(View.VISIBLE);
		} else if (layout == go_to_silverCoin_layout) {
			silver_purchase_layout.setVisibility(View.VISIBLE);
		} else if (layout == go_to_goldCoin_layout) {
			gold_purchase_layout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		need_energy_layout = (FrameLayout) findViewById(R.id.need_energy_layout);
		silver_purchase_layout = (FrameLayout) findViewById(R.id.silver_purchase_layout);
		gold_purchase_layout = (FrameLayout) findViewById(R.id.gold_purchase_layout);
		refill = (TextView) findViewById(R.id.refill);
		close = (TextView) findViewById(R.id.close);

		goldPack[0] = (TextView) findViewById(R.id.gold_pack_one);
		goldPack[1] = (TextView) findViewById(R.id.gold_pack_two);
		goldPack[2] = (TextView) findViewById(R.id.gold_pack_three);
		goldPack[3] = (TextView) findViewById(R.id.gold_pack_four);
		goldPack[4] = (TextView) findViewById(R.id.gold_pack_five);
		goldPack[5] = (TextView) findViewById(R.id.gold_pack_six);
		goldPack[6] = (TextView) findViewById(R.id.gold_pack_seven);

		silverPack[0] = (TextView) findViewById(R.id.silver_pack_one);
		silverPack[1] = (TextView) findViewById(R.id.silver_pack_two);
		silverPack[2] = (TextView) findViewById(R.id.silver_pack_three);
		silverPack[3] = (TextView) findViewById(R.id.silver_pack_four);
		silverPack[4] = (TextView) findViewById(R.id.silver_pack_five);
		silverPack[5] = (TextView) findViewById(R.id.silver_pack_six);
		silverPack[6] = (TextView) findViewById(R.id.silver_pack_seven);
	}

	/**
	 * Set OnClickListener method.
	 **/
	void setClickListener() {
		refill.setOnClickListener(this);
		close.setOnClickListener(this);
		for (int i = 0; i < 7; i++) {
			goldPack[i].setOnClickListener(this);
			silverPack[i].setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// The click sound plays for every button, including taps whose purchase then fails.
		Music_Manager.button();

		if (v == close) {
			finish();
		} else if (v == refill) {
			// On success the lives are set to 5, replacing the current count rather than adding to
			// it.
			if (AppStore.buy("refill_lives")) {
				PreferenceManager.putLife(5);
			} else {
				showNotCompleted();
			}
		} else {
			// For index i the product id uses i + 1, e.g. goldPack[2] buys "gold_pack_3" and adds
			// goldAmount[2] = 500 gold.
			for (int i = 0; i < 7; i++) {
				if (v == goldPack[i]) {
					if (AppStore.buy("gold_pack_" + (i + 1))) {
						// New balance = stored balance + pack amount; from 0, gold_pack_1 gives 0
						// + 100 = 100, the value aPackIsCreditedOnlyWhenTheStoreSaysPaid reads
						// back.
						PreferenceManager.putGoldCoin(PreferenceManager.getGoldCoin()
								+ goldAmount[i]);
					} else {
						showNotCompleted();
					}
				} else if (v == silverPack[i]) {
					if (AppStore.buy("silver_pack_" + (i + 1))) {
						PreferenceManager.putSilverCoin(PreferenceManager.getSilverCoin()
								+ silverAmount[i]);
					} else {
						showNotCompleted();
					}
				}
			}
		}
	}

	/**
	 * Shared by the refill and every pack; ScreensTest checks this exact text.
	 */
	void showNotCompleted() {
		Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
	}

}
