/*
 * Stores the player's progress and settings in a private SharedPreferences file and exposes them
 * through static get and put pairs. onCreate opens the file, keeps one shared editor and
 * increments a launch counter. Every static method here uses those fields, so none may be called
 * before onCreate. Each put writes one key and commits at once. Fields such as gamemode, tempScore
 * and timeString live only in memory and are not saved.
 */
package com.welritia.gemcrushlibgdx;

import android.app.Application;
import android.content.SharedPreferences;

public class PreferenceManager extends Application{

	static SharedPreferences preferences;
	static SharedPreferences.Editor prefEditor;

	/**
	 * These fields have no stored key; they return to their initial values in each new process.
	 */
	static int gamemode=0;


	/**
	 * Separate from the stored "FULL" key; setFull and isFull never read or change this field.
	 */
	static Boolean FULL = false;

	static int counter ;
	static int cardStyle=1;
	static int background=3; 

	@Override
	public void onCreate() {
		super.onCreate();
		// Reset on each onCreate, so it is never null afterwards.
		timeString = "";
		preferences = getSharedPreferences("myGamePreferences",MODE_PRIVATE);
		prefEditor = preferences.edit();
		//count application launches.
		counter = preferences.getInt("Counter", 1);
		// With the default of 1, the first launch stores 2, the next launch stores 3, and so on.
		counter++;
		prefEditor.putInt("Counter", counter);
		// commit writes synchronously; its boolean result is ignored here and in every setter.
		prefEditor.commit();
	}

	//for Level

	public static void putLevel(int level) {
		prefEditor.putInt("Level", level);
		prefEditor.commit();
	}
	public static int getLevel() {
		return preferences.getInt("Level", 1);
	}

	//for XP Counter

	public static void putxpCounter(int XP) {
		// The int argument is widened and stored as a long, so getxpCounter's getLong can read it.
		prefEditor.putLong("Xp", XP);
		prefEditor.commit();
	}
	public static long getxpCounter() {
		// Returns 2500 until a value has been saved.
		return preferences.getLong("Xp", 2500);
	}

	//for Experience worth percentage
	public static void putPercentage(int per) {
		prefEditor.putInt("Percentage", per);
		prefEditor.commit();
	}
	public static int getPercentage() {
		return preferences.getInt("Percentage", 0);
	}

	//for gold coin

	public static void putGoldCoin(long goldCoin) {
		prefEditor.putLong("GoldCoin", goldCoin);
		prefEditor.commit();
	}
	public static long getGoldCoin() {
		return preferences.getLong("GoldCoin", 0);
	}

	//for silver coin

	public static void putSilverCoin(long silverCoin) {
		prefEditor.putLong("SilverCoin", silverCoin);
		prefEditor.commit();
	}
	public static long getSilverCoin() {
		return preferences.getLong("SilverCoin", 0);
	}	

	//for Power Unlock

	public static void setBombUnlock(boolean t)
	{
		// Every unlock flag defaults to false, so a fresh install starts with all ten powers
		// locked. CONSTANT.POWER_UNLOCK copies these flags only once, when that class loads, so a
		// change saved here does not reach it in the same process.
		prefEditor.putBoolean("BombUnlock", t);
		prefEditor.commit();
	}
	public static boolean getBombUnlock()
	{
		return preferences.getBoolean("BombUnlock", false);
	}
	
	public static void setBomb25Unlock(boolean t)
	{
		prefEditor.putBoolean("Bomb25Unlock", t);
		prefEditor.commit();
	}
	public static boolean getBomb25Unlock()
	{
		return preferences.getBoolean("Bomb25Unlock", false);
	}
	
	public static void setClearAllUnlock(boolean t)
	{
		prefEditor.putBoolean("ClearAllUnlock", t);
		prefEditor.commit();
	}
	public static boolean getClearAllUnlock()
	{
		return preferences.getBoolean("ClearAllUnlock", false);
	}
	
	public static void setColorBombUnlock(boolean t)
	{
		prefEditor.putBoolean("ColorBombUnlock", t);
		prefEditor.commit();
	}
	public static boolean getColorBombUnlock()
	{
		return preferences.getBoolean("ColorBombUnlock", false);
	}
	
	public static void setColorFillUnlock(boolean t)
	{
		prefEditor.putBoolean("ColorFillUnlock", t);
		prefEditor.commit();
	}
	public static boolean getColorFillUnlock()
	{
		return preferences.getBoolean("ColorFillUnlock", false);
	}
	
	public static void setPlusUnlock(boolean t)
	{
		prefEditor.putBoolean("PlusUnlock", t);
		prefEditor.commit();
	}
	public static boolean getPlusUnlock()
	{
		return preferences.getBoolean("PlusUnlock", false);
	}
	
	public static void setRandomRemoveUnlock(boolean t)
	{
		prefEditor.putBoolean("RandomRemoveUnlock", t);
		prefEditor.commit();
	}
	public static boolean getRandomRemoveUnlock()
	{
		return preferences.getBoolean("RandomRemoveUnlock", false);
	}
	
	public static void setTimeUnlock(boolean t)
	{
		prefEditor.putBoolean("TimeUnlock", t);
		prefEditor.commit();
	}
	public static boolean getTimeUnlock()
	{
		return preferences.getBoolean("TimeUnlock", false);
	}
	
	public static void setTplusUnlock(boolean t)
	{
		prefEditor.putBoolean("TplusUnlock", t);
		prefEditor.commit();
	}
	public static boolean getTplusUnlock()
	{
		return preferences.getBoolean("TplusUnlock", false);
	}
	
	public static void setTUnlock(boolean t)
	{
		prefEditor.putBoolean("TUnlock", t);
		prefEditor.commit();
	}
	public static boolean getTUnlock()
	{
		return preferences.getBoolean("TUnlock", false);
	}
	

	//mute
	public static void setMute(boolean t)
	{
		// The "MUTE" key is only stored here; it does not set Music_Manager.Mute, which is a
		// separate field.
		prefEditor.putBoolean("MUTE", t);
		prefEditor.commit();
	}

	public static boolean getMute()
	{
		return preferences.getBoolean("MUTE", false);
	}

	//for Life

	public static void putLife(int life) {
		prefEditor.putInt("Life", life);
		prefEditor.commit();
	}
	public static int getLife() {
		// A fresh install reads 11 lives; getSeconds below defaults to 300.
		return preferences.getInt("Life", 11);
	}


	//for Seconds

	public static void putSeconds(int sec)
	{
		prefEditor.putInt("Seconds", sec);
		prefEditor.commit();
	}

	public static int getSeconds()
	{
		return preferences.getInt("Seconds", 300);
	}

	//for Application Rate

	public static void putScreenVisit(int no) {
		// Kept under the key "Rate", which is separate from the "isRate" key used by setRated and
		// getRate.
		prefEditor.putInt("Rate", no);
		prefEditor.commit();
	}

	public static int getScreenVisit() {
		return preferences.getInt("Rate",0);
	}

	public static long tempScore = 0;

	public static void setFull() {
		// Only ever writes true; nothing here sets the key back to false.
		prefEditor.putBoolean("FULL", true);
		prefEditor.commit();
	}

	public static  Boolean isFull()
	{
		return preferences.getBoolean("FULL", false);
	}

	/**
	 * Saves the flag; getRate reads it back.
	 */
	public static void setRated(boolean t) {
		prefEditor.putBoolean("isRate", t);
		prefEditor.commit();
	}

	public static boolean getRate() {
		return preferences.getBoolean("isRate", false);
	}	

	public static void putad(int adcount) {
		prefEditor.putInt("ad",adcount);
		prefEditor.commit();
	}

	public static int getad() {
		// Reads 0 until putad has saved a value.
		return preferences.getInt("ad",0);
	}	

	public static int remainingtime = 0; 

	public static String  timeString;


}
