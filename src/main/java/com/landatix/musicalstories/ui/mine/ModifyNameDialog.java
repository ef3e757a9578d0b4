/*
 * Bottom input dialog for editing a nickname. The current name arrives in the fragment arguments
 * and fills the text field with the cursor at its end. The save button trims the text, rejects
 * empty or over-15-character input with a toast, and passes valid text to the listener. Saving
 * does not close the dialog; within its own views only the cancel button dismisses it. show is
 * overridden to commit with state loss allowed.
 */
package com.landatix.musicalstories.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landatix.musicalstories.R;

public class ModifyNameDialog extends DialogFragment {

    private static final String ARG_NICKNAME = "user_nickname";

    /**
     * Keeping the name in the arguments lets it survive fragment recreation, where onCreate reads
     * it back.
     */
    public static ModifyNameDialog newInstance(String nickName) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NICKNAME, nickName);
        ModifyNameDialog nameDialog = new ModifyNameDialog();
        nameDialog.setArguments(bundle);
        return nameDialog;
    }

    private String mNickName;

    /**
     * Without a listener the save button returns before validation, so no toast is shown either.
     */
    private OnActionListener mListener;

    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    public interface OnActionListener {
        void onUpdateName(String nickName);
    }

    public ModifyNameDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNickName = arguments.getString(ARG_NICKNAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View rootView = inflater.inflate(R.layout.dialog_edit_nickname, container, false);
        initVew(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        FragmentActivity mContext = getActivity();

        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null && mContext != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(params);

            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Height is a fixed fraction of the screen height: on a 2000-pixel-tall display, 2000
            // × 0.3041 ≈ 608.2, which is cast down to 608 pixels.
            double height = metrics.heightPixels * 0.3041F;
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) height);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private EditText mEditText;

    private void initVew(View view) {
        mEditText = view.findViewById(R.id.edt_record_nameFix);
        mEditText.setText(TextUtils.isEmpty(mNickName) ? "" : mNickName);
        // Puts the cursor after the last character: "Tom" gives selection 3, and an empty field
        // gives 0.
        mEditText.setSelection(TextUtils.isEmpty(mEditText.getText()) ? 0 : mEditText.getText().length());

        view.findViewById(R.id.tv_fixName_cancel).setOnClickListener(v -> {
            if (getDialog() != null && getDialog().isShowing()) {
                this.dismiss();
            }
        });
        view.findViewById(R.id.tv_fixName_store).setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            // Trimming happens before both checks, so "  Ann  " is saved as "Ann" and input of
            // only spaces counts as empty.
            String fileName = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(fileName)) {
                Toast.makeText(getContext(), "用户昵称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // Length counts UTF-16 units, so 15 Latin or 15 common Chinese characters pass and a
            // 16th is rejected.
            if (fileName.length() > 15) {
                Toast.makeText(getContext(), "不能超过5个中文或英文字符", Toast.LENGTH_SHORT).show();
                return;
            }

            mListener.onUpdateName(fileName);
        });
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so calling show after the host has saved its
     * state does not throw. The dialog may then be lost if the host is restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
