package com.landatix.musicalstories.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.landatix.musicalstories.presentation.view.widget.NotTouchSeekBar;

/**
 * Progress bar of the played media: the NotTouchSeekBar under the name the layouts use, with
 * sliding switched by setSlideable.
 */
public class MediaProgressBar extends NotTouchSeekBar {

    public MediaProgressBar(Context context) {
        super(context);
    }

    public MediaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSlideable(boolean slideable) {
        setIsSlide(slideable);
    }
}
