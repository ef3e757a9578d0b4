/*
 * Shows a bottom-anchored dialog for editing a sheet name, pre-filled from a name passed through
 * the fragment arguments. newInstance stores the name in a Bundle, onCreate reads it back, and
 * initVew puts it in the text field with the cursor at the end. Saving trims the input and rejects
 * empty names or names longer than ten characters with a toast. Otherwise it reports the name to
 * the registered OnEditActionListener and dismisses. onStart sizes the window to full width and
 * about 30% of the screen height, and show commits its add transaction while allowing state loss.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.edit;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landatix.musicalstories.mvlisten.R;

public class EditMusicSheetDialog extends DialogFragment {

    /*界面上的组件*/
    private EditText mEditText;

    /*参数键值出对应的key*/
    private static final String ARG_NAME = "sheet_name";

    /*参数的保存变量*/
    private String mSheetName;

    /**
     * Optional. When it is null, a valid name still closes the dialog, but the name is reported to
     * no one.
     */
    private OnEditActionListener mListener;

    /**
     * Needs to stay public and empty so the framework can recreate the fragment. The name survives
     * recreation through the arguments Bundle, not through constructor parameters.
     */
    public EditMusicSheetDialog() {

    }

    /**
     * 创建该对话框，并传递参数
     */
    public static EditMusicSheetDialog newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NAME, name);

        EditMusicSheetDialog fragment = new EditMusicSheetDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnEditActionListener(OnEditActionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when the Bundle has no name. initVew then shows an empty field.
            mSheetName = getArguments().getString(ARG_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside no longer close the dialog. The cancel and store buttons, and the back key,
        // still do.
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.listen_dialog_edit_music_sheet, container, false);
        initVew(contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity activity = getActivity();

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Sizing is skipped when the activity is detached or the dialog has no window.
        if (window != null && activity != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Height is 30.41% of the display height. On a 1920-pixel-tall display this is
            // (int)(1920 × 0.3041) = (int)583.87 = 583 pixels.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.3041f));
            // Replaces the default dialog background, so only the inflated layout's own drawing is
            // visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    private void initVew(View view) {
        mEditText = view.findViewById(R.id.edt_record_nameFix);
        mEditText.setText(TextUtils.isEmpty(mSheetName) ? "" : mSheetName);
        // Puts the cursor after the last character so typing continues the existing name. An empty
        // field gets position 0.
        mEditText.setSelection(TextUtils.isEmpty(mEditText.getText()) ? 0 : mEditText.getText().length());

        view.findViewById(R.id.tv_fixName_cancel).setOnClickListener(clickedView -> {
            // Dismisses only while the dialog is still showing.
            if (getDialog() != null && getDialog().isShowing()) {
                dismiss();
            }
        });

        view.findViewById(R.id.tv_fixName_store).setOnClickListener(clickedView -> {
            // Trimmed first, so leading and trailing spaces neither count toward the limit nor
            // reach the listener.
            String name = mEditText.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), "电台不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            // The limit counts Java chars after trimming. For example, "  My Sheet Name 1 " trims
            // to 15 chars and is rejected, while an 8-character name passes. A character outside
            // the Basic Multilingual Plane counts as 2.
            if (name.length() > 10) {
                /*输入的名字过长*/
                Toast.makeText(getContext(), "不能超过10个中文或英文字符", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mListener != null) {
                mListener.onEditAction(name);
            }

            // Runs whether or not a listener is registered.
            dismiss();

        });
    }

    /**
     * Uses commitAllowingStateLoss instead of the default commit. Calling show after the host has
     * saved its state then does not throw, but the added dialog can be lost if that state is later
     * restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Receives the trimmed, non-empty name of at most 10 chars when the user saves.
     */
    public interface OnEditActionListener {

        void onEditAction(String name);
    }
}
