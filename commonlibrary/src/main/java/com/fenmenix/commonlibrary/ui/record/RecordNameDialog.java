/*
 * Collects a short name in a bottom-anchored dialog and hands it to an OnSaveRoleListener. Before
 * showing, the caller sets the starting text with setName and registers the listener. onCreateView
 * fills the input with that name and places the cursor at its end, and once the dialog is on
 * screen the input takes focus and the soft keyboard is requested. Saving validates the trimmed
 * text, and onStop clears the field, so each new view starts from the last value given to setName.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmenix.commonlibrary.R;

public class RecordNameDialog extends DialogFragment implements View.OnClickListener {
    private EditText mInput;
    private OnSaveRoleListener mOnSaveRoleListener;
    /**
     * Starting text that is copied into the input in onCreateView, so it has to be set before the
     * view is created to take effect.
     */
    private String name;

    public void setOnSaveRoleListener(OnSaveRoleListener onSaveRoleListener) {
        mOnSaveRoleListener = onSaveRoleListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This changes the host activity's window, not the dialog's, and nothing here restores the
        // previous mode when the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_record_fixname, container, false);
        TextView tvStore = (TextView) view.findViewById(R.id.tv_fixName_store);
        tvStore.setOnClickListener(this);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_fixName_cancel);
        tvCancel.setOnClickListener(this);
        mInput = (EditText) view.findViewById(R.id.edt_record_nameFix);
        TextView mTips = (TextView) view.findViewById(R.id.tv_fixName_intro);
        mTips.setText(R.string.record_fixNameHint);
        mInput.setText(name);
        // With no name the cursor goes to position 0, otherwise to the end, e.g. "abc" puts it at
        // 3.
        mInput.setSelection(TextUtils.isEmpty(mInput.getText()) ? 0 : mInput.getText().length());
        setDialogListener();
        return view;
    }

    public void setName(String name) {
        this.name = name;
    }

    private void setDialogListener() {
        // The keyboard is requested from the show listener, after the dialog window is on screen,
        // rather than while the view is still being built.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                showKeyBoard(mInput);
            }
        });
    }

    private void showKeyBoard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        if (window != null && activity != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);

            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            int height = outMetrics.heightPixels;
            // The window is full width at the bottom, with a height of 30.41% of the display, e.g.
            // a 1920-pixel-high screen gives (int)(1920 * 0.3041f) = 583.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (height * 0.3041f));
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_fixName_store) {//存储
            save();
        } else if (R.id.tv_fixName_cancel == viewId) {
            if (getDialog() != null && getDialog().isShowing()) {
                dismiss();
            }
        }
    }

    private void save() {
        // Validation works on the trimmed text: an empty or whitespace-only entry gets the
        // empty-name toast, and anything over three characters gets the hint toast, e.g. " abcd "
        // trims to length 4 and is rejected.
        String name = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), R.string.record_name_empty_tips, Toast.LENGTH_SHORT).show();
        } else if (name.length() > 3 || name.length() < 1) {
            Toast.makeText(getContext(), R.string.record_fixNameHint, Toast.LENGTH_SHORT).show();
        } else {
            if (mOnSaveRoleListener != null) {
                // The listener receives the untrimmed text, so " ab " passes as length 2 but is
                // delivered with its spaces; with no listener set, a valid name neither saves nor
                // closes the dialog.
                mOnSaveRoleListener.onSaveRole(mInput.getText().toString());
                dismiss();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mInput != null) {
            mInput.setText("");
        }
    }

    public interface OnSaveRoleListener {
        void onSaveRole(String roleName);
    }
}
