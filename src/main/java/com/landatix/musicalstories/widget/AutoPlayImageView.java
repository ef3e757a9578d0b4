/*
 * Starts the drawable's animation when the view is attached while visible, or becomes visible
 * while attached, and stops it on detach or any other visibility. Each callback goes through
 * setPlaying, which reads the current drawable every time; a drawable that is not Animatable is
 * left alone.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image whose animated drawable (an animation-list, for example) runs by itself while the view
 * is shown and attached, and stops when it is hidden or detached.
 */
public class AutoPlayImageView extends AppCompatImageView {

    public AutoPlayImageView(Context context) {
        this(context, null);
    }

    public AutoPlayImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPlayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super runs, so the animation halts while the view is still attached.
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility can change while the view is detached; the attach check keeps the animation
        // off until onAttachedToWindow starts it.
        setPlaying(visibility == View.VISIBLE && isAttachedToWindow());
    }

    private void setPlaying(boolean play) {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            if (play) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }
}
