/*
 * Binds the view_download_progress_can_close layout: a FrameLayout root with an AutoPlayImageView,
 * a close ImageView and a text view. inflate builds the tree and always ends in bind. bind
 * resolves the three children in the order image, close, text and stops at the first missing one,
 * throwing with its resource name. A returned binding has all three fields non-null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.AutoPlayImageView;

public final class ViewDownloadProgressCanCloseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as AutoPlayImageView, so the view with iv_download_progress in this layout must be
     * that class.
     */
    @NonNull
    public final AutoPlayImageView ivDownloadProgress;

    @NonNull
    public final ImageView ivProgressClose;

    @NonNull
    public final TextView tvDownloadProgress;

    private ViewDownloadProgressCanCloseBinding(@NonNull FrameLayout rootView,
            @NonNull AutoPlayImageView ivDownloadProgress, @NonNull ImageView ivProgressClose,
            @NonNull TextView tvDownloadProgress) {
        this.rootView = rootView;
        this.ivDownloadProgress = ivDownloadProgress;
        this.ivProgressClose = ivProgressClose;
        this.tvDownloadProgress = tvDownloadProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadProgressCanCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root is left detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadProgressCanCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives parent-based layout params while
        // returning the layout's own root. A true attachToParent needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.view_download_progress_can_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDownloadProgressCanCloseBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_download_progress;
            // The generic result is cast to AutoPlayImageView at this assignment, so a plain
            // ImageView under this id throws ClassCastException before the null check.
            AutoPlayImageView ivDownloadProgress = rootView.findViewById(id);
            if (ivDownloadProgress == null) {
                break missingId;
            }

            id = R.id.iv_progress_close;
            ImageView ivProgressClose = rootView.findViewById(id);
            if (ivProgressClose == null) {
                break missingId;
            }

            id = R.id.tv_download_progress;
            // Uses the same tv_download_progress constant as ViewDownloadProgressBinding. R.id
            // constants apply across the whole app, so the one id works in either layout.
            TextView tvDownloadProgress = rootView.findViewById(id);
            if (tvDownloadProgress == null) {
                break missingId;
            }

            // All three children were found; the root must be a FrameLayout or the cast throws.
            return new ViewDownloadProgressCanCloseBinding((FrameLayout) rootView,
                    ivDownloadProgress, ivProgressClose, tvDownloadProgress);
        }
        // Converts the id of the first missing child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
