/*
 * Confirmation dialog that asks whether to delete one comment. The caller sets the comment id with
 * setCommentId before showing it. onCreateView wires both buttons to this fragment's onClick, and
 * onStart sizes the window. Pressing the confirm button passes that id, wrapped in a one-element
 * array, to requestForDeleteComment. Either button then closes the dialog.
 */
package com.fenmenix.commonlibrary.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.fenmenix.commonlibrary.R;

public  class CommentDeleteDialog extends DialogFragment implements View.OnClickListener{

    private SendSignal mSendSignal;
    /**
     * Id of the comment to delete; stays 0 if setCommentId was never called.
     */
    private long commentId;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this runs before the
        // inflated view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // Reuses the clear-cache confirmation layout, overwriting its title text; the yes/no view
        // ids below come from that layout.
        final View inflate = inflater.inflate(R.layout.dialog_clear_cache, container, false);
        ((TextView) inflate.findViewById(R.id.tv_title_query)).setText("是否删除评论");
        TextView clear = (TextView) inflate.findViewById(R.id.tv_clearCache_yes);
        TextView cancel = (TextView) inflate.findViewById(R.id.tv_clearCache_No);
        clear.setOnClickListener(this);
        cancel.setOnClickListener(this);

        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        // Before the fragment is attached, or without a dialog window, there is nothing to size,
        // so the defaults are kept.
        if (window == null || activity == null) {
            return;
        }

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 70% of the screen, e.g. 1080 px wide gives (int)(1080 * 0.7) = 756 px; height
        // wraps the content.
        window.setLayout((int)(dm.widthPixels * 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the default dialog frame background with a transparent one.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setSendSignal(SendSignal sendSignal) {
        mSendSignal = sendSignal;
    }

    @Override
    public void onClick(View v) {

        // Only the confirm button triggers deletion; the cancel button falls through to just
        // closing.
        if (v.getId() == R.id.tv_clearCache_yes) {
            requestForDeleteComment(new long[]{getCommentId()});
        }

        // cancel() rather than dismiss() also notifies any cancel listener on the dialog.
        if (getDialog().isShowing()) {
            getDialog().cancel();
        }

    }

    public void requestForDeleteComment(long[] commentIds) {
    }

    public interface SendSignal{
        void sendSignal(boolean send);
    }
}
