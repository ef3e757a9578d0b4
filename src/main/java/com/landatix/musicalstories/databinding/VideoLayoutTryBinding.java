/*
 * Binds the video_layout_try layout: a ConstraintLayout root holding one AppCompat image view and
 * three AppCompat text views. inflate builds the view tree and hands it to bind. bind resolves the
 * four children in the fixed order line image, buy, retry, hint, and throws with the resource name
 * of the first one absent. A binding that is returned therefore has every field set.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class VideoLayoutTryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTryLine;

    @NonNull
    public final AppCompatTextView tryBtnBuy;

    @NonNull
    public final AppCompatTextView tvRetry;

    @NonNull
    public final AppCompatTextView tvTryHint;

    private VideoLayoutTryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTryLine, @NonNull AppCompatTextView tryBtnBuy,
            @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvTryHint) {
        this.rootView = rootView;
        this.ivTryLine = ivTryLine;
        this.tryBtnBuy = tryBtnBuy;
        this.tvRetry = tvRetry;
        this.tvTryHint = tvTryHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutTryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container; the root is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because with attachment it would return parent
        // instead of the layout's root. The optional addView below attaches it, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.video_layout_try, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutTryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The block exits at the first null. If both iv_try_line and tv_retry were absent,
            // only iv_try_line would be reported.
            id = R.id.iv_try_line;
            AppCompatImageView ivTryLine = rootView.findViewById(id);
            if (ivTryLine == null) {
                break missingId;
            }

            id = R.id.try_btn_buy;
            // findViewById's generic result is cast to AppCompatTextView at this assignment, so a
            // view with this id of another type fails here with ClassCastException.
            AppCompatTextView tryBtnBuy = rootView.findViewById(id);
            if (tryBtnBuy == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            AppCompatTextView tvRetry = rootView.findViewById(id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_try_hint;
            AppCompatTextView tvTryHint = rootView.findViewById(id);
            if (tvTryHint == null) {
                break missingId;
            }

            // All four children exist at this point; the root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new VideoLayoutTryBinding((ConstraintLayout) rootView, ivTryLine, tryBtnBuy,
                    tvRetry, tvTryHint);
        }
        // Converts the id held by the last assignment before the break into a readable resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
