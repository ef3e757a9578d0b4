/*
 * A loading dialog whose hint can be set before or after its view exists. setHintText stores the
 * text and writes it to the TextView once onCreate has found that view, and onCreate applies any
 * text stored earlier.
 */
package com.fenmenix.commonlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

/**
 * 加载中的对话框：一个进度圈和一行提示文字
 */
public class LoadingDialog extends Dialog {
    private TextView mTvHint;
    private String mHintText;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Outside taps are ignored, but back still cancels, because the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        mTvHint = (TextView) findViewById(R.id.tv_loading_hint);
        if (mHintText != null) {
            mTvHint.setText(mHintText);
        }
    }

    public LoadingDialog setHintText(String hintText) {
        mHintText = hintText;
        if (mTvHint != null) {
            mTvHint.setText(hintText);
        }
        return this;
    }
}
