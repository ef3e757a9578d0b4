/*
 * Binds the view_diy_picture_book_thumbnail layout: a ConstraintLayout root with eight id'd
 * children. These are two Guidelines, an ImageView, a CircleImageView, a RelativeLayout and three
 * text views. inflate builds the tree and passes it to bind. bind resolves the children one by one
 * and throws on the first missing id, so a returned binding has all eight fields set.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CircleImageView;

public final class ViewDiyPictureBookThumbnailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are bound like any other id'd view, so removing either from the layout makes bind
     * throw.
     */
    @NonNull
    public final Guideline guideline149;

    @NonNull
    public final Guideline guideline191;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as CircleImageView, so the view carrying iv_watermark_avatar in the layout must be
     * that class.
     */
    @NonNull
    public final CircleImageView ivWatermarkAvatar;

    @NonNull
    public final RelativeLayout layoutWatermark;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final TextView tvWatermarkAppName;

    @NonNull
    public final TextView tvWatermarkUserName;

    /**
     * Reached only through bind, which has already checked each argument for null.
     */
    private ViewDiyPictureBookThumbnailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline149, @NonNull Guideline guideline191,
            @NonNull ImageView ivIcon, @NonNull CircleImageView ivWatermarkAvatar,
            @NonNull RelativeLayout layoutWatermark, @NonNull TextView tvStudentName,
            @NonNull TextView tvWatermarkAppName, @NonNull TextView tvWatermarkUserName) {
        this.rootView = rootView;
        this.guideline149 = guideline149;
        this.guideline191 = guideline191;
        this.ivIcon = ivIcon;
        this.ivWatermarkAvatar = ivWatermarkAvatar;
        this.layoutWatermark = layoutWatermark;
        this.tvStudentName = tvStudentName;
        this.tvWatermarkAppName = tvWatermarkAppName;
        this.tvWatermarkUserName = tvWatermarkUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDiyPictureBookThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root is left detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiyPictureBookThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but not attachment, so it returns the layout's root. Otherwise
        // it would return parent, and bind would search the wrong tree. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_diy_picture_book_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiyPictureBookThumbnailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Eight lookups run in field order. A layout missing both tv_studentName and
        // tv_watermark_user_name reports only tv_studentName, because the block exits at the first
        // null.
        missingId: {
            id = R.id.guideline149;
            Guideline guideline149 = rootView.findViewById(id);
            if (guideline149 == null) {
                break missingId;
            }

            id = R.id.guideline191;
            Guideline guideline191 = rootView.findViewById(id);
            if (guideline191 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_watermark_avatar;
            // The generic findViewById result is cast at this assignment. A plain ImageView under
            // this id throws ClassCastException rather than reaching the null check.
            CircleImageView ivWatermarkAvatar = rootView.findViewById(id);
            if (ivWatermarkAvatar == null) {
                break missingId;
            }

            id = R.id.layout_watermark;
            RelativeLayout layoutWatermark = rootView.findViewById(id);
            if (layoutWatermark == null) {
                break missingId;
            }

            id = R.id.tv_studentName;
            TextView tvStudentName = rootView.findViewById(id);
            if (tvStudentName == null) {
                break missingId;
            }

            id = R.id.tv_watermark_app_name;
            TextView tvWatermarkAppName = rootView.findViewById(id);
            if (tvWatermarkAppName == null) {
                break missingId;
            }

            id = R.id.tv_watermark_user_name;
            TextView tvWatermarkUserName = rootView.findViewById(id);
            if (tvWatermarkUserName == null) {
                break missingId;
            }

            // All eight children were found; the root cast needs the layout's root to be a
            // ConstraintLayout.
            return new ViewDiyPictureBookThumbnailBinding((ConstraintLayout) rootView, guideline149,
                    guideline191, ivIcon, ivWatermarkAvatar, layoutWatermark, tvStudentName,
                    tvWatermarkAppName, tvWatermarkUserName);
        }
        // Resolves the id held by the last assignment before the break into a resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
