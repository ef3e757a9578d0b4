/*
 * Non-cancelable dialog fragment that starts a CountDownView as soon as its view is created. When
 * the view reports that it has finished, the dialog dismisses itself and then calls the listener's
 * onCountDownEnd. Destroying the view calls stopCountDown on it.
 */
package com.fenmenix.commonlibrary.ui.record.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenmenix.commonlibrary.R;

/**
 * 录音前的倒计时：全屏显示CountDownView，倒计时结束后关闭并通知监听者开始录音
 */
public class CountDownDialog extends DialogFragment {
    private OnCountDownDialogEndListener mListener;
    private CountDownView mCountDownView;

    public static CountDownDialog newInstance(OnCountDownDialogEndListener listener) {
        CountDownDialog dialog = new CountDownDialog();
        // The listener is kept in a field rather than in the arguments Bundle, so an instance
        // re-created by the system has no listener, and the null check below then only dismisses.
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses cannot close the dialog, so the countdown is left to run to its end.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Requested here because DialogFragment sets the dialog's content only after
            // onCreateView returns; getDialog() is null when the fragment is embedded rather than
            // shown as a dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_count_down, container, false);
        mCountDownView = (CountDownView) view.findViewById(R.id.count_down_view);
        mCountDownView.setOnCountDownFinishListener(new CountDownView.OnCountDownFinishListener() {
            @Override
            public void onCountDownFinish() {
                // The state-loss variant avoids an exception if the finish arrives after the host
                // activity has saved its state.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onCountDownEnd();
                }
            }
        });
        mCountDownView.startCountDown();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so it cannot fire the finish callback after the view is gone.
        mCountDownView.stopCountDown();
        super.onDestroyView();
    }

    public interface OnCountDownDialogEndListener {
        void onCountDownEnd();
    }
}
