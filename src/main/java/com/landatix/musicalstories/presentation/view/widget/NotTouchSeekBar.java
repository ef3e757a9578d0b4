/*
 * SeekBar that ignores touch input until setIsSlide(true) is called; code can still change its
 * progress.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NotTouchSeekBar extends AppCompatSeekBar {


    /**
     * Defaults to false, so a new instance rejects touches.
     */
    private boolean isSlide;

    public NotTouchSeekBar(Context context) {
        super(context);
    }

    public NotTouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotTouchSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSlide) {
            // Returning true consumes the event, so neither the seek bar nor its parent handles
            // the gesture.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setIsSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }

}
