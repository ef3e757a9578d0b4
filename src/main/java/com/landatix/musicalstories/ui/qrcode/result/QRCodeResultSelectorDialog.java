/*
 * Bottom dialog that offers play, record or dub, and cancel. newInstance stores a flag in the
 * arguments under "isShoot", onCreate reads it back, and onCreateView uses it to pick the label of
 * the record option. onStart pins the window to the bottom at full width with a transparent
 * background. Play and record clicks pass QRCODE_TO_PLAY or QRCODE_TO_RECORD to the callback, when
 * one is set, and then dismiss.
 */
package com.landatix.musicalstories.ui.qrcode.result;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landatix.musicalstories.R;

public class QRCodeResultSelectorDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Codes passed to itemCallback, which the caller compares against to tell the two choices
     * apart.
     */
    static final int QRCODE_TO_PLAY = 1;
    static final int QRCODE_TO_RECORD = 2;
    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean isShoot;
    /**
     * Set through setOnItemCallback; while it is null, play and record only dismiss.
     */
    private OnItemCallback callback;

    public static QRCodeResultSelectorDialog newInstance(boolean isVideo) {
        Bundle args = new Bundle();
        // The isVideo parameter is stored under the key that onCreate reads, so both places must
        // use the same string.
        args.putBoolean("isShoot", isVideo);
        QRCodeResultSelectorDialog fragment = new QRCodeResultSelectorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (null != arguments) {
            isShoot = arguments.getBoolean("isShoot");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_qrcode_video_selector, container, false);
        view.findViewById(R.id.txt_play).setOnClickListener(this);
        TextView txt_record = view.findViewById(R.id.txt_record);
        // The flag only changes this label; both labels report QRCODE_TO_RECORD when clicked.
        txt_record.setText(isShoot ? "去录制" : "去配音");
        txt_record.setOnClickListener(this);
        view.findViewById(R.id.txt_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        // With no window or activity, the dialog keeps its default position and size.
        if (window == null || activity == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_play) {
            if (null != callback) {
                callback.itemCallback(QRCODE_TO_PLAY);
            }
            dismiss();
        } else if (id == R.id.txt_record) {
            if (null != callback) {
                callback.itemCallback(QRCODE_TO_RECORD);
            }
            dismiss();
        } else if (id == R.id.txt_cancel) {
            // Cancel never calls the callback; it only dismisses, and only when the dialog is
            // showing.
            if (getDialog().isShowing()) {
                dismiss();
            }
        }
    }

    void setOnItemCallback(OnItemCallback callback) {
        this.callback = callback;
    }

    interface OnItemCallback {
        void itemCallback(int index);
    }
}
