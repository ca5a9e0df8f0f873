package com.welritia.gemcrushlibgdx;

/**
 * The cells of one group as ArrayManager's flood fill gathers them: x holds rows and y columns, and
 * top is the index of the last cell held (-1 when empty). It has room for the whole board. A cell
 * that is already held is not pushed again, so the fill ends once the group is complete.
 */
public class Stack {
	int top = -1;
	int[] x = new int[CONSTANT.RAWS * CONSTANT.COLUMNS];
	int[] y = new int[CONSTANT.RAWS * CONSTANT.COLUMNS];

	void push(int raw, int column) {
		for (int i = 0; i <= top; i++) {
			if (x[i] == raw && y[i] == column)
				return;
		}
		top++;
		x[top] = raw;
		y[top] = column;
	}
}
