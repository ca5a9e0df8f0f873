/*
 * Keeps the game board as a grid of cell codes and changes it in response to touches, scoring each
 * change through static counters shared with other screens. Calculate must run first: it creates
 * the random source, computes the pixel edges of rows and columns, and fills the board at random.
 * handleTouch then maps a touch to a cell. A plain gem starts a flood-fill group removal in
 * destroy, and any other code goes to handle_power for the power-up effects. Each effect adds to
 * score, PlayingFrame.progress and often bonus, sets GameView flags and plays a Music_Manager
 * sound. A java.util.Timer thread searches for a group to hint at, and it locks on this object as
 * handleTouch does.
 */
package com.welritia.gemcrushlibgdx;

import com.welritia.gemcrushdeluxe.PlayingFrame;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ArrayManager {

	/**
	 * Static and shared across instances. Each removal raises it by a fixed amount: 100 per gem in
	 * a tapped group, 150 per gem for most power blasts, and 200 for row, column and clear-all
	 * sweeps.
	 */
	public static long score = 0;
	/**
	 * Grows by the current bonus on each successful group and drops by 100 on each failed tap,
	 * never below 0.
	 */
	public static long TotalBonus = 0;
	/**
	 * destroy raises it by 10 before adding it to TotalBonus, so a fresh streak adds 25, then 35,
	 * then 45.
	 */
	public static int bonus = 15; // Bonous During Game
	/**
	 * The source is the screen position of the tapped colour-fill cell and the destination is the
	 * screen position of a random cell. colorFillX and colorFillY hold that random cell's column
	 * and row.
	 */
	float colorFillDesX, colorFillDesY, colorFillSourceX, colorFillSourceY;
	Random rand;
	int pre_color = CONSTANT.NIL;
	/**
	 * Indexed [row][column]. Values from BLUE to RED count as plain gems. Other values are
	 * power-ups, animation markers, NIL, or a gem code raised by CONSTANT.PRESSED after a failed
	 * tap.
	 */
	int[][] pos = new int[30][30];
	float h, w;
	/**
	 * x[c] is the left pixel edge of column c and x[COLUMNS] is the board's right edge. y works
	 * the same way for rows, from the bottom margin upward.
	 */
	int[] x = new int[30];
	int[] y = new int[30];
	/**
	 * The fields i and j also serve as loop counters in setRaws, setPositions and
	 * destroyAllOfSameColor, so those loops overwrite them.
	 */
	int i, j, colorFillX, colorFillY, colorFillSourrX,
			colorFillSourY;

	/**
	 * Each cell's counters are set back to 0 whenever this class removes or replaces that cell's
	 * content.
	 */
	int[][] Animation_Counter = new int[30][30];
	int[][] Animation_delay_Counter = new int[30][30];
	int[][] color_reminder = new int[30][30];
	int[][] Ele_Counter = new int[30][30];
	boolean minus_two_flag = false;
	/**
	 * The pixel position of the tapped T-plus cell.
	 */
	int tplusX, tplusY;
	/**
	 * Holds the cells of the group from the last tap, rebuilt by each destroy call.
	 */
	Stack STACK;
	/**
	 * Rebuilt by every getHint call, from both the timer thread and CalculatePossibility. After a
	 * true result it holds the group that was found.
	 */
	Stack hintStack;
	/**
	 * Cancelled and replaced on every touch inside the board, so the hint delay restarts from each
	 * touch.
	 */
	Timer t;
	 /**
	  * The timer thread sets drawHint, and handleTouch clears it on an in-board touch. This class
	  * sets flyColorFill and flyWatch to true and never clears them.
	  */
	 boolean drawHint = false;
	 boolean flyColorFill = false;
	 boolean flyWatch = false;
     float TimeXPos,TimeYPos;
	int X_plus=0,Y_plus=0;
	/**
	 * The number of cells that the latest action converted, added to PlayingFrame.progress.
	 */
	int no_bubbles;
	 /**
	  * The hint delay and repeat interval, in milliseconds.
	  */
	 int TimerValue=5000;
	 /**
	  * These are reset to 0 whenever a cell becomes POWER_BOMB_ANIMATION.
	  */
	 int[][] powerCnt = new int[30][30];
	 int[][] powerTempCnt = new int[30][30];
	 /**
	  * These are reset to 0 whenever a cell becomes POWER_COLORBOMB_ANIMATION.
	  */
	 int[][] colorCnt = new int[30][30];
	 int[][] colorTempCnt = new int[30][30];

	/**
	 * The order of steps matters. rand must exist before setRaws, because setPositions draws from
	 * it. initializeArrays writes EMPTY into x and y, so it must come before setRaws, which fills
	 * in the real edges.
	 */
	public void Calculate(float width, float height) {
		w = width;
		h = height;
		rand = new Random();
		initializeArrays();
		setRaws();
		// Five percent of the texture size, truncated. For example, a texWidth of 80 gives 4.
		X_plus=(int)(SpriteManager.texWidth*0.05);
		Y_plus=(int)(SpriteManager.texHeight*0.05);
	}
	/**
	 * The TimerTask runs on java.util.Timer's own thread. It first runs after TimerValue ms and
	 * then repeats at that interval, until some cell forms a group. Then it sets drawHint and
	 * cancels itself. It holds this ArrayManager, as handleTouch does, while it fills hintStack.
	 */
	public void starttimer() {

		t = new Timer();
		t.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				System.out.println("timer called...");
				synchronized (ArrayManager.this) {
				for (int i = 0; i < CONSTANT.RAWS; i++)
					for (int j = 0; j < CONSTANT.COLUMNS; j++) {
						 if (getHint(i, j)) {
							 drawHint = true;
							 // Cancelling from inside run stops any later runs, and return leaves
							 // both loops after the first hit.
							 t.cancel();
							 return;
						 }
					}
				}
			}
		}, TimerValue, TimerValue);
	}

	/**
	 * Overwrites the gem neighbours of cell (i, j) with its value so that a line of at least three
	 * matching cells exists. At a board edge it uses the cell two steps inward instead of the
	 * missing one. For example, at row 0 the first block sets row 2 and the second block sets row
	 * 1, giving rows 0 to 2. Neighbours that are not plain gems are left as they are. The board
	 * needs at least three rows and three columns.
	 */
	public void createPossibility(int i, int j) {

		if (i > 0) {
			if (pos[i - 1][j] >= CONSTANT.BLUE && pos[i - 1][j] <= CONSTANT.RED)
				pos[i - 1][j] = pos[i][j];
		} else {
			if (pos[i + 2][j] >= CONSTANT.BLUE
					&& pos[i + 2][j] <= CONSTANT.RED)
				pos[i + 2][j] = pos[i][j];
		}

		if (i < CONSTANT.RAWS - 1) {
			if (pos[i + 1][j] >= CONSTANT.BLUE && pos[i + 1][j] <= CONSTANT.RED)
				pos[i + 1][j] = pos[i][j];
		} else {
			if (pos[i - 2][j] >= CONSTANT.BLUE
					&& pos[i - 2][j] <= CONSTANT.RED)
				pos[i - 2][j] = pos[i][j];
		}

		if (j > 0) {
			if (pos[i][j - 1] >= CONSTANT.BLUE && pos[i][j - 1] <= CONSTANT.RED)
				pos[i][j - 1] = pos[i][j];
		} else {
			if (pos[i][j + 2] >= CONSTANT.BLUE
					&& pos[i][j + 2] <= CONSTANT.RED)
				pos[i][j + 2] = pos[i][j];
		}
		if (j < CONSTANT.COLUMNS - 1) {
			if (pos[i][j + 1] >= CONSTANT.BLUE && pos[i][j + 1] <= CONSTANT.RED)
				pos[i][j + 1] = pos[i][j];
		} else {
			if (pos[i][j - 2] >= CONSTANT.BLUE
					&& pos[i][j - 2] <= CONSTANT.RED)
				pos[i][j - 2] = pos[i][j];
		}

	}

	/**
	 * Draws random cells until it finds a plain gem that getHint says belongs to no group, then
	 * builds a group around it with createPossibility. It does this once per call, after destroy
	 * has cleared a group.
	 */
	void CalculatePossibility() {

		int cnt = 0;

		int raw = rand.nextInt(CONSTANT.RAWS);
		int col = rand.nextInt(CONSTANT.COLUMNS);

		while (cnt < 1) {
			if (pos[raw][col] >= CONSTANT.BLUE && pos[raw][col] <= CONSTANT.RED && !getHint(raw, col)) {
				 if (pos[raw][col] >= CONSTANT.BLUE && pos[raw][col] <= CONSTANT.RED)
							createPossibility(raw, col);
				cnt++;
			}

			raw = rand.nextInt(CONSTANT.RAWS);
			col = rand.nextInt(CONSTANT.COLUMNS);
		}

	}

	/**
	 * Uses the same flood fill as destroy but only reads pos. It returns true when three or more
	 * entries were collected.
	 */
	boolean getHint(int r, int c) {
		hintStack = new Stack();
		hintStack.push(r, c);
		if (r > 0 && pos[r][c] == pos[r - 1][c])
			hintStack.push(r - 1, c);
		if (r < CONSTANT.RAWS - 1 && pos[r][c] == pos[r + 1][c])
			hintStack.push(r + 1, c);
		if (c > 0 && pos[r][c] == pos[r][c - 1])
			hintStack.push(r, c - 1);
		if (c < CONSTANT.COLUMNS - 1 && pos[r][c] == pos[r][c + 1])
			hintStack.push(r, c + 1);

		int hintStack_counter, hintStack_raw, hintStack_column;
		// top can grow while this loop runs, so cells pushed during the walk are visited in turn
		// and the search spreads to the whole connected region of equal value.
		for (hintStack_counter = 0; hintStack_counter <= hintStack.top; hintStack_counter++) {
			hintStack_raw = hintStack.x[hintStack_counter];
			hintStack_column = hintStack.y[hintStack_counter];
			if (hintStack_raw != 0
					&& pos[hintStack_raw][hintStack_column] == pos[hintStack_raw - 1][hintStack_column])
				hintStack.push(hintStack_raw - 1, hintStack_column);
			if (hintStack_raw != CONSTANT.RAWS - 1
					&& pos[hintStack_raw][hintStack_column] == pos[hintStack_raw + 1][hintStack_column])
				hintStack.push(hintStack_raw + 1, hintStack_column);
			if (hintStack_column != CONSTANT.COLUMNS - 1
					&& pos[hintStack_raw][hintStack_column] == pos[hintStack_raw][hintStack_column + 1])
				hintStack.push(hintStack_raw, hintStack_column + 1);
			if (hintStack_column != 0
					&& pos[hintStack_raw][hintStack_column] == pos[hintStack_raw][hintStack_column - 1])
				hintStack.push(hintStack_raw, hintStack_column - 1);
		}
		if (hintStack.top >= 2)
			return true;
		else
			return false;

	}

	/**
	 * Computes COLUMNS + 1 column edges and RAWS + 1 row edges. For example, with leftMargin 20
	 * and texWidth 80, x[0] is 20, x[1] is 100 and x[2] is 180. It then blanks the board to EMPTY
	 * and refills it at random.
	 */
	private void setRaws() {
		for (i = 0; i <= CONSTANT.COLUMNS; i++) {
			x[i] = (int) (SpriteManager.leftMargin + (i * (SpriteManager.texWidth)));
		}

		for (i = 0; i <= CONSTANT.RAWS; i++) {
			y[i] = (int) (SpriteManager.bottomMargin + (i * SpriteManager.texHeight));

		}
		for (i = 0; i < CONSTANT.RAWS; i++) {
			for (j = 0; j < CONSTANT.COLUMNS; j++) {

				pos[i][j] = CONSTANT.EMPTY;
			}
		}
		setPositions();

	}

	/**
	 * Each cell gets a value from 0 to TOTAL_GEMS - 1.
	 */
	private void setPositions() {

		for (int i = 0; i <= CONSTANT.RAWS; i++) {
			for (j = 0; j <= CONSTANT.COLUMNS; j++) {
				pos[i][j] = rand.nextInt(CONSTANT.TOTAL_GEMS);
			}
		}
	}

	/**
	 * Every one of the 30 slots of x and y is set to EMPTY, and all three counter grids are
	 * zeroed.
	 */
	private void initializeArrays() {

		for (int i = 0; i < 30; i++) {
			for (int j = 0; j < 30; j++) {
				x[i] = CONSTANT.EMPTY;
				y[j] = CONSTANT.EMPTY;
				Animation_Counter[i][j] = 0;
				Animation_delay_Counter[i][j] = 0;
				Ele_Counter[i][j] = 0;
			}
		}
	}

	/**
	 * Both comparisons are strict, so a touch exactly on an edge returns -1, and handleTouch then
	 * ignores it. For example, with y[1] = 130 and y[2] = 210, Y = 140 returns 1.
	 */
	int findTouchedRaw(float Y) {
		
		for (int j = 0; j < CONSTANT.RAWS ; j++) {
			if (Y > y[j] && Y < y[j + 1])
				return j;
		}

		return -1;
	}

	/**
	 * Works like findTouchedRaw, using the column edges in x.
	 */
	int findTouchedColumn(float X) {

		for (int i = 0; i < CONSTANT.COLUMNS ; i++) {
			if (X > x[i] && X < x[i + 1])
				return i;
		}
		return -1;
	}

	/**
	 * A touch outside the board leaves both indices at -1, so it returns early without restarting
	 * the hint timer. The method is synchronized so that the timer thread never floods hintStack
	 * while this call changes pos.
	 */
	public synchronized void handleTouch(float touchX2, float touchY2) {
		int column_touch = -1, raw_touch = -1;
		if (touchX2 >= x[0] && touchX2 <= x[CONSTANT.COLUMNS] && touchY2 >= y[0]
				&& touchY2 <= y[CONSTANT.RAWS]) {
			drawHint = false;
			if (t != null)
				t.cancel();
			starttimer();
			raw_touch = findTouchedRaw(touchY2);
			column_touch = findTouchedColumn(touchX2);
		}

		// This also catches in-board touches that land on an edge line, where the lookups return
		// -1.
		if (column_touch < 0 || column_touch >= CONSTANT.COLUMNS || raw_touch < 0 || raw_touch >= CONSTANT.RAWS)
			return;

		if (pos[raw_touch][column_touch] >= CONSTANT.BLUE
				&& pos[raw_touch][column_touch] <= CONSTANT.RED) {
			destroy(raw_touch, column_touch);

		} else {

			// Power-ups, animation markers and pressed codes all come here. Values with no case in
			// handle_power's switch change nothing.
			handle_power(raw_touch, column_touch);
		}

	}

	// ------ power
	private void Discharge_COLUMN(int rt, int ct) {
		// First clears the gems in column ct, then puts the column animation code on the tapped
		// cell.
		EleColumn_Generate(rt, ct);
		pos[rt][ct] = CONSTANT.DISCHARGE_COLUMN_ANIMATION;

	}

	private void Discharge_RAW(int rt, int ct) {
		EleRaw_Generate(rt, ct);
		pos[rt][ct] = CONSTANT.DISCHARGE_RAW_ANIMATION;

	}

	/**
	 * Every plain gem in column j becomes NIL and adds 200 to score. Five gems, for example, give
	 * +1000 score and +5 progress. Once progress reaches 100, one random cell is made POWER_STAR,
	 * which may overwrite any cell. Progress is not reset here, so every later sweep places
	 * another star while it stays at 100 or above.
	 */
	public void EleColumn_Generate(int i, int j) {
		int temp;
		no_bubbles = 0;
		for (temp = 0; temp < CONSTANT.RAWS; temp++) {
			if (pos[temp][j] >= CONSTANT.BLUE && pos[temp][j] <= CONSTANT.RED) {
				no_bubbles++;
				score = score + 200;
				pos[temp][j] = CONSTANT.NIL;
				Animation_Counter[temp][j] = 0;
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		Music_Manager.rawColumn();
	}

	/**
	 * This is the row counterpart of EleColumn_Generate. It sweeps row i with the same scoring,
	 * progress and star rule.
	 */
	public void EleRaw_Generate(int i, int j) {
		int temp;
		no_bubbles = 0;
		for (temp = 0; temp < CONSTANT.COLUMNS; temp++) {
			if (pos[i][temp] >= CONSTANT.BLUE && pos[i][temp] <= CONSTANT.RED) {
				no_bubbles++;
				score = score + 200;
				pos[i][temp] = CONSTANT.NIL;
				Animation_Counter[i][temp] = 0;

			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		Music_Manager.rawColumn();
	}

	/**
	 * Sweeps every plain gem on the board to NIL at 200 points each and resets both animation
	 * counters for those cells.
	 */
	void ClearAll() {
		no_bubbles=0;
		for (int i = 0; i < CONSTANT.RAWS; i++) {
			for (int j = 0; j < CONSTANT.COLUMNS; j++) {
				if (pos[i][j] >= CONSTANT.BLUE && pos[i][j] <= CONSTANT.RED) {
					no_bubbles++;
					score = score + 200;

					Animation_Counter[i][j] = 0;
					Animation_delay_Counter[i][j] = 0;
					pos[i][j] = CONSTANT.NIL;

				}
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		Music_Manager.clearAll();
	}

	/**
	 * Chooses the effect from the code in the tapped cell.
	 */
	private void handle_power(int i, int j) {

		switch (pos[i][j]) {
		case CONSTANT.POWER_STAR:
			GameView.colClearInc = y[0];
			Animation_Counter[i][j] = 0;
			Animation_delay_Counter[i][j] = 0;
			// POWER_STAR sweeps either the column or the row, with equal odds.
			int chance = rand.nextInt(2);
			if (chance == 0)
				Discharge_COLUMN(i, j);
			else
				Discharge_RAW(i, j);
			break;

		case CONSTANT.POWER_BOMB:
			Blast(i, j, 1);

			break;

		case CONSTANT.POWER_BOMB_25:
			Blast(i, j, 2);
			break;

		// The clear-all cell is set to NIL first, so ClearAll does not touch it.
		case CONSTANT.POWER_CLEARALL:

			pos[i][j] = CONSTANT.NIL;
			GameView.isDrawClearAllScreen = true;
			ClearAll();
			break;
		case CONSTANT.POWER_COLORBOMB:
			destroyAllOfSameColor(i, j);
			break;
		case CONSTANT.POWER_PLUS:
			pos[i][j] = rand.nextInt(CONSTANT.TOTAL_GEMS);
			GameView.isDrawPlusPower = true;
			blastInPlusShape();
			break;
		// The tapped cell becomes a random gem, and the flight endpoints are recorded. This case
		// changes no cell at the random target.
		case CONSTANT.POWER_COLORFILL:
			GameView.isIniColorFill = false;
			pos[i][j] = rand.nextInt(CONSTANT.TOTAL_GEMS);
			colorFillSourceX = x[j];
			colorFillSourceY = y[i];
			int x1 = rand.nextInt(CONSTANT.COLUMNS);
			int y1 = rand.nextInt(CONSTANT.RAWS);

			colorFillDesX = x[x1];
			colorFillDesY = y[y1];
			colorFillX = x1;
			colorFillY = y1;
			flyColorFill = true;
			break;
		// This uses the same fixed-centre sweep as POWER_PLUS, but with different flags and sound.
		case CONSTANT.POWER_T:
			pos[i][j] = rand.nextInt(CONSTANT.TOTAL_GEMS);
			blastInPlusShape();
			GameView.tCenterAnimation = true;
			Music_Manager.tshape();
			break;
		case CONSTANT.POWER_TPLUS:
			pos[i][j] = rand.nextInt(CONSTANT.TOTAL_GEMS);
			tplusX = x[j];
			tplusY = y[i];
			GameView.isDrawTplusRaw = true;
			blastRawOfTplusPower(i);
			break;
		case CONSTANT.POWER_RANDOMREMOVE:
			pos[i][j] = CONSTANT.POWER_BOMB_ANIMATION;
			powerCnt[i][j]=0;
			powerTempCnt[i][j]=0;
			powerCnt[i][j]=0;
			powerTempCnt[i][j]=0;
			randomRemove();
			break;
		// This adds 4 to the timer's total and marks the tapped cell with the colour-bomb
		// animation code, with no scoring.
		case CONSTANT.POWER_TIME:
			TimeXPos=x[j];
			TimeYPos=y[i];
			pos[i][j] = CONSTANT.POWER_COLORBOMB_ANIMATION;
			colorCnt[i][j] = 0;
			colorTempCnt[i][j] = 0;
			GameView.tManager.total += 4;
			GameView.isFlyWatchAniHandler = false;
			flyWatch = true;
			
			
			
			break;
		}

	}

	/**
	 * Gems in row i become POWER_BOMB_ANIMATION instead of NIL, at 150 points each, and their
	 * power counters are reset.
	 */
	void blastRawOfTplusPower(int i) {
		int x;
		no_bubbles = 0;
		for (x = 0; x < CONSTANT.COLUMNS; x++) {

			if (pos[i][x] >= CONSTANT.BLUE && pos[i][x] <= CONSTANT.RED) {
				no_bubbles++;
				pos[i][x] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][x]=0;
				powerTempCnt[i][x]=0;
				score += 150;
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		Music_Manager.tMix();

	}

	/**
	 * This sweeps only column 0, converting its gems to bomb animation at 150 points each. It
	 * plays no sound.
	 */
	void blastColOfTplusPower() {
		int i;
		no_bubbles = 0;
		for (i = 0; i < CONSTANT.RAWS; i++) {

			if (pos[i][0] >= CONSTANT.BLUE && pos[i][0] <= CONSTANT.RED) {
				no_bubbles++;
				score += 150;
				pos[i][0] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][0]=0;
				powerTempCnt[i][0]=0;
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
	}

	/**
	 * The sweep is fixed at row 6 and columns 4 and 5, whatever cell was tapped, so the board must
	 * have at least 7 rows and 6 columns.
	 */
	void blastInPlusShape() {
		int i;
		int centerX = 4, centerY = 6;
		no_bubbles = 0;


		for (i = 0; i < CONSTANT.COLUMNS; i++) {
			if (pos[centerY][i] >= CONSTANT.BLUE
					&& pos[centerY][i] <= CONSTANT.RED) {
				no_bubbles++;
				score += 150;
				pos[centerY][i] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[centerY][i]=0;
				powerTempCnt[centerY][i]=0;
			}
		}

		for (i = 0; i < CONSTANT.RAWS; i++) {
			if (pos[i][centerX] >= CONSTANT.BLUE
					&& pos[i][centerX] <= CONSTANT.RED) {
				no_bubbles++;
				score += 150;
				pos[i][centerX] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][centerX]=0;
				powerTempCnt[i][centerX]=0;
			}
		}
		centerX++;
		for (i = 0; i < CONSTANT.RAWS; i++) {
			if (pos[i][centerX] >= CONSTANT.BLUE
					&& pos[i][centerX] <= CONSTANT.RED) {
				score += 150;
				pos[i][centerX] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][centerX]=0;
				powerTempCnt[i][centerX]=0;
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		Music_Manager.cross();
	}

	/**
	 * This converts gems along the top and bottom rows and then along the first and last columns,
	 * at 150 points each.
	 */
	void blastInSquareShape() {
		int i;
		no_bubbles = 0;


		for (i = 0; i < CONSTANT.COLUMNS; i++) {
			if (pos[0][i] >= CONSTANT.BLUE && pos[0][i] <= CONSTANT.RED) {
				score += 150;
				no_bubbles++;
				pos[0][i] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[0][i]=0;
				powerTempCnt[0][i]=0;
			}

			if (pos[CONSTANT.RAWS - 1][i] >= CONSTANT.BLUE
					&& pos[CONSTANT.RAWS - 1][i] <= CONSTANT.RED) {
				no_bubbles++;
				score += 150;
				pos[CONSTANT.RAWS - 1][i] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[CONSTANT.RAWS - 1][i]=0;
				powerTempCnt[CONSTANT.RAWS - 1][i]=0;
			}
		}

		for (i = 0; i < CONSTANT.COLUMNS; i++) {
			if (pos[i][0] >= CONSTANT.BLUE && pos[i][0] <= CONSTANT.RED) {
				no_bubbles++;
				score += 150;
				pos[i][0] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][0]=0;
				powerTempCnt[i][0]=0;
			}

			if (pos[i][CONSTANT.COLUMNS - 1] >= CONSTANT.BLUE
					&& pos[i][CONSTANT.COLUMNS - 1] <= CONSTANT.RED) {
				no_bubbles++;
				score += 150;
				pos[i][CONSTANT.COLUMNS - 1] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][CONSTANT.COLUMNS - 1]=0;
				powerTempCnt[i][CONSTANT.COLUMNS - 1]=0;
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;

	}

	private void randomRemove() {
		int i, j;

		int cnt = 0;
		// Counting the gems first caps the target below, so the loop can end on a board with fewer
		// than 30 gems.
		int gems = 0;
		for (i = 0; i < CONSTANT.RAWS; i++)
			for (j = 0; j < CONSTANT.COLUMNS; j++)
				if (pos[i][j] >= CONSTANT.BLUE && pos[i][j] <= CONSTANT.RED)
					gems++;
		no_bubbles = 0;
		// The loop ends once 30 plain gems, or all there are if fewer, have been converted. Cells
		// hit again after conversion are no longer gems, so they are not counted twice.
		while (cnt < 30 && cnt < gems) {
			i = rand.nextInt(CONSTANT.RAWS);
			j = rand.nextInt(CONSTANT.COLUMNS);
			if (pos[i][j] >= CONSTANT.BLUE && pos[i][j] <= CONSTANT.RED) {
				score += 150;
				no_bubbles++;
				pos[i][j] = CONSTANT.POWER_BOMB_ANIMATION;
				powerCnt[i][j]=0;
				powerTempCnt[i][j]=0;
				cnt++;
				

			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;

		Music_Manager.random();

		
		

	}

	/**
	 * The colour to remove is drawn at random and is not taken from the tapped cell. Every cell
	 * equal to that value becomes colour-bomb animation at 150 points each. The tapped cell is
	 * marked first, so it is not counted. Animation_Counter is reset across the whole board.
	 */
	private void destroyAllOfSameColor(int r, int c) {
		no_bubbles = 0;
		pos[r][c] = CONSTANT.POWER_COLORBOMB_ANIMATION;
		colorCnt[r][c] = 0;
		colorTempCnt[r][c] = 0;
		int color;
		color = rand.nextInt(CONSTANT.TOTAL_GEMS);

		for (int i = 0; i < CONSTANT.RAWS; i++) {

			for (j = 0; j < CONSTANT.COLUMNS; j++) {
				Animation_Counter[i][j] = 0;
				if (pos[i][j] == color) {
					no_bubbles++;

					score += 150;

					pos[i][j] = CONSTANT.POWER_COLORBOMB_ANIMATION;
					colorCnt[i][j] = 0;
					colorTempCnt[i][j] = 0;

				}

			}

		}
		PlayingFrame.progress += no_bubbles;
		
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		Music_Manager.colorBomb();
	}

	/**
	 * Floods from (r, c) through edge-adjacent cells of equal value and collects them in STACK. It
	 * returns true and removes the group when three or more cells connect.
	 */
	private boolean destroy(int r, int c) {

		STACK = new Stack();
		STACK.push(r, c);
		if (r > 0 && pos[r][c] == pos[r - 1][c])
			STACK.push(r - 1, c);
		if (r < CONSTANT.RAWS - 1 && pos[r][c] == pos[r + 1][c])
			STACK.push(r + 1, c);
		if (c > 0 && pos[r][c] == pos[r][c - 1])
			STACK.push(r, c - 1);
		if (c < CONSTANT.COLUMNS - 1 && pos[r][c] == pos[r][c + 1])
			STACK.push(r, c + 1);

		int stack_counter, stack_raw, stack_column;
		for (stack_counter = 0; stack_counter <= STACK.top; stack_counter++) {
			stack_raw = STACK.x[stack_counter];
			stack_column = STACK.y[stack_counter];
			if (stack_raw != 0
					&& pos[stack_raw][stack_column] == pos[stack_raw - 1][stack_column])
				STACK.push(stack_raw - 1, stack_column);
			if (stack_raw != CONSTANT.RAWS - 1
					&& pos[stack_raw][stack_column] == pos[stack_raw + 1][stack_column])
				STACK.push(stack_raw + 1, stack_column);
			if (stack_column != CONSTANT.COLUMNS - 1
					&& pos[stack_raw][stack_column] == pos[stack_raw][stack_column + 1])
				STACK.push(stack_raw, stack_column + 1);
			if (stack_column != 0
					&& pos[stack_raw][stack_column] == pos[stack_raw][stack_column - 1])
				STACK.push(stack_raw, stack_column - 1);
		}

		// if more than two bubbles are selected
		if (STACK.top >= 2) {
			GameView.incrementProgress = true;
			// A top of 10 or more means at least 11 cells, which plays the longest-chain sound.
			if (STACK.top >= 10)
				Music_Manager.play_longest_chain();
			else
				Music_Manager.play_crash();

			minus_two_flag = false;
			no_bubbles = 0;
			// Only plain gems are scored. For example, a group of 4 with bonus at 15 gives +400
			// score, bonus 25, TotalBonus +25 and progress +4.
			for (stack_counter = 0; stack_counter <= STACK.top; stack_counter++) {
				Animation_Counter[STACK.x[stack_counter]][STACK.y[stack_counter]] = 0;
				Animation_delay_Counter[STACK.x[stack_counter]][STACK.y[stack_counter]] = 0;
				if (pos[STACK.x[stack_counter]][STACK.y[stack_counter]] >= CONSTANT.BLUE
					&& pos[STACK.x[stack_counter]][STACK.y[stack_counter]] <= CONSTANT.RED) {
					pos[STACK.x[stack_counter]][STACK.y[stack_counter]] = CONSTANT.NIL;
					no_bubbles++;
					score = score + 100;
					
					
					
					
				}
			}
			// The group has already become NIL at this point, so the new group is seeded among the
			// remaining gems.
			CalculatePossibility();

			bonus += 10;
			TotalBonus += bonus;
			PlayingFrame.progress += no_bubbles;
			if (PlayingFrame.progress >= 100) {

				int i = rand.nextInt(CONSTANT.RAWS);
				int j = rand.nextInt(CONSTANT.COLUMNS);
				pos[i][j] = CONSTANT.POWER_STAR;

			}

			return true;
		} 
		else { // fewer than three bubbles

			
			Music_Manager.wrong_tap();
			
			GameView.decrementProgress=true;
			bonus = 15; // reset bonus

			// For example, a TotalBonus of 130 drops to 30, and one of 80 drops to 0.
			if (TotalBonus > 100) {
				TotalBonus -= 100;
			}

			else
			{
				TotalBonus = 0;
			}

			// Adding PRESSED moves each tapped cell's code out of the gem range. Later taps on
			// those cells therefore go to handle_power.
			for (stack_counter = 0; stack_counter <= STACK.top; stack_counter++) {
				GameView.inc = 0;
				GameView.smallGemSize = CONSTANT.GEMSIZE / 8f;
				pos[STACK.x[stack_counter]][STACK.y[stack_counter]] += CONSTANT.PRESSED;
			}
			PlayingFrame.progress -= no_bubbles;
			return false;
		}

	}

	/**
	 * Gives one cell a random value from 0 to TOTAL_GEMS - 1.
	 */
	public void newCube(int i, int j) {
		pos[i][j] = rand.nextInt(CONSTANT.TOTAL_GEMS);
	}

	/**
	 * Converts the gems in a square of radius no around the cell, clamped to the board: 3 by 3 for
	 * no = 1 and 5 by 5 for no = 2. At corner (0, 0) with no = 2, only rows 0 to 2 and columns 0
	 * to 2 are scanned. The centre is marked first, so it is not counted.
	 */
	private void Blast(int rt, int ct, int no) {
		System.out.println("no is..." + no);
		no_bubbles = 0;
		pos[rt][ct] = CONSTANT.POWER_BOMB_ANIMATION;
		powerCnt[rt][ct]=0;
		powerTempCnt[rt][ct]=0;
		int raw_start;

		int column_start;
		int raw_end;
		int column_end;
		 raw_start = rt - no;
         column_start = ct - no;
		 raw_end = rt + no;
		 column_end = ct + no;

		if (raw_start < 0)
			raw_start = 0;

		if (column_start < 0)
			column_start = 0;

		if (raw_end > CONSTANT.RAWS - 1)
			raw_end = CONSTANT.RAWS - 1;

		if (column_end > CONSTANT.COLUMNS - 1)
			column_end = CONSTANT.COLUMNS - 1;

		for (int i = raw_start; i <= raw_end; i++) {
			for (int j = column_start; j <= column_end; j++) {
				if (pos[i][j] >= CONSTANT.BLUE && pos[i][j] <= CONSTANT.RED) {
					no_bubbles++;
					score += 150;
					pos[i][j] = CONSTANT.POWER_BOMB_ANIMATION;
					powerCnt[i][j] = 0;
					powerTempCnt[i][j] = 0;
					Animation_Counter[i][j]=0;

				}
			}
		}
		PlayingFrame.progress += no_bubbles;
		if (PlayingFrame.progress >= 100) {

			int l = rand.nextInt(CONSTANT.RAWS);
			int m = rand.nextInt(CONSTANT.COLUMNS);
			pos[l][m] = CONSTANT.POWER_STAR;

		}
		GameView.incrementProgress = true;
		if (no == 2)
			Music_Manager.bomb();
		if (no == 1) {
			Music_Manager.slice();
			

		}
	}

	/**
	 * Picks one random colour, gives it to the centre cell, and recolours every plain gem in the
	 * clamped 5 by 5 square around it to match. For example, at (1, 1) that covers rows 0 to 3 and
	 * columns 0 to 3. It changes no score or progress.
	 */
	public void FillColor(int rt, int ct) {
		int no = 2;
		System.out.println("no is..." + no);
		int color;
		color = rand.nextInt(CONSTANT.TOTAL_GEMS);
		pos[rt][ct] = color;

		int raw_start;

		int column_start;
		int raw_end;
		int column_end;
		 raw_start = rt - no;
         column_start = ct - no;
		 raw_end = rt + no;
		 column_end = ct + no;

		if (raw_start < 0)
			raw_start = 0;

		if (column_start < 0)
			column_start = 0;

		if (raw_end > CONSTANT.RAWS - 1)
			raw_end = CONSTANT.RAWS - 1;

		if (column_end > CONSTANT.COLUMNS - 1)
			column_end = CONSTANT.COLUMNS - 1;

		for (int i = raw_start; i <= raw_end; i++) {
			for (int j = column_start; j <= column_end; j++) {
				if (pos[i][j] >= CONSTANT.BLUE && pos[i][j] <= CONSTANT.RED) {
					
					pos[i][j] = color;
					Animation_Counter[i][j]=0;

				}
			}
		}
		Music_Manager.colorFill();
	}

}
