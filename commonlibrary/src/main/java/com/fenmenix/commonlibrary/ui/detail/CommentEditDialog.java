/*
 * Bottom-anchored input dialog that collects comment text for one course and reports it through
 * OnSubmitCommentListener; the dialog makes no network call itself. newInstance stores the course
 * id in the fragment arguments, and onCreate reads it back and applies the input style.
 * onCreateView inflates the layout and wires the send button. On send, empty text produces a toast
 * and keeps the dialog open; otherwise the course id and text go to the listener, the field is
 * cleared and the dialog is dismissed. show is overridden to commit the add transaction even after
 * state has been saved.
 */
package com.fenmenix.commonlibrary.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.source.remote.CommentSourceHandler;

/**
 * 评论区域的评论Dialog
 */

public class CommentEditDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance (write) and onCreate (read).
     */
    private static final String ARG_COURSE_ID = "courseId";
    private EditText mEditText;
    private TextView mSendComment;
    /**
     * Course the comment belongs to; 0 when the fragment has no arguments.
     */
    private long mCourseId;
    private CommentSourceHandler mCommentSourceHandler;

    /**
     * Held only in this field, so the caller must set it on each instance; when it is null, a send
     * still clears the text and closes without reporting anything.
     */
    private OnSubmitCommentListener mOnSubmitCommentListener;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; data is
     * passed through newInstance arguments instead.
     */
    public CommentEditDialog() {
    }

    /**
     * Puts the id in the arguments Bundle rather than a field so it survives the framework
     * re-creating the fragment.
     */
    public static CommentEditDialog newInstance(long courseId) {

        Bundle args = new Bundle();
        args.putLong(ARG_COURSE_ID, courseId);
        CommentEditDialog fragment = new CommentEditDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCourseId = bundle.getLong(ARG_COURSE_ID, 0);
        }

        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.inputDialog);

    }

    private void initView(View view) {
        mEditText = (EditText) view.findViewById(R.id.edit_comment);
        mSendComment = (TextView)view.findViewById(R.id.send_comment);
        if (mCommentSourceHandler == null) {
            mCommentSourceHandler = new CommentSourceHandler();
        }

        mSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String commentContent = mEditText.getText().toString();
                // isEmpty only rejects zero-length text, so input of just spaces, e.g. "  ",
                // passes and is submitted.
                if (TextUtils.isEmpty(commentContent)) {
                    Toast.makeText(getContext(), R.string.comment_not_empty, Toast.LENGTH_LONG)
                            .show();
                } else {
                    if (mOnSubmitCommentListener != null) {
                        mOnSubmitCommentListener.onSubmitComment(mCourseId, commentContent);
                    }
                    // The field is cleared before dismissing so this instance shows no stale text
                    // if it is displayed again.
                    mEditText.setText("");
                    dismiss();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment_edit, container, false);
        // The title bar is removed before the view is returned, while the dialog has no content
        // yet.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        if (window == null || activity == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the dialog window to the bottom of the screen, where the input row sits.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window fills the whole screen in both directions; with the transparent background
        // below, the layout alone decides what is visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws after
        // onSaveInstanceState, at the cost that the add may be lost if state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void setOnSubmitCommentListener(OnSubmitCommentListener onSubmitCommentListener) {
        mOnSubmitCommentListener = onSubmitCommentListener;
    }

    /**
     * Receives the course id from the arguments and the exact text typed.
     */
    public interface OnSubmitCommentListener {
        void onSubmitComment(long courseId, String commentContent);
    }

}
