/*
 * Binds the view_download_empty layout, which has no child lookups. Its root LinearLayout is
 * exposed both by getRoot and as the field viewEmpty. Both inflate overloads end in bind, which
 * rejects null and casts the view.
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

public final class ViewDownloadEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills both from the one view it receives.
     */
    @NonNull
    public final LinearLayout viewEmpty;

    private ViewDownloadEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the addView below attaches on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_download_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDownloadEmptyBinding bind(@NonNull View rootView) {
        // A null would pass both casts unchanged, so this check stops it before the binding stores
        // it twice.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById here: the field is the root itself. No missing-id error can occur, only
        // a ClassCastException if the root is not a LinearLayout.
        LinearLayout viewEmpty = (LinearLayout) rootView;
        return new ViewDownloadEmptyBinding((LinearLayout) rootView, viewEmpty);
    }
}
