/*
 * Settings screen. onCreate wires the four buttons to onClick and draws the sound icon from
 * Music_Manager.Mute. Sound flips Mute, saves it through PreferenceManager and stops or starts the
 * menu music. Remove ads and restore both end in PreferenceManager.setFull: the first only after
 * AppStore.buy returns true, the second only when AppStore.owns reports "remove_ads". Otherwise
 * each shows a Toast.
 */
package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;

import billing.AppStore;

/**
 * Settings: sound on/off, remove ads, restore the remove-ads purchase. Close finishes.
 */
public class Setting extends Activity implements View.OnClickListener {

	ImageButton sound;
	TextView removeads, restore, close;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		// Lets PowerSelection.onResume keep the player's power marks on return.
		CONSTANT.isFromOnActivityScreen = true;

		findViewIds();
		setClickListener();
		// Needs the views from findViewIds; it shows Mute as it stands when the screen opens.
		setSoundImage();
	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		sound = (ImageButton) findViewById(R.id.sound);
		removeads = (TextView) findViewById(R.id.removeads);
		restore = (TextView) findViewById(R.id.restore);
		close = (TextView) findViewById(R.id.close);
	}

	/**
	 * Set OnClickListener method.
	 **/
	void setClickListener() {
		sound.setOnClickListener(this);
		removeads.setOnClickListener(this);
		restore.setOnClickListener(this);
		close.setOnClickListener(this);
	}

	/**
	 * Shows soundoff while muted, soundon otherwise.
	 */
	void setSoundImage() {
		if (Music_Manager.Mute) {
			sound.setImageResource(R.drawable.soundoff);
		} else {
			sound.setImageResource(R.drawable.soundon);
		}
	}

	@Override
	public void onClick(View v) {
		Music_Manager.button();

		if (v == close) {
			finish();
		} else if (v == sound) {
			// The flag is stored in preferences as well as in the static, so the choice survives a
			// restart; ScreensTest relaunches and expects the music still muted.
			boolean mute = !Music_Manager.Mute;
			PreferenceManager.setMute(mute);
			Music_Manager.Mute = mute;
			if (mute) {
				Music_Manager.stopMenuPlayer();
			} else {
				Music_Manager.startMenuPlayer();
			}
			// Redraws the icon from the flag that was just flipped.
			setSoundImage();
		} else if (v == removeads) {
			if (AppStore.buy("remove_ads")) {
				PreferenceManager.setFull();
			} else {
				Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
			}
		} else if (v == restore) {
			// Nothing is charged here; it only asks AppStore whether "remove_ads" is already
			// owned.
			if (AppStore.owns("remove_ads")) {
				PreferenceManager.setFull();
				Toast.makeText(this, "Purchase restored", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "No purchase found to restore", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
