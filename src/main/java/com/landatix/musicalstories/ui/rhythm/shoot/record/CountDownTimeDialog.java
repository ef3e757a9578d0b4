/*
 * Shows a countdown in a dialog half the screen wide that the user cannot cancel. The countdown
 * view starts when the dialog is shown. When the countdown ends, the dialog clears the timer,
 * notifies the optional callback and dismisses itself.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;

public class CountDownTimeDialog extends Dialog {

    private CountDownTimeView downTimeView;
    private Callback callback;


    /**
     * The callback may be null; the end listener checks for that before calling it.
     */
    public CountDownTimeDialog(Context context, Callback callback) {
        this(context, 0);
        this.callback = callback;
    }

    public CountDownTimeDialog(Context context, int themeResId) {
        super(context, R.style.AppTheme_Loading);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.show runs onCreate on the first show, so the countdown view is bound here before
        // show reaches its start call.
        setContentView(R.layout.dialog_rhythm_down_count);
        init();
    }

    private void init() {
        downTimeView = findViewById(R.id.count_down);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Clears any running timer before the listener is attached, so counting begins only when
        // show calls start.
        downTimeView.clearTimer();

        downTimeView.setOnDownCountEndListener(() -> {
            downTimeView.clearTimer();
            if (null != callback) {
                callback.onDownCountEnd();
            }
            this.dismiss();
        });
    }

    /**
     * Left empty so the back key cannot close the dialog during the countdown.
     */
    @Override
    public void onBackPressed() {
    }

    public void show() {
        super.show();
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is half the display width, so a display 1080 pixels wide gives 540.
            params.width = (int) (dm.widthPixels * 0.5f);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }

        if (downTimeView != null) {
            downTimeView.start();
        }
    }


    public interface Callback {
        /**
         * 倒计时结束
         */
        void onDownCountEnd();
    }

}
