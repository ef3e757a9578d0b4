/*
 * A dialog anchored to the bottom of the screen that collects one line of text and passes it to a
 * registered callback. onCreateView wires the cancel and OK views to onClick. onStart stretches
 * the window to full width with a transparent background and blocks both cancel-by-back and
 * outside-touch, so only the two buttons close it. OK rejects empty text, hides the keyboard,
 * calls the callback if one is set, then dismisses. The callback must be set through
 * setOnClickConfirmCallback before the user confirms.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.utils.SoftInputUtil;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.ClearEditText;

public class GuLiYuRecordAddDialog extends DialogFragment implements View.OnClickListener {

    private ClearEditText editText;

    public static GuLiYuRecordAddDialog newInstance() {

        Bundle args = new Bundle();

        GuLiYuRecordAddDialog fragment = new GuLiYuRecordAddDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is held only in this field and not in the arguments, so a dialog the system recreates
     * has no callback until it is set again. In that case onClick skips the call and only
     * dismisses.
     */
    private OnClickConfirmCallback callback;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run in onCreate because the style applies to the Dialog, which
        // DialogFragment builds after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputDialog);
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gu_li_yu_record_edit, container, false);
        editText = view.findViewById(R.id.record_edit_content);
        view.findViewById(R.id.text_cancel).setOnClickListener(this);
        view.findViewById(R.id.text_ok).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override public void onStop() {
        // This hides the keyboard for whatever view in the activity holds focus, which covers any
        // dismissal that did not go through the buttons.
        SoftInputUtil
                .hideSoftInput(getContext(), getActivity().getCurrentFocus());
        super.onStop();
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_cancel:
                SoftInputUtil.hideSoftInput(getContext(), editText);
                dismiss();
                break;


            case R.id.text_ok:
                String text = editText.getText().toString();
                // This only rejects a zero-length string. Whitespace such as "  " passes and
                // reaches the callback unchanged.
                if(TextUtils.isEmpty(text)){
                    T.show(getContext(), "自定义鼓励语内容不能是空");
                    return;
                }
                // The keyboard is hidden before the callback runs and before dismissing, while
                // editText is still attached.
                SoftInputUtil.hideSoftInput(getContext(), editText);
                if (this.callback != null) {
                    this.callback.onCallback(text);
                }
                this.dismiss();
                break;
            default:
        }
    }

    public interface OnClickConfirmCallback {
        /**
         * name receives the raw text from the field, untrimmed.
         */
        void onCallback(String name);
    }

    public void setOnClickConfirmCallback(OnClickConfirmCallback callback) {
        this.callback = callback;
    }
}
