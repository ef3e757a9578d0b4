/*
 * Binds the view_download_progress layout: a LinearLayout root with one text view,
 * tvDownloadProgress. inflate builds the tree and passes it to bind. bind finds that single child
 * and throws with its resource name if it is absent.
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

public final class ViewDownloadProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDownloadProgress;

    private ViewDownloadProgressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDownloadProgress) {
        this.rootView = rootView;
        this.tvDownloadProgress = tvDownloadProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root stays detached and gets no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root because attachment is not requested here. When
        // attachToParent is true, the addView below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDownloadProgressBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // With one lookup, the labeled block has a single exit. id can only be
        // tv_download_progress when the error path runs.
        missingId: {
            id = R.id.tv_download_progress;
            TextView tvDownloadProgress = rootView.findViewById(id);
            if (tvDownloadProgress == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new ViewDownloadProgressBinding((LinearLayout) rootView, tvDownloadProgress);
        }
        // The message carries the resource name of tv_download_progress, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
