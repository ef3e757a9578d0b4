package com.landatix.musicalstories.widget.flipview;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

/**
 * Over-flip shown as Android's edge glow: a glow at the top edge when flipping past the first
 * page, at the bottom edge when flipping past the last.
 */
public class GlowOverFlipper implements OverFlipper {

	private EdgeEffect mTopEdgeEffect;
	private EdgeEffect mBottomEdgeEffect;
	private FlipView mFlipView;
	private float mTotalOverFlip;

	public GlowOverFlipper(FlipView flipView) {
		mFlipView = flipView;
		mTopEdgeEffect = new EdgeEffect(flipView.getContext());
		mBottomEdgeEffect = new EdgeEffect(flipView.getContext());
	}

	@Override
	public float calculate(float touchMove, float currentOffsetToTop, float touchSlop) {
		// Moves within the slop do not pull the glow.
		if (Math.abs(touchMove) < touchSlop) {
			return mTotalOverFlip;
		}
		int height = mFlipView.getHeight();
		if (height > 0) {
			// A positive offset means the item is pulled down past the top edge.
			if (currentOffsetToTop > 0) {
				mTopEdgeEffect.onPull(Math.abs(touchMove) / height);
			} else {
				mBottomEdgeEffect.onPull(Math.abs(touchMove) / height);
			}
		}
		mTotalOverFlip += touchMove;
		return mTotalOverFlip;
	}

	@Override
	public boolean draw(Canvas canvas) {
		int width = mFlipView.getWidth();
		int height = mFlipView.getHeight();
		boolean needsMoreDrawing = false;

		if (!mTopEdgeEffect.isFinished()) {
			mTopEdgeEffect.setSize(width, height);
			needsMoreDrawing |= mTopEdgeEffect.draw(canvas);
		}
		if (!mBottomEdgeEffect.isFinished()) {
			// The bottom glow is the top one turned upside down.
			int restoreCount = canvas.save();
			canvas.translate(width, height);
			canvas.rotate(180);
			mBottomEdgeEffect.setSize(width, height);
			needsMoreDrawing |= mBottomEdgeEffect.draw(canvas);
			canvas.restoreToCount(restoreCount);
		}
		return needsMoreDrawing;
	}

	@Override
	public void overFlipEnded() {
		mTopEdgeEffect.onRelease();
		mBottomEdgeEffect.onRelease();
		mTotalOverFlip = 0;
	}

	@Override
	public float getTotalOverFlip() {
		return mTotalOverFlip;
	}
}
