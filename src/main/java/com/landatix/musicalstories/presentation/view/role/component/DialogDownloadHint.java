/*
 * Shows a full-screen download hint with a download button and a close button. Each button only
 * forwards to the listener set by setOnDownloadHintClickListener. Neither button dismisses the
 * dialog here, so closing it is left to the listener.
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
 * 下载提示
 */
public class DialogDownloadHint extends Dialog {

    /**
     * This listener may be null, and clicks are then ignored.
     */
    private OnDownloadHintClickListener mListener;

    private Context mContext;

    public DialogDownloadHint(@NonNull Context context) {
        super(context, R.style.RoleRecordDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is inflated without a parent because it becomes the whole content view below.
        View view = View.inflate(mContext, R.layout.view_role_record_resource_download_hint, null);
        view.findViewById(R.id.btn_download).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDownloadClick();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseClick();
            }
        });
        setContentView(view);
        // With both set to false, back and outside taps do nothing, so the dialog closes only
        // through a dismiss call, such as one made by the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // This runs after super.show(), so onCreate has already installed the content before the
        // window is resized. Full width and height with zero decor padding make the dialog cover
        // the screen edge to edge, anchored at the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void setOnDownloadHintClickListener(OnDownloadHintClickListener onDownloadHintClickListener) {
        mListener = onDownloadHintClickListener;
    }

    public interface OnDownloadHintClickListener {
        void onCloseClick();

        void onDownloadClick();
    }
}
