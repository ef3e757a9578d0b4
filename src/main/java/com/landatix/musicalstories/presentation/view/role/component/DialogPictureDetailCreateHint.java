/*
 * Shows a full-screen hint for creating a story picture, with a single close control. Tapping it
 * notifies the optional listener and then dismisses. Back and outside taps are ignored, so that
 * control is the user's only way to close the dialog.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.landatix.musicalstories.R;

/**
 * 创建故事图片提示
 */
public class DialogPictureDetailCreateHint extends Dialog {

    private Context mContext;

    private OnDialogPictureDetailCreateHintListener mListener;

    public DialogPictureDetailCreateHint(@NonNull Context context) {
        super(context, R.style.RoleRecordDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.dialog_picture_detail_create_hint, null);
        // img3 is the only view wired up. The listener is called before dismiss, and the dialog
        // closes even when no listener is set.
        view.findViewById(R.id.img3).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseClick();
            }
            dismiss();
        });
        // This is a plain Dialog rather than an AlertDialog, so the content goes straight in with
        // setContentView.
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Sizing matches the download hint: full width and height anchored at the bottom, with
        // padding cleared, applied after super.show().
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * This replaces any earlier listener, and passing null turns the close callback off.
     */
    public void setOnDialogPictureDetailCreateHintListener(OnDialogPictureDetailCreateHintListener onDownloadHintClickListener) {
        mListener = onDownloadHintClickListener;
    }

    public interface OnDialogPictureDetailCreateHintListener {
        void onCloseClick();
    }
}
