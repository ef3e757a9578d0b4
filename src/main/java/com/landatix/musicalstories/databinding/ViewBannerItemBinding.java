/*
 * Gives typed access to the seven id'd views of the view_banner_item layout under a
 * ConstraintLayout root. Among them are two image views, a nested ConstraintLayout, a CardView,
 * two text views and a BannerViewFlipper. inflate creates the tree and always ends in bind. bind
 * fetches the seven children in a fixed order and fails on the first id it cannot find. The
 * constructor is private, so every instance passes through bind with all fields non-null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.view.BannerViewFlipper;

public final class ViewBannerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDeptChange;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ConstraintLayout layoutCover;

    @NonNull
    public final CardView layoutNews;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BannerViewFlipper viewFlipper;

    /**
     * Only bind calls this, after each argument has been checked for null.
     */
    private ViewBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeptChange,
            @NonNull ImageView ivImage, @NonNull ConstraintLayout layoutCover,
            @NonNull CardView layoutNews, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
            @NonNull BannerViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.ivDeptChange = ivDeptChange;
        this.ivImage = ivImage;
        this.layoutCover = layoutCover;
        this.layoutNews = layoutNews;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent; the root keeps only the layout params it
        // gets without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params
        // while keeping the returned view the layout's root. Calling addView only when
        // attachToParent is true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBannerItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run in field order, from iv_deptChange down to viewFlipper. For example, with
        // only layout_news and viewFlipper missing, the exception names layout_news, because the
        // block exits there.
        missingId: {
            id = R.id.iv_deptChange;
            ImageView ivDeptChange = rootView.findViewById(id);
            if (ivDeptChange == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.layout_cover;
            // layoutCover is found by id like the others, so getRoot and this field are separate
            // references even though both are ConstraintLayouts.
            ConstraintLayout layoutCover = rootView.findViewById(id);
            if (layoutCover == null) {
                break missingId;
            }

            id = R.id.layout_news;
            CardView layoutNews = rootView.findViewById(id);
            if (layoutNews == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            // The generic findViewById result is cast to BannerViewFlipper at this assignment. A
            // view with this id of a different class fails here with ClassCastException, not later
            // at use.
            BannerViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            // Every lookup succeeded; the root cast needs the layout's root to be a
            // ConstraintLayout.
            return new ViewBannerItemBinding((ConstraintLayout) rootView, ivDeptChange, ivImage,
                    layoutCover, layoutNews, tvSubtitle, tvTitle, viewFlipper);
        }
        // id still holds the constant assigned just before the failed lookup, so the message names
        // that view's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
