/*
 * Holds typed references to the views of the task_dialog_auth_hint layout: a ConstraintLayout
 * root, two buttons and two text views. Callers either inflate the layout through an inflate
 * overload, both of which end in bind, or pass an existing view straight to bind. bind looks up
 * each child by id once. After that, code reads the public fields instead of searching the view
 * tree again.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class TaskDialogAuthHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView taskTextview;

    @NonNull
    public final TextView tvTitle;

    private TaskDialogAuthHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull TextView taskTextview, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.taskTextview = taskTextview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDialogAuthHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDialogAuthHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // params from parent without adding it. The add happens below only on request. parent must
        // be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.task_dialog_auth_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDialogAuthHintBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.task_textview;
            TextView taskTextview = rootView.findViewById(id);
            if (taskTextview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view. The cast assumes the layout's root
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new TaskDialogAuthHintBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, taskTextview, tvTitle);
        }
        // getResourceName turns the numeric id of the first missing view into its resource name.
        // For example, a missing confirm button gives a name ending in id/btn_confirm, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
