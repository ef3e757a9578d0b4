/*
 * ConstraintLayout that turns on outline clipping, so children are clipped to the view's outline.
 * The corner shape comes from that outline, which by default follows the background, not from this
 * class.
 */
package com.fenmenix.common.widget.layout.rc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 圆角 ConstraintLayout：子 View 按圆角裁剪
 */
public class RCConstraintLayout extends ConstraintLayout {

    public RCConstraintLayout(Context context) {
        this(context, null);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
    }
}
