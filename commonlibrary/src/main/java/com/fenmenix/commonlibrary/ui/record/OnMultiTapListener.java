/*
 * Touch listener that counts ACTION_DOWN presses. Each first press is reported as a single touch,
 * and a second press within 600 ms of the first is reported as a multi touch. Subclasses implement
 * both callbacks. A single touch is reported even when a multi touch follows it.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.view.MotionEvent;
import android.view.View;

public abstract class OnMultiTapListener implements View.OnTouchListener {

    private int mCount;
    private long mFirstClickTime;
    private long mSecondClickTime;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCount++;
            if (mCount == 1) {
                mFirstClickTime = System.currentTimeMillis();
                onSingleTouch(view,event);
            } else if (mCount == 2) {
                mSecondClickTime = System.currentTimeMillis();
                if (mFirstClickTime != 0) {
                    // For example, presses at 0 and 450 ms fire onMultiTouch and reset the count.
                    // Presses at 0 and 900 ms treat the second press as a new first press.
                    if (mSecondClickTime - mFirstClickTime < 600) {
                        onMultiTouch(view,event);
                        mCount = 0;
                        mFirstClickTime = 0;
                        mSecondClickTime = 0;
                    } else {
                        mFirstClickTime = System.currentTimeMillis();
                        onSingleTouch(view,event);
                        mCount = 1;
                    }
                }
            }
        }
        return true;
    }

    public abstract void onSingleTouch(View view, MotionEvent event);
    public abstract void onMultiTouch(View view, MotionEvent event);

}
