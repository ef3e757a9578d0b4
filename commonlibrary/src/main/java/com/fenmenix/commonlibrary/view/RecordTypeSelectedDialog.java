/*
 * A dialog that offers two choices under an optional hint line, plus a cancel button. The setters
 * only store text; initView copies it into the views once, during onCreate, so the text has to be
 * set before the dialog is first shown. Picking either row calls the matching listener method and
 * closes the dialog, while back presses and touches outside leave it open.
 */
package com.fenmenix.commonlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

/**
 * @description 选择录音类型的弹窗
 */

public class RecordTypeSelectedDialog extends Dialog implements View.OnClickListener {
    private TextView mTvHint, mTvAnimation, mTvPictureBook;
    private String mHint, mAnimation, mPictureBook;

    private OnSwitchItemClickListener mListener;

    public RecordTypeSelectedDialog(@NonNull Context context) {
        super(context);
    }

    public RecordTypeSelectedDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected RecordTypeSelectedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_multi_switchcase);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setLeftBtnName(String btnToLeft) {
        mAnimation = btnToLeft;
    }

    public void setRightBtnName(String btnToRight) {
        mPictureBook = btnToRight;
    }

    /**
     * Both choice rows dismiss even when no listener is set. Cancel dismisses only while the
     * dialog is showing and calls no listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_switchType_story) {
            if (mListener != null) {
                mListener.onLeftItemClick();
            }
            dismiss();
        } else if (v.getId() == R.id.layout_switchType_mv) {
            if (mListener != null) {
                mListener.onRightItemClick();
            }
            dismiss();
        } else if (v.getId() == R.id.btn_switchType_cancel) {
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void setOnSwitchItemClickListener(OnSwitchItemClickListener listener) {
        mListener = listener;
    }

    private void initView() {
        mTvHint = (TextView) findViewById(R.id.tv_switchType_hint);
        mTvAnimation = (TextView) findViewById(R.id.tv_animation);
        mTvPictureBook = (TextView) findViewById(R.id.tv_picture_book);

        findViewById(R.id.layout_switchType_story).setOnClickListener(this);
        findViewById(R.id.layout_switchType_mv).setOnClickListener(this);
        findViewById(R.id.btn_switchType_cancel).setOnClickListener(this);

        // A null or empty hint hides the hint line instead of leaving a blank row.
        if (!TextUtils.isEmpty(mHint)) {
            mTvHint.setText(mHint);
            mTvHint.setVisibility(View.VISIBLE);
        } else {
            mTvHint.setVisibility(View.GONE);
        }

        // A null or empty name keeps whatever text the layout gives these views.
        if (!TextUtils.isEmpty(mAnimation)) {
            mTvAnimation.setText(mAnimation);
        }

        if (!TextUtils.isEmpty(mPictureBook)) {
            mTvPictureBook.setText(mPictureBook);
        }

    }

    /**
     * The left callback goes with the story row and the right one with the mv row in the layout.
     */
    public interface OnSwitchItemClickListener {
        void onLeftItemClick();

        void onRightItemClick();
    }
}
