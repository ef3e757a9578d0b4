/*
 * Loading dialog configured through Builder. The builder's values are copied in the constructor
 * and applied in onCreate once the layout is inflated. The message appears only if showMessage was
 * set; otherwise the text view is hidden.
 */
package com.landatix.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landatix.base.R;

public class MMLoading extends Dialog {
    /**
     * Assigned only in onCreate, so setMessage works only after the dialog has been created, for
     * example by show().
     */
    private TextView msgText;
    private String message;
    private boolean isShowMessage;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;

    /**
     * Private so instances come only from Builder.create.
     */
    private MMLoading(Context context, Builder builder){
        super(context, R.style.DialogLoading);
        this.message = builder.message;
        this.isShowMessage = builder.isShowMessage;
        this.isCancelable=builder.isCancelable;
        this.isCanceledOnTouchOutside = builder.isCanceledOnTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_mm_loading);
        msgText = (TextView) findViewById(R.id.tv_message);
        // A message set without setShowMessage(true) is kept but never displayed.
        if(isShowMessage){
            setMessage(message);
        }
        setMessageVisible(isShowMessage);
        setCancelable(isCancelable);
        // Runs after setCancelable, and passing true also makes the dialog cancelable. For
        // example, cancelable false with outside true ends up cancelable.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public void setMessage(String message) {
        this.msgText.setText(message);
    }

    private void setMessageVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden message takes no space.
        this.msgText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public static class Builder {
        private String message;
        private boolean isShowMessage;
        /**
         * Both cancel flags default to false, so a default dialog cannot be dismissed by back or
         * outside taps.
         */
        private boolean isCancelable = false;
        private boolean isCanceledOnTouchOutside = false;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         设置点击外面是否取消
         */
        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }


        public MMLoading create() {
            // Each call builds a new dialog from the builder's current values.
            return new MMLoading(context, this);
        }

    }

}
