// Stand-in for CountdownView (cn.iwgang:countdownview), which no registry serves: a TextView that
// counts a remaining time down to zero once a second and shows it as HH:mm:ss (days in front when there are any).
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {

    private CountDownTimer mTimer;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        allShowZero();
    }

    /** Counts down from {@code millisecond} (ms left) to zero. */
    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            allShowZero();
            return;
        }
        updateShow(millisecond);
        mTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                allShowZero();
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void allShowZero() {
        updateShow(0);
    }

    public void updateShow(long ms) {
        long totalSeconds = ms / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(java.util.Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        setText(days > 0 ? days + ":" + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
