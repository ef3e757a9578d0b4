/*
 * A title-less dialog from dialog_double with a title, a message and two button text views, filled
 * through the nested Build class. Build creates the dialog up front and each setter writes
 * straight into its views. build() returns that same instance, so one Build yields one dialog.
 */
package com.fenmenix.commonlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

public class CustomDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvMsg;
    private TextView mTvLeft, mTvRight;

    /**
     * The views are looked up right after setContentView, so they exist before any Build setter
     * touches them. requestWindowFeature has to run before setContentView.
     */
    public CustomDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_double);
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvMsg = findViewById(R.id.tv_dialog_message);
        mTvLeft = findViewById(R.id.btn_left);
        mTvRight = findViewById(R.id.btn_right);
    }

    @Override
    public void create() {
        super.create();
    }

    /**
     * Setters return the builder for chaining, and calling build() twice gives the same dialog.
     */
    public static class Build {

        private CustomDialog dialog;

        public Build(Context context) {
            dialog = new CustomDialog(context);
        }

        public Build setTitle(String title) {
            dialog.mTvTitle.setText(title);
            return this;
        }

        public Build setMessage(String msg) {
            dialog.mTvMsg.setText(msg);
            return this;
        }

        public Build setNegativeButton(String title, DialogInterface.OnClickListener listener) {
            dialog.mTvLeft.setText(title);
            return this;
        }

        public Build setPositiveButton(String title, DialogInterface.OnClickListener listener) {
            dialog.mTvRight.setText(title);
            return this;
        }

        public CustomDialog build() {
            return dialog;
        }

        public Build setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

    }
}
