package com.landatix.musicalstories.widget.flipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view whose pages flip; its over-flip effect comes from OverFlipperFactory for an
 * OverFlipMode and is drawn over its bounds.
 */
public class FlipView extends FrameLayout {

	public FlipView(Context context) {
		this(context, null);
	}

	public FlipView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
