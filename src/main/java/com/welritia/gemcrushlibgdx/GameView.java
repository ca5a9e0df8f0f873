/*
 * Runs one timed round of a gem-matching board as a libGDX application: create() sizes everything
 * from the screen and the first gem sprite, and render() draws the board, countdown, hints and
 * power animations each frame. Board state lives in the ArrayManager, which touchUp() feeds with
 * unprojected touches. Public static flags, set by the manager and others, start an animation, and
 * render() clears them when its frame counters run out. Progress, time and first-frame events
 * reach PlayingFrame as Android Messages. Unlocked powers cycle on and off the board from
 * java.util.Timer threads, which lock this GameView as render(), touchUp() and dispose() do.
 */
package com.welritia.gemcrushlibgdx;

import android.os.Message;

import com.welritia.gemcrushdeluxe.PlayingFrame;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the libGDX listener, its input processor and a Disposable; only touchUp handles input,
 * and every other input callback returns false.
 */
public class GameView implements ApplicationListener, InputProcessor,Disposable 
{

	/**
	 * Shared growth added to the size of pressed gems; each pressed cell drawn adds a fifteenth of
	 * a gem to it.
	 */
	public static float inc;
	static float w;
	/**
	 * Five x positions filled by reload(); x[0] keeps its default of 0.
	 */
	float x[] = new float[5];
	float y;
	float halfGemSize;
	float halfGemBlastAnimation;
	/**
	 * Offset that centres a blast sprite on a gem cell; negative when the blast is wider than a
	 * gem.
	 */
	float Sx;
	float clearAllX;
	float clearAlly;
	float colorBombX;
	float colorBombY;
	float bombX;
	float bombY;
	float plusHorizontalX;
	float plusHorizontalY;
	float plusVerticalX ;
	float plusVerticalY;
	/**
	 * How far the plus-power sprites have moved out from the board centre so far; reset to 0 when
	 * that animation ends.
	 */
	float addPlusX = 0;
	float addPlusY = 0;
	float LeftRightY;
	float topY;
	float bottomY;
	float TopBottomX;
	float toTopInc;
	float toBottomInc;
	float toLeftInc;
	float toRightInc;
	float xIncrement;
	float yIncrement;
	float setPosY;
	float setPosX;
	float xxInc;
	float yyInc;
	float starX;
	float starY;
	float tplusXInc;
	float tplusXminus=0;
	static float h;
	float TplusUpY;
	float TplusDownY;
	float tPlusYinc;
	/**
	 * Starting edge of the grow-in animation for pressed gems, a fifteenth of a gem.
	 */
	public static float smallGemSize;
	public ArrayManager manager;
	// OrthographicCamera is used to set the camara view .
	private OrthographicCamera camera;
	// SpriteBatch is like a canvas you can draw sprites, bitmap fonts, particle
	// effects etc.
	private SpriteBatch batch;
	/**
	 * Row (powerX) and column (powerY) of the most recently placed power; drawPreBombAnimation
	 * centres its effect there.
	 */
	int powerX;
	int powerY;
	private int cnt;
	public static float colClearInc = 0;
	/**
	 * Remaining time, copied from tManager.rem on every frame.
	 */
	public static int time = 60;
	/**
	 * isTouch gates touchUp, isPreBomb runs the placement effect, isDrawWaves runs the ripple
	 * after a colour fill.
	 */
	static boolean isTouch = false, isPreBomb = false, isDrawWaves = false;
	SpriteManager sp;
	Random random;
	float rightX;
	float leftX;
	float tempHeight;
	/**
	 * These statics outlive one GameView, which is why staticVariableReinitialize() resets most of
	 * them in create().
	 */
	public static boolean incrementProgress = false, decrementProgress = false,
			isIniColorFill = false, isDrawPlusPower = false,
			isDrawTplusRaw = false, isDrawTplusCol = false,
			tCenterAnimation = false, tSquareAnimation = false,
			isDrawClearAllScreen = false, isFlyWatchAniHandler = false;
	public static TimeManager tManager = new TimeManager();
	/**
	 * Power codes unlocked for this round, built by addMarkedPower(); a power's index in this list
	 * is also its index in powerTime and temptime.
	 */
	ArrayList<Integer> UnlockPowerList;
	/**
	 * One on-timer and one off-timer per unlocked power, allocated by addMarkedPower().
	 */
	public Timer[] temptime, powerTime;
	public Timer timerTointroducePower;
	/**
	 * Set by dispose(); the timer tasks check it before scheduling another timer.
	 */
	boolean isDisposed = false;
	/**
	 * Index of the next unlocked power whose cycle powerManagement's timer starts.
	 */
	int nextPower;
	public GameView() {
		// Allocated here so the array exists before create() fills in the drop start positions.
		initialPosForColDownAnim = new float[CONSTANT.RAWS][CONSTANT.COLUMNS];

	}

	/**
	 * Clears the static animation and touch flags so nothing carries over from an earlier round
	 * into a new GameView.
	 */
	void staticVariableReinitialize() {
		isIniColorFill = false;
		isDrawPlusPower = false;
		isDrawTplusRaw = false;
		isDrawTplusCol = false;
		tCenterAnimation = false;
		tSquareAnimation = false;

		isIniColorFill = false;
		isDrawPlusPower = false;
		isDrawTplusRaw = false;
		isDrawTplusCol = false;
		tCenterAnimation = false;
		tSquareAnimation = false;
		isDrawClearAllScreen = false;
		isFlyWatchAniHandler = false;
		isPreBomb = false;
		isTouch = false;
		isDrawWaves = false;
	}

	@Override
	public void create() 
	{
		manager.score=0;
		manager.TotalBonus=0;
		manager.bonus=15;
		CONSTANT.isShowScore=true;
		// Screen size is read once here; w and h also feed the static getWidth().
		CONSTANT.WIDTH = Gdx.graphics.getWidth();
		CONSTANT.HEIGHT = Gdx.graphics.getHeight();
		w = CONSTANT.WIDTH;
		h = CONSTANT.HEIGHT;
		staticVariableReinitialize();

		UnlockPowerList = new ArrayList<Integer>();
		UnlockPowerList.clear();
		System.out.println("While create length is..:"+UnlockPowerList.size());

		// A fresh clock set to 60 and paused; drawScreen resumes it only when the "go" countdown
		// ends.
		tManager=new TimeManager();
		time = 60;
		System.out.println("total reset..");
		tManager.total = 60;
		tManager.pause();
		sp = new SpriteManager();
		sp.createGameSprite();
		// Registers this object so touchUp receives touches.
		Gdx.input.setInputProcessor(this);
		// Every size and offset below derives from the gem width, so this must follow
		// createGameSprite().
		CONSTANT.GEMSIZE = sp.Gems[0].getWidth();
		tempHeight = CONSTANT.GEMSIZE / 2f;
		// For example, a 90-pixel gem gives a starting size of 6.
		smallGemSize = (CONSTANT.GEMSIZE) / (15f);
		camera = new OrthographicCamera(w, h);
		// y points up with the origin at the bottom left; touchUp relies on this camera to turn
		// screen coordinates into board coordinates.
		camera.setToOrtho(false, w, h);// true=inverted
										// y
		random = new Random();
		batch = new SpriteBatch();

		halfGemSize = CONSTANT.GEMSIZE / 2f;
		halfGemBlastAnimation = sp.GemsBlast[0].getWidth() / 2f;
		// Example: a 90-pixel gem and a 120-pixel blast give 45 - 60 = -15, moving the blast 15
		// pixels left and down so it is centred on the cell.
		Sx = halfGemSize - halfGemBlastAnimation;

		starX = CONSTANT.WIDTH * 0.768f;
		starY = (float) (CONSTANT.HEIGHT * 0.862);
		// Needs sp for the gem width and creates the manager whose x and y arrays the drop
		// positions below use.
		reload();

		// Centres the full-board clear effect on the board.
		clearAllX = sp.Board.getX() + sp.Board.getWidth() / 2
				- sp.ScreenClear[0].getWidth() / 2;
		clearAlly = sp.Board.getY() + sp.Board.getHeight() / 2
				- sp.ScreenClear[0].getHeight() / 2;
		bombX = halfGemSize - sp.bomb[0].getWidth() / 2;
		bombY = halfGemSize - sp.bomb[0].getHeight() / 2;
		colorBombX = halfGemSize - sp.AllPowerRemove[13].getWidth() / 2;
		colorBombY = halfGemSize - sp.AllPowerRemove[13].getHeight() / 2;

		plusHorizontalX = sp.Board.getWidth() / 2 - sp.RightClear[0].getWidth()
				/ 2;
		plusVerticalX = sp.Board.getWidth() / 2 - sp.UpClear[0].getWidth() / 2;
		plusHorizontalY = sp.Board.getHeight() / 2
				- sp.RightClear[0].getHeight() / 2;
		plusVerticalY = sp.Board.getHeight() / 2 - sp.UpClear[0].getWidth()
				/ 2;

		tplusXInc = sp.Board.getWidth();

		// The right-moving sprite of the T animation starts one sprite width off the left edge,
		// the left-moving one at the board's right edge.
		leftX = -sp.RightClear[0].getWidth();
		rightX = sp.Board.getWidth();
		LeftRightY =(float) (1.5*CONSTANT.GEMSIZE + sp.Board.getHeight()/2 - sp.RightClear[0].getHeight()/2);
		topY = sp.Board.getHeight();
		bottomY = -sp.UpClear[0].getHeight();
		TopBottomX = sp.Board.getWidth() / 2 - sp.UpClear[0].getWidth() / 2;

		// Start points of the square phase of the T animation, measured from the board's middle.
		toTopInc = sp.Board.getHeight() / 2;
		toBottomInc = sp.Board.getHeight() / 2 - sp.UpClear[0].getHeight();

		toLeftInc = sp.Board.getWidth() / 2 - sp.RightClear[0].getWidth();
		toRightInc = sp.Board.getWidth() / 2;

		setPosY = halfGemSize - sp.RightClear[0].getHeight() / 2;
		setPosX = halfGemSize - sp.UpClear[0].getWidth() / 2;

		// Each gem starts (j + 1) * 6 gem heights above its final y, so later columns fall from
		// higher; with a 90-pixel gem, column 0 starts 540 above and column 7 starts 4320 above.
		for (int i = 0; i < CONSTANT.RAWS; i++)
			for (int j = 0; j < CONSTANT.COLUMNS; j++)
				initialPosForColDownAnim[i][j] = manager.y[i]
						+ ((j + 1) * 6 * CONSTANT.GEMSIZE);
		
		// Needs UnlockPowerList, created above, and sizes the timer arrays from it.
		addMarkedPower();
		
	}
	
/**
 * Each true entry i in POWER_MARK adds power code i + POWER_BOMB; marks at 0 and 2 give POWER_BOMB
 * and POWER_BOMB + 2 and two-slot timer arrays.
 */
void addMarkedPower()
{
	for(int i=0;i<CONSTANT.POWER_MARK.length;i++)
	{	
		if(CONSTANT.POWER_MARK[i])
		{
			
			UnlockPowerList.add(i+CONSTANT.POWER_BOMB);
			System.out.println("i+102..."+(i+CONSTANT.POWER_BOMB));
		}
	}
	powerTime = new Timer[UnlockPowerList.size()];
	temptime = new Timer[UnlockPowerList.size()];}

	/**
	 * Draws random cells until one holds a plain gem, so the board needs at least one; then places
	 * the power at PlayingFrame's current index and starts the placement effect there.
	 */
	public synchronized void getPopUpPower() 
	{
		powerX = random.nextInt(CONSTANT.RAWS);
		powerY = random.nextInt(CONSTANT.COLUMNS);
		while (!isInBalls(powerX,powerY))
		{
			powerX = random.nextInt(CONSTANT.RAWS);
			powerY = random.nextInt(CONSTANT.COLUMNS);
		}
		
		manager.pos[powerX][powerY] = PlayingFrame.UnlockUncheckPowerList.get(PlayingFrame.unlockUncheckIndex);
		isPreBomb=true;
	}
		
	/**
	 * True only for plain gem codes, BLUE to RED inclusive; pressed, power and animation codes
	 * fall outside that range.
	 */
	boolean isInBalls(int i,int j)
	{
		System.out.println("i is.."+i);
		System.out.println("j is.."+j);
		if(manager==null)
		{System.out.println("it is null");}
		if(manager.pos[i][j]>=CONSTANT.BLUE && manager.pos[i][j]<=CONSTANT.RED )
				return true;
		else
		return false;
	}

	/**
	 * Replaces the manager with a fresh one laid out for the screen. Each x after the first is the
	 * previous one plus a gem width plus getWidth(10); with a 1196-pixel-wide screen and 90-pixel
	 * gems that gives 0, 100, 200, 300, 400.
	 */
	public void reload() {
		manager = new ArrayManager();
		manager.Calculate(CONSTANT.WIDTH, CONSTANT.HEIGHT);

		float gemWidth = sp.Gems[0].getWidth();
		for (int i = 0; i < 5; i++) {
			if (i > 0) {
				x[i] = x[i - 1] + gemWidth + getWidth(10);
			}
		}
	}

	// Animation Functions here
	int speed_to_move = 40;
	float speedX[] = new float[speed_to_move];
	float speedY[] = new float[speed_to_move];
	/**
	 * Current point of the fly path, shared by flyColorFill and flyWatch.
	 */
	int step;

	/**
	 * Precomputes speed_to_move evenly spaced points from the start toward the end; the last point
	 * stops one step short. Start 0 and end 400 give steps of 10 and points 0 to 390.
	 */
	void AnimationHandler(float x_start, float y_start, float x_end, float y_end) {

		float dx = x_end - x_start;
		float dy = y_end - y_start;

		dx = dx / speed_to_move;
		dy = dy / speed_to_move;

		speedX[0] = x_start;
		speedY[0] = y_start;

		for (int i = 1; i < speed_to_move; i++) {
			speedX[i] = speedX[i - 1] + dx;
			speedY[i] = speedY[i - 1] + dy;
		}

	}

	/**
	 * Start y of each gem in the opening drop, filled in by create().
	 */
	float[][] initialPosForColDownAnim;
	float rawClearInc = 0;
	/**
	 * Counts frames between the time-based progress drops.
	 */
	int decrementProgressByTimeCnt = 0;
	int plusPowerCnt = 0;
	int plusPowerTempCnt = 0;
	int tPlusCnt = 0;
	int tPlusTempCnt = 0;
	int TCnt;
	int TCntTemp;
	int setScoreCnt = 0;
	/**
	 * Frames since the clock ran out.
	 */
	int timeUpCnt = 0;
	/**
	 * Makes the "first frame drawn" message go out only once.
	 */
	boolean isDrawnOnce = false;
	boolean isTimeWarn = false;
	@Override
	public synchronized void render() {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		sp.BackGround.setPosition(0, 0);
		sp.BackGround.draw(batch);

		
			sp.Board.draw(batch);
			drawScreen();

			if (manager.drawHint)
				drawhint();
			drawPreBombAnimation();
			tManager.calculate();
			
		// Once time is over, touch is disabled, sounds switch on the first such frame only, what=5
		// is sent every frame, and what=4 goes out on frame 120 and on any frame where s2 is below
		// 0.
		if (tManager.over)
		{
			isTouch = false;
			
			timeUpCnt++;
			
			if(timeUpCnt==1)
			{	Music_Manager.timeOver();
				Music_Manager.timeWarnStop();
			}
			sp.time.draw(batch);
			sp.up.draw(batch);
			time = tManager.rem;
			Message message1 = new Message();
			message1.what = 5;
			PlayingFrame.handler.sendMessage(message1);
			if(timeUpCnt==120 || tManager.s2<0)
			{
			Message message = new Message();
			message.what = 4;
			PlayingFrame.handler.sendMessage(message);
			time=tManager.rem;
			}
			
	} else {
			time=tManager.rem;
			Message message1 = new Message();
			message1.what = 5;
			PlayingFrame.handler.sendMessage(message1);
		}

			// Both flags send what=1; clearing each flag first means one message per time it is
			// set.
			if (incrementProgress) {
				incrementProgress = false;
				Message message = new Message();
				message.what = 1;
				PlayingFrame.handler.sendMessage(message);
			}

			if (decrementProgress) {
				decrementProgress = false;
				Message message = new Message();
				message.what = 1;
				PlayingFrame.handler.sendMessage(message);
			}

			// Every 50 frames the progress drops by 0.25, so a full 1.0 is lost in 200 frames.
			decrementProgressByTimeCnt++;
			if (decrementProgressByTimeCnt == 50) {
				decrementProgressByTimeCnt = 0;
				PlayingFrame.progress -= 0.25;

				Message message = new Message();
				message.what = 1;
				PlayingFrame.handler.sendMessage(message);
			}
			if (manager.flyColorFill) {
				// Computes the flight path only on the first frame the fill is flagged;
				// flyColorFill then walks it.
				if (!isIniColorFill) {
					isIniColorFill = true;
					AnimationHandler(manager.colorFillSourceX,
							manager.colorFillSourceY, manager.colorFillDesX,
							manager.colorFillDesY);
				}
				flyColorFill();
			}

			if (isDrawClearAllScreen)
				DrawClearScreen();

			if (isDrawWaves)
				drawWaves(manager.colorFillY, manager.colorFillX);

			if (manager.flyWatch) {
				// The watch flies from its cell to the screen centre at 85% of the height.
				if (!isFlyWatchAniHandler) {
					isFlyWatchAniHandler = true;
					AnimationHandler(manager.TimeXPos, manager.TimeYPos,
							CONSTANT.WIDTH / 2,
							CONSTANT.HEIGHT * 0.85f);
				}
				flyWatch();
			}
			// The frame index advances every 10 frames and each sprite moves a tenth of its size
			// per frame; the animation ends after index 12 is drawn, so these arrays need at least
			// 13 entries.
			if (isDrawPlusPower) {
				plusPowerTempCnt++;
				if (plusPowerTempCnt == 10) {
					plusPowerTempCnt = 0;
					plusPowerCnt++;
				}
				sp.RightClear[plusPowerCnt].setPosition(
						plusHorizontalX + addPlusX,
						(float) (sp.Board.getX() + (1.5 * CONSTANT.GEMSIZE)
								+ plusHorizontalY));
				sp.RightClear[plusPowerCnt].draw(batch);

				sp.UpClear[plusPowerCnt].setPosition(plusVerticalX,
						plusVerticalY + addPlusY);
				sp.UpClear[plusPowerCnt].draw(batch);

				sp.LeftClear[plusPowerCnt].setPosition(
						plusHorizontalX - addPlusX,
						(float) (sp.Board.getX() + (1.5 * CONSTANT.GEMSIZE)
								+ plusHorizontalY));
				sp.LeftClear[plusPowerCnt].draw(batch);

				sp.DownClear[plusPowerCnt].setPosition(plusVerticalX,
						plusVerticalY - addPlusY);
				sp.DownClear[plusPowerCnt].draw(batch);

				addPlusX = addPlusX + sp.RightClear[plusPowerCnt].getWidth()
						/ 10;
				addPlusY = addPlusY + sp.UpClear[plusPowerCnt].getHeight() / 10;
				if (plusPowerCnt == 12) {
					plusPowerCnt = 0;
					isDrawPlusPower = false;
					addPlusX = 0;
					addPlusY = 0;
				}
			}

			// Row phase of the T-plus effect: a sprite moves left from the board's right edge, and
			// once within one gem of the left side the column phase starts and the manager clears
			// the column.
			if (isDrawTplusRaw) {
				tPlusTempCnt++;
				if (tPlusTempCnt == 4) {
					tPlusTempCnt = 0;
					tPlusCnt++;
				}
				sp.LeftClear[tPlusCnt].setPosition(tplusXInc - tplusXminus,
						(manager.tplusY + (halfGemSize) - (sp.LeftClear[tPlusCnt]
								.getHeight()) / 2));
				sp.LeftClear[tPlusCnt].draw(batch);
				tplusXminus += sp.LeftClear[tPlusCnt].getWidth() / 10;
				if (tPlusCnt == 12)
					tPlusCnt = 0;
				if (tplusXInc - tplusXminus <= (CONSTANT.GEMSIZE)) {
					isDrawTplusRaw = false;
					isDrawTplusCol = true;
					tplusXminus = 0;
					manager.blastColOfTplusPower();
				}
			}

			// Column phase: two sprites on the first column move apart from tplusY and stop once
			// one is past the top of the screen and the other below 0.
			if (isDrawTplusCol) {

				tPlusTempCnt++;
				if (tPlusTempCnt == 4) {
					tPlusTempCnt = 0;
					tPlusCnt++;
				}

				sp.UpClear[tPlusCnt].setPosition(
						(manager.x[0]) + (halfGemSize)
								- (sp.UpClear[tPlusCnt].getWidth()) / 2,
						manager.tplusY + TplusUpY);
				sp.UpClear[tPlusCnt].draw(batch);

				sp.DownClear[tPlusCnt].setPosition(
						(manager.x[0]) + (halfGemSize)
								- (sp.UpClear[tPlusCnt].getWidth()) / 2,
						manager.tplusY - TplusUpY);
				sp.DownClear[tPlusCnt].draw(batch);

				TplusUpY += sp.UpClear[tPlusCnt].getHeight() / 10;
				if (tPlusCnt == 12)
		            tPlusCnt = 0;

				if (manager.tplusY + TplusUpY >= CONSTANT.HEIGHT
						&& (manager.tplusY - TplusUpY) <= 0) {
					TplusUpY = 0;
					isDrawTplusCol = false;
				}
			}

			// Four sprites close in from the edges; the vertical pair trails the horizontal pair
			// by one gem. When the left-moving sprite is within one gem of the left side, the
			// square phase starts and the manager clears the square.
			if (tCenterAnimation) {
				TCntTemp++;
				if (TCntTemp == 4) {
					TCntTemp = 0;
					TCnt++;
				}
				sp.LeftClear[TCnt].setPosition(rightX - xIncrement, LeftRightY);
				sp.LeftClear[TCnt].draw(batch);

				sp.RightClear[TCnt].setPosition(leftX + xIncrement, LeftRightY);
				sp.RightClear[TCnt].draw(batch);

				sp.UpClear[TCnt].setPosition(TopBottomX, bottomY + yIncrement);
				sp.UpClear[TCnt].draw(batch);

				sp.DownClear[TCnt].setPosition(TopBottomX, topY - yIncrement);
				sp.DownClear[TCnt].draw(batch);

				if (TCnt == 12)
					TCnt = 0;
				xIncrement += (sp.RightClear[TCnt].getWidth() / 12);
				yIncrement = xIncrement - (CONSTANT.GEMSIZE);
				if ((rightX - xIncrement) <= (CONSTANT.GEMSIZE)) {
					tCenterAnimation = false;
					tSquareAnimation = true;
					yIncrement = 0;
					xIncrement = 0;
					manager.blastInSquareShape();
				}
			}

			// Each sprite is drawn twice per frame at two positions; this works because
			// SpriteBatch copies the vertices when draw is called. The phase ends when the left
			// sprite is 1.5 widths past the left edge.
			if (tSquareAnimation) {
				TCntTemp++;
				if (TCntTemp == 4) {
					TCntTemp = 0;
					TCnt++;
				}
				sp.LeftClear[TCnt].setPosition(toLeftInc - xxInc, manager.y[0]
						+ setPosY);
				sp.LeftClear[TCnt].draw(batch);

				sp.RightClear[TCnt].setPosition(toRightInc + xxInc,
						manager.y[0] + setPosY);
				sp.RightClear[TCnt].draw(batch);

				sp.LeftClear[TCnt]
						.setPosition(
								toLeftInc - xxInc,
								(manager.y[CONSTANT.RAWS - 1]) + (halfGemSize)
										- (sp.LeftClear[TCnt].getHeight()) / 2);
				sp.LeftClear[TCnt].draw(batch);

				sp.RightClear[TCnt]
						.setPosition(
								toRightInc + xxInc,
								(manager.y[CONSTANT.RAWS - 1]) + (halfGemSize)
										- (sp.LeftClear[TCnt].getHeight()) / 2);
				sp.RightClear[TCnt].draw(batch);

				sp.UpClear[TCnt].setPosition(manager.x[0] + setPosX, toTopInc
						+ yyInc);
				sp.UpClear[TCnt].draw(batch);

				sp.DownClear[TCnt].setPosition(manager.x[0] + setPosX,
						toBottomInc - yyInc);
				sp.DownClear[TCnt].draw(batch);

				sp.UpClear[TCnt].setPosition(manager.x[CONSTANT.COLUMNS - 1]
						+ (halfGemSize) - (sp.UpClear[TCnt].getWidth()) / 2,
						toTopInc + yyInc);
				sp.UpClear[TCnt].draw(batch);

				sp.DownClear[TCnt].setPosition(manager.x[CONSTANT.COLUMNS - 1]
						+ (halfGemSize) - (sp.DownClear[TCnt].getWidth()) / 2,
						toBottomInc - yyInc);
				sp.DownClear[TCnt].draw(batch);

				if (TCnt == 12)
					TCnt = 0;

				xxInc += (sp.RightClear[TCnt].getWidth() / 25);
				yyInc = xxInc - CONSTANT.GEMSIZE;
				if ((toLeftInc - xxInc) < (-1.5 * sp.LeftClear[0].getWidth())) {
					tSquareAnimation = false;
					yyInc = 0;
					xxInc = 0;
				}
			}

			// what=2 tells PlayingFrame the first frame has been drawn.
			if (!isDrawnOnce) {
				isDrawnOnce = true;
				Message message = new Message();
				message.what = 2;
				PlayingFrame.handler.sendMessage(message);
			}
		

		batch.end();
	}

	int preBombAnimationCnt = 0;
	int tempPreBombCnt = 0;

	/**
	 * Shows frames 0 to 13, each for 3 frames; the reset at 14 runs before drawing, so index 14 is
	 * never used.
	 */
	void drawPreBombAnimation() {
		if (preBombAnimationCnt == 14) {
			preBombAnimationCnt = 0;
			isPreBomb = false;
		}

		if (isPreBomb) {
			sp.Pre_Bomb[preBombAnimationCnt]
					.setPosition(
							manager.x[powerY] + halfGemSize
									- (sp.Pre_Bomb[preBombAnimationCnt]
											.getWidth()) / 2,
							manager.y[powerX]
									+ (halfGemSize)
									- (sp.Pre_Bomb[preBombAnimationCnt]
											.getHeight()) / 2);
			sp.Pre_Bomb[preBombAnimationCnt].draw(batch);

			tempPreBombCnt++;
			if (tempPreBombCnt == 3) {
				tempPreBombCnt = 0;
				preBombAnimationCnt++;
			}
		}
	}

	/**
	 * Walks the cells from the last row and column to the first and chooses what to draw from each
	 * cell's pos code.
	 */
	private void drawScreen() {
		for (int i = CONSTANT.RAWS - 1; i >= 0; i--) {
			for (int j = CONSTANT.COLUMNS - 1; j >= 0; j--) {

				// Draw dots if visible.
				if (manager.pos[i][j] >= (CONSTANT.BLUE)
						&& manager.pos[i][j] <= (CONSTANT.RED))

					if (initialPosForColDownAnim[CONSTANT.RAWS - 1][CONSTANT.COLUMNS - 1]
							- tempHeight > CONSTANT.GEMSIZE * 3) {
						if (initialPosForColDownAnim[0][j] - tempHeight < CONSTANT.GEMSIZE * 3) {
							sp.Gems[manager.pos[i][j]]
									.setPosition(manager.x[j], manager.y[i]);
							sp.Gems[manager.pos[i][j]].draw(batch);
						} else {
							sp.Gems[manager.pos[i][j]].setPosition(
									manager.x[j], initialPosForColDownAnim[i][j]
											- tempHeight);
							sp.Gems[manager.pos[i][j]].draw(batch);
						}
						// tempHeight grows per plain gem drawn, not per frame: if 64 cells hold
						// plain gems and the gem is 90 pixels, the drop moves 38.4 pixels a frame.
						tempHeight += CONSTANT.GEMSIZE / 150f;
					}

					else {
						if (manager.pos[i][j] >= (CONSTANT.BLUE)
								&& manager.pos[i][j] <= (CONSTANT.RED)) {
							sp.Gems[manager.pos[i][j]].setPosition(
									manager.x[j], manager.y[i]);
							sp.Gems[manager.pos[i][j]].draw(batch);
						}

						// readyCnt and goCnt also count gem draws, not frames. The sound plays at
						// draw 501, and when goCnt reaches 1000 the game starts only once, because
						// goCnt stops there.
						if (readyCnt < 1000) {
							readyCnt++;
							if(readyCnt==501)
								Music_Manager.readyGo();
							sp.ready.draw(batch);
						}

						if (readyCnt == 1000 && goCnt < 1000) {
							goCnt++;
							sp.go.draw(batch);
							if(goCnt == 1000)
							{
							manager.starttimer();
							isTouch  = true;
							tManager.resume();
							
							if(UnlockPowerList.size()>0)
							{powerManagement();}
							
							}
						}
					}
				// Draw dots if pressed.
				else if (manager.pos[i][j] >= (CONSTANT.BLUE + CONSTANT.PRESSED)
						&& manager.pos[i][j] <= (CONSTANT.RED + CONSTANT.PRESSED)) {
					Sprite s = new Sprite(
							sp.Gems[manager.pos[i][j] - CONSTANT.PRESSED]);
					s.setSize(smallGemSize + inc, smallGemSize + inc);
					inc = inc + (CONSTANT.GEMSIZE) / (15f);
					if (manager.pos[i][j] >= (CONSTANT.BLUE + CONSTANT.PRESSED)
							&& manager.pos[i][j] <= (CONSTANT.RED + CONSTANT.PRESSED))
						s.setPosition(manager.x[j] + (CONSTANT.GEMSIZE) / 2
								- s.getWidth() / 2, manager.y[i]
								+ (CONSTANT.GEMSIZE) / 2 - (s.getWidth()) / 2);
					s.draw(batch);

					if (smallGemSize + inc > CONSTANT.GEMSIZE) {
						manager.pos[i][j] -= CONSTANT.PRESSED;

						sp.Gems[manager.pos[i][j]].setSize(CONSTANT.GEMSIZE,
								CONSTANT.GEMSIZE);
					}
				} else if (manager.pos[i][j] == CONSTANT.POWER_STAR) {
					sp.star.setPosition(manager.x[j], manager.y[i]);
					sp.star.draw(batch);

				} else if (manager.pos[i][j] == CONSTANT.POWER_BOMB) {
					sp.Powers[sp.Bomb].setPosition(manager.x[j], manager.y[i]);
					sp.Powers[sp.Bomb].draw(batch);
				}

				else if (manager.pos[i][j] == CONSTANT.POWER_BOMB_ANIMATION) {
					manager.powerTempCnt[i][j]++;
					if (manager.powerTempCnt[i][j] == 2) {
						manager.powerTempCnt[i][j] = 0;
						manager.powerCnt[i][j]++;
					}
					if (manager.powerCnt[i][j] >= 13) {
						manager.powerCnt[i][j] = 0;
						addJustBubbleSpace(i, j);
					}
					if (manager.pos[i][j] == CONSTANT.POWER_BOMB_ANIMATION) {
						sp.bomb[manager.powerCnt[i][j]].setPosition(
								manager.x[j] + bombX, manager.y[i] + bombY);
						sp.bomb[manager.powerCnt[i][j]].draw(batch);
					}
				}

				else if (manager.pos[i][j] == CONSTANT.POWER_BOMB_25) {
					sp.Powers[sp.bombtf].setPosition(manager.x[j], manager.y[i]);
					sp.Powers[sp.bombtf].draw(batch);
				}

				else if (manager.pos[i][j] == CONSTANT.POWER_CLEARALL) {

					sp.Powers[sp.clearall].setPosition(manager.x[j],
							manager.y[i]);
					sp.Powers[sp.clearall].draw(batch);

				}

				else if (manager.pos[i][j] == CONSTANT.POWER_COLORBOMB) {
					sp.Powers[sp.colorbomb].setPosition(manager.x[j],
							manager.y[i]);
					sp.Powers[sp.colorbomb].draw(batch);

				} else if (manager.pos[i][j] == CONSTANT.POWER_COLORBOMB_ANIMATION) {
					manager.colorTempCnt[i][j]++;
					if (manager.colorTempCnt[i][j] == 3) {
						manager.colorTempCnt[i][j] = 0;
						manager.colorCnt[i][j]++;
					}

					if (manager.pos[i][j] == CONSTANT.POWER_COLORBOMB_ANIMATION) {
						sp.AllPowerRemove[manager.colorCnt[i][j]].setPosition(
								manager.x[j] + colorBombX, manager.y[i]
										+ colorBombY);
						sp.AllPowerRemove[manager.colorCnt[i][j]].draw(batch);
					}

					if (manager.colorCnt[i][j] >= 14) {
						manager.colorCnt[i][j] = 0;
						addJustBubbleSpace(i, j);
					}
				} else if (manager.pos[i][j] == CONSTANT.POWER_COLORFILL) {

					sp.Powers[sp.colorfill].setPosition(manager.x[j],
							manager.y[i]);
					sp.Powers[sp.colorfill].draw(batch);

				}

				else if (manager.pos[i][j] == CONSTANT.POWER_RANDOMREMOVE) {
					sp.Powers[sp.randomremove].setPosition(manager.x[j],
							manager.y[i]);
					sp.Powers[sp.randomremove].draw(batch);
				}

				else if (manager.pos[i][j] == CONSTANT.POWER_TIME) {

					sp.Powers[sp.Time].setPosition(manager.x[j], manager.y[i]);
					sp.Powers[sp.Time].draw(batch);

				} else if (manager.pos[i][j] == CONSTANT.POWER_PLUS) {// plus power
					sp.Powers[sp.pluspower].setPosition(manager.x[j],
							manager.y[i]);
					sp.Powers[sp.pluspower].draw(batch);
				}

				else if (manager.pos[i][j] == CONSTANT.POWER_TPLUS) {
					sp.Powers[sp.tplus].setPosition(manager.x[j], manager.y[i]);
					sp.Powers[sp.tplus].draw(batch);
				}

				else if (manager.pos[i][j] == CONSTANT.POWER_T) {
					sp.Powers[sp.tpower].setPosition(manager.x[j], manager.y[i]);
					sp.Powers[sp.tpower].draw(batch);
				}

				else if (manager.pos[i][j] == CONSTANT.NIL) {
					drawAnimation(i, j);
				} else if (manager.pos[i][j] == CONSTANT.DISCHARGE_RAW_ANIMATION) {
					drawRawDischargeAnimation(i, j);
				} else if (manager.pos[i][j] == CONSTANT.DISCHARGE_COLUMN_ANIMATION) {
					drawColDischargeAnimation(i, j);
				}
			}
		}
	}


	int readyCnt = 0;
	int goCnt = 0;

	int rawCnt = 0;

	/**
	 * rawClearInc and rawCnt are shared by every cell with this code, so several such cells in one
	 * frame move the sweep faster. Ending with counter 15, which is above 11, skips the blast, and
	 * the column closes on the next frame.
	 */
	private void drawRawDischargeAnimation(int i, int j) {
		sp.RightClear[rawCnt].setPosition(
				rawClearInc,
				(manager.y[i] + CONSTANT.GEMSIZE / 2 - (sp.RightClear[rawCnt]
						.getHeight()) / 2));

		rawClearInc += sp.RightClear[rawCnt].getWidth() / 10;
		sp.RightClear[rawCnt].draw(batch);
		sp.star.setPosition(starX, starY);

		rawCnt++;
		if (rawCnt >= 15)
			rawCnt = 0;
		if (rawClearInc > 12 * CONSTANT.GEMSIZE) {

			rawClearInc = 0;
			rawCnt = 0;
			
			manager.Animation_Counter[i][j] = 15;
			manager.pos[i][j] = CONSTANT.NIL;
		}
	}

	int screenClearCnt = 0;
	int screenClearTempCnt = 0;

	/**
	 * Frame index advances every 2 calls and resets at 22 before drawing, so frames 0 to 21 show,
	 * sized to the board height.
	 */
	void DrawClearScreen() {
		screenClearTempCnt++;
		if (screenClearTempCnt == 2) {
			screenClearCnt++;
			screenClearTempCnt = 0;
		}
		if (screenClearCnt == 22) {
			screenClearCnt = 0;
			isDrawClearAllScreen = false;
		}

		sp.ScreenClear[screenClearCnt].setSize(sp.Board.getHeight(),
				sp.Board.getHeight());
		sp.ScreenClear[screenClearCnt].setPosition(clearAllX, clearAlly);
		sp.ScreenClear[screenClearCnt].draw(batch);
	}

	int colCnt = 0;

	/**
	 * Sweeps upward from colClearInc; when it is done, counter 10 leaves only the last blast frame
	 * before the column closes.
	 */
	private void drawColDischargeAnimation(int i, int j) {
		sp.UpClear[colCnt].setPosition(
				(manager.x[j] + CONSTANT.GEMSIZE / 2 - (sp.UpClear[colCnt].getWidth()) / 2),
				colClearInc);

		colClearInc += (sp.UpClear[colCnt].getHeight() / 10);

		sp.UpClear[colCnt].draw(batch);
		sp.star.setPosition(starX, starY);
		colCnt++;
		if (colCnt >= 15)
			colCnt = 0;
		System.out.println("called col");
		if (colClearInc > 13 * CONSTANT.GEMSIZE) {
			System.out.println("inside end");
			colCnt = 0;
			colClearInc = manager.y[0];
			manager.pos[i][j] = CONSTANT.NIL;
			manager.Animation_Counter[i][j] = 10;
		}
	}
	int powerIntrogap = 2000;
	int numberOfSelectedPower = 0;
	/**
	 * Runs on a java.util.Timer thread, not the render thread. Every second it starts the cycle
	 * for the next unlocked power and cancels itself once all have started. The power timers
	 * change the board while holding this GameView, as render() and touchUp() do, and start no
	 * new timer once dispose() has cancelled them.
	 */
	void powerManagement()
	{
		// The count is fixed here; powers start 0, 1, 2 seconds apart and the timer cancels after
		// the last one, so 3 powers start at 0 s, 1 s and 2 s.
		numberOfSelectedPower=UnlockPowerList.size();			 
		 timerTointroducePower = new Timer();
		timerTointroducePower.scheduleAtFixedRate(new TimerTask() 
		{		
			@Override
			public void run() 
			{
			synchronized (GameView.this) {
			if (!isDisposed)
			starttimerForPowers(nextPower);			
			nextPower++;
				if(numberOfSelectedPower==nextPower)
			{timerTointroducePower.cancel();}
			}
			}		 
	} , 0, 1000);		
		
	}
	/**
	 * A one-shot task: 5 s later it removes any copy of power i, places it again and hands over to
	 * startTempTimer. Each power then stays 5 s on the board and 5 s off.
	 */
	public void starttimerForPowers(final int i) 
	{		
		powerTime[i]= new Timer();

		powerTime[i].scheduleAtFixedRate(new TimerTask(){

		public void run() {
		synchronized (GameView.this) {
		removePower(UnlockPowerList.get(i));
		setUnlockPower(i);
		powerTime[i].cancel();
		if (!isDisposed)
		startTempTimer(i);
		}
		} 

		}, 5000, 5000);
		
		}
	/**
	 * power is an index into UnlockPowerList. The plain-gem test in isInHintStack sits inside its
	 * loop, so with an empty hint stack any cell passes.
	 */
	void setUnlockPower(int power) 
	{
		powerX = random.nextInt(CONSTANT.RAWS);
		powerY = random.nextInt(CONSTANT.COLUMNS);
		boolean temp=isInHintStack(powerX,powerY);
		while(temp)
		{
			powerX = random.nextInt(CONSTANT.RAWS);
			powerY = random.nextInt(CONSTANT.COLUMNS);
			temp=isInHintStack(powerX,powerY);
		}
		
		if(UnlockPowerList.size()>0)
		{
		manager.pos[powerX][powerY] = UnlockPowerList.get(power);
		System.out.println("doubt..:"+UnlockPowerList.size());
		isPreBomb=true;
		}
	}
	/**
	 * True if the cell is a hint cell or, while the stack is not empty, does not hold a plain gem.
	 */
	boolean isInHintStack(int i,int j)
	{
		for(int z =0;z<=manager.hintStack.top;z++)
		{
			if((manager.hintStack.x[z]==i && manager.hintStack.y[z]==j) || manager.pos[i][j] < CONSTANT.BLUE || manager.pos[i][j] > CONSTANT.RED )
			return true;
			
		}
		return false;
	}

	/**
	 * The off half of the cycle: 5 s later it removes power i and restarts its on-timer unless
	 * disposed.
	 */
	public void startTempTimer(final int i) 
	{		
		temptime[i]= new Timer();
		temptime[i].scheduleAtFixedRate(new TimerTask()
		{
			public void run() 
			{
				synchronized (GameView.this) {
				removePower(UnlockPowerList.get(i));
				if (!isDisposed)
				starttimerForPowers(i);
				temptime[i].cancel();
				}
			}
		},5000,5000);
		}
	/**
	 * Replaces every cell holding this code with a random value from 0 to TOTAL_GEMS - 1.
	 */
	void removePower(int power ) {
		for(int i=0;i<CONSTANT.RAWS;i++)
		{
			for(int j=0;j<CONSTANT.COLUMNS;j++)
			{
				if(manager.pos[i][j]==power)
				{
					manager.pos[i][j]= random.nextInt(CONSTANT.TOTAL_GEMS);
				}
			}
		}
		
		
	}

	private int delayCnt = 0;

	/**
	 * The blast frame advances every 4 calls and cycles 0 to 11; hintStack.x holds rows and y
	 * holds columns.
	 */
	void drawhint() {
		delayCnt++;
		if (delayCnt > 3) {
			delayCnt = 0;
			cnt++;
			if (cnt > 11)
				cnt = 0;

		}
		for (int i = 0; i <= manager.hintStack.top; i++) {
			sp.GemsBlast[cnt].setPosition(manager.x[manager.hintStack.y[i]]
					+ Sx, manager.y[manager.hintStack.x[i]] + Sx);
			sp.GemsBlast[cnt].draw(batch);
		}

	}

	/**
	 * Blast frames advance every 2 calls, so frames 0 to 10 show over 22 calls. Then each cell
	 * from row i up takes the value above it, unless either cell is animating or the one above is
	 * empty, and the last row gets a new gem.
	 */
	private void drawAnimation(int i, int j) {
		manager.Animation_delay_Counter[i][j]++;
		if (manager.Animation_Counter[i][j] <= 11) {
			sp.GemsBlast[manager.Animation_Counter[i][j]].setPosition(
					(manager.x[j] + CONSTANT.GEMSIZE / 2 - (sp.GemsBlast[0]
							.getWidth()) / 2),
					(manager.y[i] + CONSTANT.GEMSIZE / 2 - (sp.GemsBlast[0]
							.getHeight()) / 2));
			sp.GemsBlast[manager.Animation_Counter[i][j]].draw(batch);
		}
		if (manager.Animation_delay_Counter[i][j] > 1) {
			manager.Animation_Counter[i][j]++;
			manager.Animation_delay_Counter[i][j] = 0;
		}

		if ((manager.Animation_Counter[i][j] >= 11)) {
			int temp = i;
			while (temp < (CONSTANT.RAWS - 1)) {
				if (manager.pos[temp + 1][j] != CONSTANT.NIL
						&& manager.pos[temp + 1][j] != CONSTANT.POWER_BOMB_ANIMATION
						&& manager.pos[temp + 1][j] != CONSTANT.POWER_COLORBOMB_ANIMATION
						&& manager.pos[temp + 1][j] != CONSTANT.DISCHARGE_COLUMN_ANIMATION
						&& manager.pos[temp + 1][j] != CONSTANT.DISCHARGE_RAW_ANIMATION) {
					if (manager.pos[temp][j] != CONSTANT.POWER_BOMB_ANIMATION
							&& manager.pos[temp][j] != CONSTANT.POWER_COLORBOMB_ANIMATION
							&& manager.pos[temp][j] != CONSTANT.DISCHARGE_COLUMN_ANIMATION
							&& manager.pos[temp][j] != CONSTANT.DISCHARGE_RAW_ANIMATION)
						manager.pos[temp][j] = manager.pos[temp + 1][j];
				}

				temp++;
			}

			manager.newCube(CONSTANT.RAWS - 1, j);
			manager.Animation_Counter[i][j] = 0;
		} 
	}

	/**
	 * Scales a length by w / 1196 and truncates it: 10 gives 10 at w = 1196 and 6 at w = 720.
	 */
	public static int getWidth(float initWidth) {
		return (int) ((w * initWidth) / 1196);
	}

	/**
	 * After speed_to_move frames, the manager fills the colour and the ripple starts.
	 */
	void flyColorFill() {
		sp.Powers[sp.colorfill].setPosition(speedX[step], speedY[step]);
		sp.Powers[sp.colorfill].draw(batch);

		step++;
		if (step >= speed_to_move) {
			step = 0;
			manager.flyColorFill = false;
			manager.FillColor(manager.colorFillY, manager.colorFillX);
			isDrawWaves = true;
		}
	}

	void flyWatch() {
		sp.Powers[sp.Time].setPosition(speedX[step], speedY[step]);
		sp.Powers[sp.Time].draw(batch);

		step++;
		if (step >= speed_to_move) {
			step = 0;
			manager.flyWatch = false;
		}
	}

	/**
	 * Shares its frame counters with DrawClearScreen. It shows frames 0 to 22 as a square of five
	 * gems centred on the cell.
	 */
	void drawWaves(int crrntPressedGemRaw, int crrntPressedGemCol) {
		screenClearTempCnt++;
		if (screenClearTempCnt == 2) {
			screenClearCnt++;
			screenClearTempCnt = 0;
		}

		if (screenClearCnt == 23) {
			isDrawWaves = false;
			screenClearCnt = 0;
		}

		sp.ScreenClear[screenClearCnt].setSize(halfGemSize * 10,
				halfGemSize * 10);
		sp.ScreenClear[screenClearCnt].setPosition((manager.x[crrntPressedGemCol]
				+ halfGemSize - sp.ScreenClear[screenClearCnt].getWidth() / 2),
				(manager.y[crrntPressedGemRaw] + halfGemSize - sp.ScreenClear[screenClearCnt]
						.getHeight() / 2));
		sp.ScreenClear[screenClearCnt].draw(batch);
	}

	/**
	 * Like the shift in drawAnimation, but the animating cell itself is overwritten whenever the
	 * cell above is ready.
	 */
	void addJustBubbleSpace(int i, int j) {
		int temp = i;
		while (temp < (CONSTANT.RAWS - 1)) {
			if (manager.pos[temp + 1][j] != CONSTANT.NIL
					&& manager.pos[temp + 1][j] != CONSTANT.POWER_BOMB_ANIMATION
					&& manager.pos[temp + 1][j] != CONSTANT.POWER_COLORBOMB_ANIMATION
					&& manager.pos[temp + 1][j] != CONSTANT.DISCHARGE_COLUMN_ANIMATION
					&& manager.pos[temp + 1][j] != CONSTANT.DISCHARGE_RAW_ANIMATION) {
				manager.pos[temp][j] = manager.pos[temp + 1][j];
			}

			temp++;
		}

		manager.newCube(CONSTANT.RAWS - 1, j);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {

		return false;
	}

	@Override
	public synchronized boolean touchUp(int x, int y, int pointer, int button) {
		// Uses Gdx.input's current position rather than the parameters; unproject flips y into the
		// camera's y-up world.
		Vector3 touchPos = new Vector3();
		touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		camera.unproject(touchPos);

		// Synchronized like render and the timer tasks, so a touch never changes the board in the
		// middle of a frame or a power swap.
		if (isTouch)
			manager.handleTouch(touchPos.x, touchPos.y);
		return false;
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		System.out.println("libgdx pause");
		
	}

	@Override
	public synchronized void dispose() {
		System.out.println("libgdx dispose");
		// The round is over: no power timer may start or change the board again.
		isDisposed = true;
		if (timerTointroducePower != null)
			timerTointroducePower.cancel();
		// powerTime and temptime are created in create(), so dispose() must come after it.
		for (int i = 0; i < powerTime.length; i++) {
			if (powerTime[i] != null)
				powerTime[i].cancel();
			if (temptime[i] != null)
				temptime[i].cancel();
		}
		if (manager.t != null)
			manager.t.cancel();
		batch.dispose();

	}

	@Override
	public void resume() {
		
		System.out.println("libgdx resume");
		

	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
