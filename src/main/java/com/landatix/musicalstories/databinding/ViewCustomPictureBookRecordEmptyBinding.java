/*
 * Wraps the view_custom_picture_book_record_empty layout and exposes only its FrameLayout root,
 * since no child view is looked up by id. Both inflate paths finish in bind, which rejects null
 * and casts the given view to FrameLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewCustomPictureBookRecordEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewCustomPictureBookRecordEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomPictureBookRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomPictureBookRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params. When attachToParent is true, the addView
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_picture_book_record_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomPictureBookRecordEmptyBinding bind(@NonNull View rootView) {
        // A null view would pass the cast unchanged, and getRoot would then return null. Failing
        // here keeps the non-null guarantee of getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than FrameLayout throws ClassCastException.
        return new ViewCustomPictureBookRecordEmptyBinding((FrameLayout) rootView);
    }
}
