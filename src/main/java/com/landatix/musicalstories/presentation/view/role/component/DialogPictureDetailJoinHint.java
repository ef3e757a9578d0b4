/*
 * Shows a full-screen hint for joining a story picture. Tapping img2 reports onCloseClick to the
 * listener, if there is one, and closes the dialog; this is the only way it closes, since
 * cancelling is turned off. The window is stretched to the screen in show.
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
 * 加入故事图片提示
 */
public class DialogPictureDetailJoinHint extends Dialog {

    /**
     * Full-screen hint closed only through the img2 view, in the form of DialogPictureDetailCreateHint.
     */
    private Context mContext;

    /**
     * May stay null, and the tap then just dismisses. It is read when the tap happens, so setting
     * it after show still takes effect.
     */
    private OnDialogPictureDetailJoinHintListener mListener;

    public DialogPictureDetailJoinHint(@NonNull Context context) {
        super(context, R.style.RoleRecordDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.dialog_picture_detail_join_hint, null);
        view.findViewById(R.id.img2).setOnClickListener(v -> {
            // Called before dismiss, while the dialog is still on screen.
            if (mListener != null) {
                mListener.onCloseClick();
            }
            dismiss();
        });
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show. With zero decor padding, the MATCH_PARENT size covers the
        // window to its edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void setOnDialogPictureDetailJoinHintListener(OnDialogPictureDetailJoinHintListener listener) {
        mListener = listener;
    }

    public interface OnDialogPictureDetailJoinHintListener {
        void onCloseClick();
    }
}
