/*
 * Binds the view_error layout: a LinearLayout root, exposed both by getRoot and as errorView, and
 * a text view found by id. inflate creates the tree and passes it to bind. bind casts the root,
 * looks up error_view_tv, and throws with that id's resource name if it is missing.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind takes both from the view it is given.
     */
    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final TextView errorViewTv;

    private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
            @NonNull TextView errorViewTv) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.errorViewTv = errorViewTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflater returns the layout's root rather
        // than parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout throws
            // ClassCastException even if error_view_tv exists.
            LinearLayout errorView = (LinearLayout) rootView;

            id = R.id.error_view_tv;
            // The only child lookup, so on the error path id is always error_view_tv.
            TextView errorViewTv = rootView.findViewById(id);
            if (errorViewTv == null) {
                break missingId;
            }

            return new ViewErrorBinding((LinearLayout) rootView, errorView, errorViewTv);
        }
        // Turns error_view_tv's numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
