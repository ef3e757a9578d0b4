/*
 * Wraps the view_empty layout and exposes only its LinearLayout root, since no child is looked up
 * by id. Both inflate overloads end in bind, which rejects null and casts the view.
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

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is detached and gets no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the optional addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // Casting null would succeed and make getRoot return null, so the check throws here,
        // naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than LinearLayout throws ClassCastException.
        return new ViewEmptyBinding((LinearLayout) rootView);
    }
}
