package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;

/**
 * Shows the icon of the power passed in the "Power" extra (102..111) and unlocks it, both in the
 * stored preferences and in CONSTANT.POWER_UNLOCK. This is the only place a power bought in
 * ConfirmUnlock gets unlocked; the gold has already been taken there. Close finishes.
 */
public class UnlockPower extends Activity implements View.OnClickListener {

	ImageView power_icon;
	TextView close;
	int power;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.powerup);
		// Lets PowerSelection.onResume keep the player's power marks on return.
		CONSTANT.isFromOnActivityScreen = true;

		// A missing extra gives 0, which matches no power: nothing is shown or unlocked.
		power = getIntent().getIntExtra("Power", 0);

		findViewIds();
		setClickListener();

		switch (power) {
		case CONSTANT.POWER_BOMB:
			power_icon.setImageResource(R.drawable.bomb);
			PreferenceManager.setBombUnlock(true);
			break;
		case CONSTANT.POWER_BOMB_25:
			power_icon.setImageResource(R.drawable.bombtf);
			PreferenceManager.setBomb25Unlock(true);
			break;
		case CONSTANT.POWER_CLEARALL:
			power_icon.setImageResource(R.drawable.clearall);
			PreferenceManager.setClearAllUnlock(true);
			break;
		case CONSTANT.POWER_COLORBOMB:
			power_icon.setImageResource(R.drawable.colorbomb);
			PreferenceManager.setColorBombUnlock(true);
			break;
		case CONSTANT.POWER_COLORFILL:
			power_icon.setImageResource(R.drawable.colorfill);
			PreferenceManager.setColorFillUnlock(true);
			break;
		case CONSTANT.POWER_PLUS:
			power_icon.setImageResource(R.drawable.pluspower);
			PreferenceManager.setPlusUnlock(true);
			break;
		case CONSTANT.POWER_RANDOMREMOVE:
			power_icon.setImageResource(R.drawable.randomremove);
			PreferenceManager.setRandomRemoveUnlock(true);
			break;
		case CONSTANT.POWER_TIME:
			power_icon.setImageResource(R.drawable.time);
			PreferenceManager.setTimeUnlock(true);
			break;
		case CONSTANT.POWER_TPLUS:
			power_icon.setImageResource(R.drawable.tplus);
			PreferenceManager.setTplusUnlock(true);
			break;
		case CONSTANT.POWER_T:
			power_icon.setImageResource(R.drawable.tpower);
			PreferenceManager.setTUnlock(true);
			break;
		default:
			return;
		}
		CONSTANT.POWER_UNLOCK[power - CONSTANT.POWER_BOMB] = true;
	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		power_icon = (ImageView) findViewById(R.id.power_icon);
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
		Music_Manager.button();
		if (v == close) {
			finish();
		}
	}

}
