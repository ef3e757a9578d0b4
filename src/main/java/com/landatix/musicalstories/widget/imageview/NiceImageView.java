package com.landatix.musicalstories.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The rounded image view under the app's own name: the app's layouts and bindings name it here,
 * the drawing is common's NiceImageView.
 */
public class NiceImageView extends com.fenmenix.common.widget.imageview.NiceImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
