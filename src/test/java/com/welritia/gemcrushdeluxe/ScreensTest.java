/*
 * Drives the menu screens through PlayerTest's launch, click, follow and back. It checks what each
 * button does to the stored coins, lives, unlocks and flags. Each purchase succeeds or fails
 * according to AppStore.setPaid: an unpaid product makes buy fail, and the screen then shows its
 * Toast. unpaid sets back the two products some tests mark paid, so every test starts with them
 * unpaid.
 */
package com.welritia.gemcrushdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welritia.gemcrushlibgdx.CONSTANT;
import com.welritia.gemcrushlibgdx.Music_Manager;
import com.welritia.gemcrushlibgdx.PreferenceManager;

import billing.AppStore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The screens around the round, opened as the app opens them. */
public class ScreensTest extends PlayerTest {

	@After
	public void unpaid() {
		AppStore.setPaid("gold_pack_1", false);
		AppStore.setPaid("remove_ads", false);
	}

	@Test
	public void tappingAnUnlockedPowerMarksItForSilverAndAgainRefunds() {
		// Unlocks the bomb both in preferences and in CONSTANT.POWER_UNLOCK, the two places
		// UnlockPower writes.
		unlockBomb();
		PreferenceManager.putSilverCoin(300);
		launch();
		click(R.id.play);
		click(R.id.power_bomb);
		assertEquals(View.VISIBLE, top().findViewById(R.id.check_bomb).getVisibility());
		// Marking the bomb costs 250 silver: 300 - 250 = 50; a second tap refunds it back to 300.
		assertEquals("50", text(R.id.number_of_silvercoin));

		// Purchase sets CONSTANT.isFromOnActivityScreen, so the mark must survive the panel being
		// resumed.
		click(R.id.gold_purchase);
		follow(Purchase.class);
		click(R.id.close);
		back();
		assertEquals("the mark stays", View.VISIBLE, top().findViewById(R.id.check_bomb).getVisibility());

		click(R.id.power_bomb);
		assertEquals(View.INVISIBLE, top().findViewById(R.id.check_bomb).getVisibility());
		assertEquals("300", text(R.id.number_of_silvercoin));

		// 100 silver is under the 250 a mark costs, so the tap opens Purchase on its silver
		// section instead.
		PreferenceManager.putSilverCoin(100);
		click(R.id.power_bomb);
		follow(Purchase.class);
		assertEquals(View.VISIBLE, top().findViewById(R.id.silver_purchase_layout).getVisibility());
	}

	@Test
	public void unlockNowPaysTheGoldAndUnlocksThePower() {
		// The time power costs 400 gold: 500 - 400 = 100, taken in ConfirmUnlock before
		// UnlockPower opens.
		PreferenceManager.putGoldCoin(500);
		launch();
		click(R.id.play);
		click(R.id.power_time);
		ConfirmUnlock confirm = follow(ConfirmUnlock.class);
		assertEquals(confirm.getString(R.string.text_time), text(R.id.description));
		assertEquals("400", text(R.id.coins));
		click(R.id.unlocknow);
		follow(UnlockPower.class);
		assertEquals(100, PreferenceManager.getGoldCoin());
		click(R.id.close);
		PowerSelection main = (PowerSelection) back();
		assertTrue(PreferenceManager.getTimeUnlock());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.lock_time).getVisibility());
		assertEquals("100", text(R.id.number_of_goldcoin));
	}

	@Test
	public void unlockNowWithTooLittleGoldOpensTheGoldPacks() {
		// A fresh install has 0 gold, under the 400 needed, so Purchase opens with only the gold
		// section visible.
		launch();
		click(R.id.play);
		click(R.id.power_time);
		follow(ConfirmUnlock.class);
		click(R.id.unlocknow);
		follow(Purchase.class);
		assertEquals(View.VISIBLE, top().findViewById(R.id.gold_purchase_layout).getVisibility());
		assertEquals(View.GONE, top().findViewById(R.id.silver_purchase_layout).getVisibility());
		assertEquals(View.GONE, top().findViewById(R.id.need_energy_layout).getVisibility());
		assertFalse(PreferenceManager.getTimeUnlock());
	}

	@Test
	public void playWithNoLivesOpensTheLives() {
		// With no lives, Play opens Purchase on the lives section instead of the power panel.
		PreferenceManager.putLife(0);
		launch();
		click(R.id.play);
		follow(Purchase.class);
		assertEquals(View.VISIBLE, top().findViewById(R.id.need_energy_layout).getVisibility());
		assertEquals(View.GONE, top().findViewById(R.id.gold_purchase_layout).getVisibility());
	}

	@Test
	public void aPackIsCreditedOnlyWhenTheStoreSaysPaid() {
		launch();
		click(R.id.gold_purchase);
		follow(Purchase.class);
		// gold_pack_1 is still unpaid, so the balance stays 0 and the failure Toast shows.
		click(R.id.gold_pack_one);
		assertEquals(0, PreferenceManager.getGoldCoin());
		assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());

		// Once paid, the same tap adds goldAmount[0] = 100, and the main screen shows it after
		// back.
		AppStore.setPaid("gold_pack_1", true);
		click(R.id.gold_pack_one);
		click(R.id.close);
		back();
		assertEquals("100", text(R.id.number_of_goldcoin));
	}

	@Test
	public void muteIsSavedAndSilencesTheMusicAfterARestart() {
		launch();
		click(R.id.setting);
		follow(Setting.class);
		click(R.id.sound);
		assertTrue(Music_Manager.Mute);
		assertFalse(Music_Manager.menuMusic.isPlaying());

		// closeAll and freshInstall reset the statics, Mute included, but keep the preferences, so
		// the second launch must read the mute back from storage.
		closeAll();
		freshInstall();
		launch();
		assertTrue(Music_Manager.Mute);
		assertFalse(Music_Manager.menuMusic.isPlaying());
	}

	@Test
	public void removeAdsWhenPaidTakesTheAdsAway() {
		launch();
		click(R.id.setting);
		follow(Setting.class);
		click(R.id.removeads);
		assertFalse("unpaid: the ads stay", PreferenceManager.isFull());

		AppStore.setPaid("remove_ads", true);
		click(R.id.removeads);
		click(R.id.close);
		back();
		click(R.id.play);
		// The first Play opens the power panel, the second spends a life and starts the round.
		click(R.id.play);
		follow(PlayingFrame.class);
		// Only the game view is a child; when the ads are not removed, RoundTest finds an AdView
		// as a second child.
		assertEquals("no banner over the board", 1, ((FrameLayout) top().findViewById(R.id.gameview)).getChildCount());
	}

	@Test
	public void restoreTakesTheAdsAwayOnlyWhenRemoveAdsIsOwned() {
		launch();
		click(R.id.setting);
		follow(Setting.class);
		click(R.id.restore);
		assertFalse(PreferenceManager.isFull());
		AppStore.setPaid("remove_ads", true);
		click(R.id.restore);
		assertTrue(PreferenceManager.isFull());
	}

	@Test
	public void rateOnTheSixthRoundOpensTheStorePageAndIsNotAskedAgain() {
		// Five saved visits: the round opened here is the sixth, and PlayingFrame then starts Rate
		// over itself.
		PreferenceManager.putScreenVisit(5);
		launch();
		click(R.id.play);
		click(R.id.play);
		follow(PlayingFrame.class);
		follow(Rate.class);
		click(R.id.ratebtn);
		assertTrue(PreferenceManager.getRate());
		Intent store = shadowOf(top()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.welritia.gemcrushdeluxe", store.getDataString());
		assertTrue(top().isFinishing());
	}

	@Test
	public void closeOnEachScreenLeavesWithoutAChange() {
		// Every screen is left by close: the 500 gold, the time lock, the sound and the rated flag
		// must all be unchanged afterwards.
		PreferenceManager.putGoldCoin(500);
		PreferenceManager.putScreenVisit(5);
		launch();
		click(R.id.play);
		click(R.id.power_time);
		follow(ConfirmUnlock.class);
		click(R.id.close);
		back();
		click(R.id.gold_purchase);
		follow(Purchase.class);
		click(R.id.close);
		back();
		click(R.id.setting);
		follow(Setting.class);
		click(R.id.close);
		back();
		assertEquals("500", text(R.id.number_of_goldcoin));
		assertEquals(View.VISIBLE, top().findViewById(R.id.lock_time).getVisibility());
		assertFalse(Music_Manager.Mute);

		click(R.id.play);
		follow(PlayingFrame.class);
		follow(Rate.class);
		click(R.id.closebtn);
		back();
		assertFalse(PreferenceManager.getRate());
	}

	@Test
	public void helpSlidesInAndItsCloseSlidesOutAndLeaves() {
		launch();
		click(R.id.help);
		Help help = follow(Help.class);
		assertEquals(help.getString(R.string.help1), text(R.id.help_text));
		click(R.id.close);
		// Only the slide-out's end finishes it.
		assertTrue(help.isFinishing());
	}

	private static void unlockBomb() {
		PreferenceManager.setBombUnlock(true);
		// Index 0 is POWER_BOMB - POWER_BOMB, the offset UnlockPower uses for POWER_UNLOCK.
		CONSTANT.POWER_UNLOCK[0] = true;
	}

	/**
	 * Reads from whichever screen is on top of PlayerTest's stack.
	 */
	private String text(int id) {
		return ((TextView) top().findViewById(id)).getText().toString();
	}
}
