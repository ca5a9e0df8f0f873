package com.welritia.gemcrushdeluxe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;

/**
 * Asks the player to rate the game. Rate saves the rated flag, so PlayingFrame stops showing this
 * screen, and opens this package's store page; close finishes without rating.
 */
public class Rate extends Activity implements View.OnClickListener {

	TextView ratebtn, closebtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ratescreen);

		findViewIds();
		setClickListener();
	}

	/**
	 * Find id for all layout views in this class.
	 **/
	void findViewIds() {
		ratebtn = (TextView) findViewById(R.id.ratebtn);
		closebtn = (TextView) findViewById(R.id.closebtn);
	}

	/**
	 * Set OnClickListener method.
	 **/
	void setClickListener() {
		ratebtn.setOnClickListener(this);
		closebtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Music_Manager.button();

		if (v == ratebtn) {
			PreferenceManager.setRated(true);
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ getPackageName())));
			finish();
		} else if (v == closebtn) {
			finish();
		}
	}

}
