package com.landatix.musicalstories.widget.flipview;

import android.graphics.Canvas;

/**
 * Over-flip as a rubber band: the item follows the finger past the edge, but each further move
 * counts for less the farther it already is. Nothing extra is drawn.
 */
public class RubberBandOverFlipper implements OverFlipper {

	/** Over-flip in pixels at which a move counts for half. */
	private static final float RESISTANCE = 100f;

	private float mTotalOverFlip;

	@Override
	public float calculate(float touchMove, float currentOffsetToTop, float touchSlop) {
		if (Math.abs(touchMove) < touchSlop) {
			return mTotalOverFlip;
		}
		mTotalOverFlip += touchMove / (1 + Math.abs(mTotalOverFlip) / RESISTANCE);
		return mTotalOverFlip;
	}

	@Override
	public boolean draw(Canvas canvas) {
		return false;
	}

	@Override
	public void overFlipEnded() {
		mTotalOverFlip = 0;
	}

	@Override
	public float getTotalOverFlip() {
		return mTotalOverFlip;
	}
}
