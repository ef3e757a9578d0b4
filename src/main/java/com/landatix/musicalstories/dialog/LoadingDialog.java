/*
 * Shows a loading dialog with one hint line that the user cannot close. setHintText stores text
 * that init copies into the tv_hint view when onCreate runs. uploadMessage replaces that text, but
 * only while the dialog is showing. show widens the window to half the screen after the base class
 * has shown it. Neither back presses nor touches outside close it, so callers must dismiss it
 * themselves.
 */
package com.landatix.musicalstories.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landatix.musicalstories.R;

/**
 * 加载提示dialog
 */
public class LoadingDialog extends Dialog {
    private final String TAG = LoadingDialog.class.getSimpleName();

    private TextView mTvHint;

    /**
     * Read once by init; after that, changes reach the view only through uploadMessage.
     */
    private String mHintText;


    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, R.style.AppTheme_Loading);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading);
        this.init();
    }

    private void init() {
        mTvHint = (TextView) this.findViewById(R.id.tv_hint);
        if (!TextUtils.isEmpty(mHintText)) {
            mTvHint.setText(mHintText);
        }

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Returns this for chaining; call it before the first show, since init copies the text into
     * the view only once.
     */
    public LoadingDialog setHintText(String text) {
        mHintText = text;
        return this;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 刷新提示信息
     */
    public void uploadMessage(String msg) {
        // When the dialog is not showing, the message is dropped, not stored, and only an error is
        // logged.
        if (!this.isShowing()) {
            Log.e(TAG, "更新提示信息，需要dialog显示后才能调用");
            return;
        }
        if (mTvHint != null) {
            mHintText = msg;
            mTvHint.setText(msg);
        }

    }

    @Override
    public void show() {
        // super.show runs onCreate on first use, so the window and the hint view exist before the
        // size is changed.
        super.show();

        Window dialogWindow = this.getWindow();

        if (dialogWindow != null) {
            Context context = this.getContext();
            DisplayMetrics meters = context.getResources().getDisplayMetrics();

            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // For example, a 1080-pixel-wide screen gives a 540-pixel dialog; the int cast
            // truncates any fraction.
            p.width = (int) (meters.widthPixels * 0.5f);                // 宽度设置为屏幕的0.5
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setAttributes(p);
        }
    }
}
