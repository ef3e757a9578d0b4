/*
 * A non-cancelable dialog. onStart builds a fresh three-second CountDownTimer that ticks each
 * second, and onStop cancels it, so closing the dialog early stops the count and skips the
 * callback.
 */
package com.fenmenix.commonlibrary.utils.media;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

/**
 * 录制前的倒数（3、2、1）：每次show都从3开始，数完后关闭并回调DownCountEnd.onEnd
 */
public class DialogDownNum extends Dialog {
    private static final int COUNT = 3;
    private final DownCountEnd mDownCountEnd;
    private TextView mTvNum;
    private CountDownTimer mTimer;

    public DialogDownNum(Context context, DownCountEnd downCountEnd) {
        super(context);
        mDownCountEnd = downCountEnd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_down_num);
        // Back presses cannot cancel it, so the count ends only when it finishes or when code
        // calls dismiss.
        setCancelable(false);
        mTvNum = (TextView) findViewById(R.id.tv_down_num);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTvNum.setText(String.valueOf(COUNT));
        mTimer = new CountDownTimer(COUNT * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ceiling division shows the whole seconds left: a tick at 1995 ms gives (1995 +
                // 999) / 1000 = 2, not 1.
                mTvNum.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The dialog closes before onEnd runs, so the callback finds it already dismissed.
                dismiss();
                if (mDownCountEnd != null) {
                    mDownCountEnd.onEnd();
                }
            }
        }.start();
    }

    @Override
    protected void onStop() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onStop();
    }

    public interface DownCountEnd {
        void onEnd();
    }
}
