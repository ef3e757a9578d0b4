/*
 * Keeps the right compound drawable captured at construction and shows it only while the field has
 * both focus and text. Focus changes and text changes each update one of two flags and recompute
 * that condition. An ACTION_UP inside the icon's horizontal strip clears the text, and the watcher
 * then hides the icon again.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear icon (its right drawable), shown while it has focus and text; a tap on
 * the icon empties it. (The older version beside the app has the same field.)
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener {
    /**
     * Captured once in init; if the layout gives no right drawable it stays null and no icon ever
     * shows.
     */
    private Drawable mDrawable;

    private boolean isFocus;
    private boolean hasText;


    public ClearEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        mDrawable = getCompoundDrawables()[2];
        // Hidden at first because both flags start false.
        setVisibleClearIcon(false);

        setOnFocusChangeListener(this);
        addTextChangedListener(new EditTextWatcher());
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reads the drawable now shown, so a tap clears only while the icon is visible.
            if (getCompoundDrawables()[2] != null) {
                boolean isInnerWidth;
                boolean isInnerHeight;

                // The icon sits between the total right padding and the plain right padding: with
                // width 300, total right padding 60 and right padding 10, x from 240 to 290
                // clears.
                int imgLeftX = getWidth() - getTotalPaddingRight();
                int imgRightX = getWidth() - getPaddingRight();
                isInnerWidth = event.getX() >= imgLeftX && event.getX() <= imgRightX;
                isInnerHeight = event.getY() >= 0 && event.getY() <= getHeight();

                if (isInnerWidth && isInnerHeight) {
                    setText("");
                }
            }
        }
        // The event still reaches EditText after a clear.
        return super.onTouchEvent(event);
    }

    private void setVisibleClearIcon(boolean isVisible) {
        // The other three drawables are read back and passed again, so only the right slot
        // changes.
        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                isVisible ? mDrawable : null,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        isFocus = hasFocus;
        boolean visible = isFocus && hasText;
        setVisibleClearIcon(visible);
    }

    private class EditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            hasText = s.length() > 0;
            boolean visible = isFocus && hasText;
            setVisibleClearIcon(visible);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
