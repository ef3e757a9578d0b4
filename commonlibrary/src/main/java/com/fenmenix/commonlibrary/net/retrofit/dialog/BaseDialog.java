/*
 * Base for activities shown as a dialog with a title, a message and up to two buttons. onCreate
 * inflates the layout, binds the views and fills them from the Intent extras named by the DIALOG_
 * constants, so callers configure the dialog only through those extras. A click on either button
 * runs the subclass hook and then finishes the activity.
 */
package com.fenmenix.commonlibrary.net.retrofit.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

public abstract class BaseDialog extends AppCompatActivity implements View.OnClickListener {

    public static final String DIALOG_TITLE = "dialog_title";
    public static final String DIALOG_MESSAGE = "dialog_message";
    public static final String DIALOG_POSITIVE = "dialog_positive";
    public static final String DIALOG_NEGATIVE = "dialog_negative";

    private TextView mTvTitle;
    private TextView mTvMessage;
    private Button mTvPositiveBtn;
    private Button mTvNegativeBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Taps outside the window don't close it, so the user must press a button.
        setFinishOnTouchOutside(false);
        // initView must run first, because initData writes into the views it binds.
        initView();
        initData();
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.dialog_title);
        mTvMessage = (TextView) findViewById(R.id.dialog_message);
        mTvPositiveBtn = (Button) findViewById(R.id.positive_btn);
        mTvNegativeBtn = (Button) findViewById(R.id.negative_btn);
        mTvPositiveBtn.setOnClickListener(this);
        mTvNegativeBtn.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(DIALOG_TITLE);
        String message = intent.getStringExtra(DIALOG_MESSAGE);
        String positiveButton = intent.getStringExtra(DIALOG_POSITIVE);
        String negativeButton = intent.getStringExtra(DIALOG_NEGATIVE);

        // 设置标题
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(title);
        }

        // 设置内容
        if (TextUtils.isEmpty(message)) {
            mTvMessage.setText("");
        } else {
            mTvMessage.setText(message);
        }

        // 设置PositiveButton文字
        if (TextUtils.isEmpty(positiveButton)) {
            mTvPositiveBtn.setVisibility(View.GONE);
            mTvPositiveBtn.setText("");
        } else {
            mTvPositiveBtn.setText(positiveButton);
        }

        // 设置NegativeButton文字
        if (TextUtils.isEmpty(negativeButton)) {
            mTvNegativeBtn.setVisibility(View.GONE);
            mTvNegativeBtn.setText("");
        } else {
            mTvNegativeBtn.setText(negativeButton);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.positive_btn) {
            onPositiveBtnListener();
        } else if (v.getId() == R.id.negative_btn) {
            onNegativeBtnListener();
        }
        // Finishing after the hook closes the dialog on every button press, even when the hook is
        // empty. A hook that starts another activity does so before this one ends.
        finish();
    }

    /**
     * Runs on the positive button, just before the dialog closes.
     */
    public abstract void onPositiveBtnListener();

    public abstract void onNegativeBtnListener();
}
