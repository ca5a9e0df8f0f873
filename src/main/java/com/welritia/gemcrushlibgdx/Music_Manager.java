/*
 * Plays the game's audio: three looping background tracks through MediaPlayer and twenty short
 * effects through one SoundPool. The constructor loads everything into static fields, and after
 * that the static methods play or pause sounds without needing an instance. Each play or start
 * call is skipped while Mute is true, but pause calls still run. The constructor must run before
 * any effect method or release, because those use spool and the players without a null check; only
 * the music start and stop methods test for null.
 */
package com.welritia.gemcrushlibgdx;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.welritia.gemcrushdeluxe.R;

public class Music_Manager 
{
	private static SoundPool spool;
	
	/**
	 * Sound IDs returned by SoundPool.load; they stay 0 until the constructor runs.
	 */
	static int btnPress;
	static int collection;
	static int tMix;
	static int random;
	static int tPower;
	static int rawColumn;
	static int colorBomb;
	static int bomb25;
	static int clearAll;
	static int colorFill;
	static int readyGo;
	static int coinReached;
	static int timeOver;
	static int slice;
	static int reachBlock;
	static int cross;
	static int checkMark;
	static int crash;
	static int long_crash;
	static int wrongtap;
	
	/**
	 * Static so they can be started or paused without an instance.
	 */
	public static MediaPlayer menuMusic;
	public static MediaPlayer playMusic;
	public static MediaPlayer timeWarning;
	
	public Music_Manager(Context context)
	{
		menuMusic = new MediaPlayer();
		menuMusic = MediaPlayer.create(context, R.raw.menuscreensound);
		// setLooping(true) makes the track restart at its end instead of stopping.
		menuMusic.setLooping(true);
		
		playMusic = new MediaPlayer();
		playMusic = MediaPlayer.create(context, R.raw.playscreensound);
		playMusic.setLooping(true);
		
		timeWarning=new MediaPlayer();
		timeWarning = MediaPlayer.create(context, R.raw.secremaining);
		timeWarning.setLooping(true);
		
		
		// At most three effects can sound at the same time; the final 0 is the source-quality
		// argument.
		spool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		
		// Loading runs in the background, so an effect played right after construction may be
		// silent until its load finishes.
		bomb25=spool.load(context, R.raw.bombtf, 1);
		btnPress=spool.load(context, R.raw.buttonpress, 1);
		checkMark=spool.load(context, R.raw.checkmark, 1);
		clearAll=spool.load(context, R.raw.clearall, 1);
		coinReached=spool.load(context, R.raw.coinreached, 1);
		collection=spool.load(context, R.raw.collection, 1);
		colorBomb=spool.load(context, R.raw.colorbomb, 1);
		colorFill=spool.load(context, R.raw.colorfill, 1);
		cross=spool.load(context, R.raw.cross, 1);
		random=spool.load(context, R.raw.random, 1);
		rawColumn=spool.load(context, R.raw.rawcolumn, 1);
		reachBlock=spool.load(context, R.raw.reachblock, 1);
		readyGo=spool.load(context, R.raw.readygo, 1);
		slice=spool.load(context, R.raw.slice, 1);
		timeOver=spool.load(context, R.raw.timeover, 1);
		tMix=spool.load(context, R.raw.tmix, 1);
		tPower=spool.load(context, R.raw.tpower, 1);
		crash=spool.load(context, R.raw.crash, 1);
		long_crash=spool.load(context, R.raw.slice9, 1);
		wrongtap=spool.load(context, R.raw.checkmark, 1);
	}
	
	
	Context mcontext;
	
	private static int[] soundID =new int[3];
	
	/**
	 * Read by every play and start method. It must never be set to null, because comparing it with
	 * false unboxes it.
	 */
	public static Boolean Mute=false;
	
	public static void startMenuPlayer()
	{
		if(Mute==false)
		{
			if(menuMusic!=null)
			menuMusic.start();
		}
	}
	/**
	 * pause keeps the position, so a later startMenuPlayer resumes rather than restarting.
	 */
	public static void stopMenuPlayer()
	{
		if(menuMusic!=null)
		menuMusic.pause();
	}
	
	public static void startPlaying()
	{
		if(Mute==false)
		{
			if(playMusic!=null)
			playMusic.start();
		}
	}
	public static void stopPlaying()
	{
		if(playMusic!=null)
			playMusic.pause();
	}
	
	public static void timeWarnPlaying()
	{
		if(Mute==false)
		{
			if(timeWarning!=null)
			timeWarning.start();
		}
	}
	
	public static void timeWarnStop()
	{
		// The pause is skipped when the warning is not sounding.
		if(timeWarning != null && timeWarning.isPlaying())
			timeWarning.pause();
	}
	
	
	public static void bomb()
	{
		if(Mute==false)
		{
			// The arguments are left and right volume, priority 1, no loop, and normal playback
			// rate.
			spool.play(bomb25,100,100,1,0,1f);
		}
	}
	
	public static void button()
	{
		if(Mute==false)
		{
			spool.play(btnPress,100,100,1,0,1f);
		}
	}
	
	public static void checkMark()
	{
		if(Mute==false)
		{
			spool.play(checkMark,100,100,1,0,1f);
		}
	}
	
	public static void clearAll()
	{
		if(Mute==false)
		{
			spool.play(clearAll,100,100,1,0,1f);
		}
	}
	
	public static void coinReached()
	{
		if(Mute==false)
		{
			spool.play(coinReached,100,100,1,0,1f);
		}
	}
	
	public static void collection()
	{
		if(Mute==false)
		{
			spool.play(collection,100,100,1,0,1f);
		}
	}
	
	public static void colorBomb()
	{
		if(Mute==false)
		{
			spool.play(colorBomb,100,100,1,0,1f);
		}
	}
	
	public static void colorFill()
	{
		if(Mute==false)
		{
			spool.play(colorFill,100,100,1,0,1f);
		}
	}
	
	public static void cross()
	{
		if(Mute==false)
		{
			spool.play(cross,100,100,1,0,1f);
		}
	}
	
	public static void random()
	{
		if(Mute==false)
		{
			spool.play(random,100,100,1,0,1f);
		}
	}
	
	public static void rawColumn()
	{
		if(Mute==false)
		{
			spool.play(rawColumn,100,100,1,0,1f);
		}
	}
	
	public static void reachBlock()
	{
		if(Mute==false)
		{
			spool.play(reachBlock,100,100,1,0,1f);
		}
	}
	
	public static void readyGo()
	{
		if(Mute==false)
		{
			spool.play(readyGo,100,100,1,0,1f);
		}
	}
	
	public static void slice()
	{
		if(Mute==false)
		{
			spool.play(slice,100,100,1,0,1f);
		}
	}
	
	public static void timeOver()
	{
		if(Mute==false)
		{
			spool.play(timeOver,100,100,1,0,1f);
		}
	}
	
	public static void tMix()
	{
		if(Mute==false)
		{
			spool.play(tMix,100,100,1,0,1f);
		}
	}
	
	public static void tshape()
	{
		if(Mute==false)
		{
			spool.play(tPower,100,100,1,0,1f);
		}
	}
	public static void play_crash()
	{
		if(Mute == false)
		{
			spool.play(crash,100,100,1,0,1f);
		}
	}
	public static void play_longest_chain()
	{
		if(Mute == false)
		{
			spool.play(long_crash,100,100,1,0,1f);
		}
	}
	public static void wrong_tap()
	{
		if(Mute == false)
		{
			spool.play(wrongtap,100,100,1,0,1f);
		}
	}
	public static void release()
	{
		// Frees the pool and all three players, so none of them may be played again after this.
		spool.release();
		playMusic.release();
		menuMusic.release();
		timeWarning.release();
	}
}
