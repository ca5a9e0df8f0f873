/*
 * Holds shared static game values: screen and gem sizes, margins, a 12-row by 10-column grid, five
 * gem color codes, power-up and animation codes, and boolean flags. POWER_UNLOCK is filled from
 * PreferenceManager when this class is first loaded, so PreferenceManager.onCreate must have run
 * before any field here is touched.
 */
package com.welritia.gemcrushlibgdx;

public class CONSTANT
{
	/**
	 * Not set here, so each starts at 0.
	 */
	public static float WIDTH,HEIGHT,GEMSIZE;
	public static float  BOTTOM_MARGIN=11.9f;
	public static float  TOP_MARGIN=24f;
	
	public static int TOTAL_GEMS=5;
	/**
	 * Both are negative, so neither can collide with the color codes 0 to 4.
	 */
	public static int NIL=-1,EMPTY=-2;
	public static int RAWS=12,COLUMNS=10;
	
	static int BLUE       =0  ;
	static int GREEN      =1  ;
	static int ORANGE     =2 ;
	static int PURPLE     =3  ;    
	static int RED        =4 ;
	static int PRESSED =300;
	static final int POWER_STAR  =101;  
	public static final int POWER_BOMB  =102;   
	public static final int POWER_BOMB_25=103;
	public static final int POWER_CLEARALL=104;
	public static final int POWER_COLORBOMB = 105;
	public static final int POWER_COLORFILL = 106;
	public static final int POWER_PLUS  = 107;
	public static final int POWER_RANDOMREMOVE = 108;
	public static final int POWER_TIME  = 109;
	public static final int POWER_TPLUS = 110;  
	public static final int POWER_T = 111;
	
	static final int DISCHARGE_RAW_ANIMATION=201;
	static final int DISCHARGE_COLUMN_ANIMATION=202;
	static final int POWER_BOMB_ANIMATION=204;
	static final int POWER_COLORBOMB_ANIMATION=207;
	
	 public static boolean[] POWER_MARK=new boolean[10];
	 public static boolean isFromOnActivityScreen=false;
	 public static boolean isFromGameView=false;
	public static boolean isShowScore=false;
	public static boolean isFromPause=false;
	/**
	 * A copy taken once at class load, so later setXUnlock calls do not change it. Entries line up
	 * with POWER_BOMB through POWER_T: for example, 106 minus 102 gives index 4, color fill.
	 */
	public static boolean[] POWER_UNLOCK={
		PreferenceManager.getBombUnlock(), //bomb
		PreferenceManager.getBomb25Unlock(), //bomb_25
		PreferenceManager.getClearAllUnlock(), //clearall
		PreferenceManager.getColorBombUnlock(), //colorBomb
		PreferenceManager.getColorFillUnlock(), //colorFill
		PreferenceManager.getPlusUnlock(), //Plus
		PreferenceManager.getRandomRemoveUnlock(), //RandomRemove
		PreferenceManager.getTimeUnlock(), //Time
		PreferenceManager.getTplusUnlock(), //Tplus
		PreferenceManager.getTUnlock() //T power
	};
}
