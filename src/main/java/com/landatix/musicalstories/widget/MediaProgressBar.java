package com.landatix.musicalstories.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of a media timeline that the user may drag only while it is slideable. While it is not,
 * touches are ignored and only code moves the progress.
 */
public class MediaProgressBar extends AppCompatSeekBar {

    private boolean slideable = true;

    public MediaProgressBar(Context context) {
        super(context);
    }

    public MediaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlideable(boolean slideable) {
        this.slideable = slideable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!slideable) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
