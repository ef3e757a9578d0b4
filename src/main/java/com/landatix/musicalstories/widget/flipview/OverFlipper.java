package com.landatix.musicalstories.widget.flipview;

import android.graphics.Canvas;

/**
 * Define a generic behavior of an over flipper - will draw any visual effects that should be
 * drawn, and calculate the over flip in pixels
 */
public interface OverFlipper {

	/**
	 * Calculate the over-flip in pixels and store-it
	 * @param touchMove the raw touch move
	 * @param currentOffsetToTop the current offset of the item visually
	 * @param touchSlop the Fling Slop
	 */
	float calculate(float touchMove, float currentOffsetToTop, float touchSlop);

	/**
	 * Draw the effect of the over-flip (i.e edge glow / rubber-band), will only
	 * be called if the over-flip is bigger than 0!
	 * @param canvas The canvas to draw on
	 * @return true if should continue drawing on the screen (use for edge glow for example, etc...)
	 */
	boolean draw(Canvas canvas);

	/**
	 * Releasing any over flip effects (i.e finger lifted off screen)
	 */
	void overFlipEnded();

	/**
	 * @return Return the total over flip in pixels
	 */
	float getTotalOverFlip();
}
