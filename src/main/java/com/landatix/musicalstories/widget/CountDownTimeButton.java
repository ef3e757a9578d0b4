/*
 * Starting it disables the button for a one-minute countdown, shows the whole seconds left on each
 * one-second tick, and restores the saved text and enabled state when the timer finishes or the
 * view leaves its window. The running flag makes a second start() during a countdown do nothing.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get SMS code" button: start() counts down a minute, showing the seconds left and staying
 * off; at the end it shows its own text again and is on.
 */
public class CountDownTimeButton extends AppCompatButton {

    private static final long COUNT_DOWN_MS = 60 * 1000L;

    private CharSequence normalText;
    private CountDownTimer timer;
    private boolean running;

    public CountDownTimeButton(Context context) {
        super(context);
    }

    public CountDownTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Saved here so stop() puts back the button's own text, not a countdown label.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: with 59,400 ms left the label reads "59s".
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        timer.start();
    }

    private void stop() {
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(normalText);
        setEnabled(true);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Restores the saved text and enabled state, so a reattached button is usable again.
        if (running) {
            stop();
        }
        super.onDetachedFromWindow();
    }
}
