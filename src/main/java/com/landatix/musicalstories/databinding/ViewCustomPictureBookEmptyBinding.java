/*
 * Wraps the view_custom_picture_book_empty layout and exposes only its LinearLayout root, since
 * bind looks up no child by id. Both inflate overloads end in bind, which rejects a null view and
 * casts the rest to LinearLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewCustomPictureBookEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewCustomPictureBookEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomPictureBookEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomPictureBookEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_picture_book_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomPictureBookEmptyBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave getRoot returning null. This check throws at once
        // instead, with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ViewCustomPictureBookEmptyBinding((LinearLayout) rootView);
    }
}
