/*
 * Turns the work-list screen layout into typed view references. inflate builds the tree from
 * R.layout.book_activity_work_list and passes its root to bind. bind checks six ids in a fixed
 * order and builds the binding around the ConstraintLayout root. A caller gets either a binding
 * with all six views present or a NullPointerException that names the first missing id. No partial
 * result is returned.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;

/**
 * 作品列表页面的 ViewBinding 类
 */
public final class BookActivityWorkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The FrameLayout is held only as a plain view here. Nothing in this class adds content to it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibCreate;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The toolbar here is a ConstraintLayout looked up by R.id.toolbar, not a toolbar widget. Its
     * children, such as the two image buttons, are still reached through their own fields.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final HorizontalDivider toolbarLine;

    private BookActivityWorkListBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout fragmentContainer, @NonNull ImageButton ibBack,
                                        @NonNull ImageButton ibCreate, @NonNull TabLayout tabLayout,
                                        @NonNull ConstraintLayout toolbar, @NonNull HorizontalDivider toolbarLine) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ibBack = ibBack;
        this.ibCreate = ibCreate;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLine = toolbarLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookActivityWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is done with attaching off so that bind receives the layout root itself.
        // Attaching, if requested, follows through addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.book_activity_work_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookActivityWorkListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects every failure into one exit. The order of lookups below
        // decides which id is reported when several views are absent. For example, if both ib_back
        // and toolbar_line are missing, only ib_back is named.
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_create;
            ImageButton ibCreate = rootView.findViewById(id);
            if (ibCreate == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Its declared type is ConstraintLayout, so the view behind R.id.toolbar must be one.
            // Otherwise the assignment throws ClassCastException instead of breaking out.
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_line;
            HorizontalDivider toolbarLine = rootView.findViewById(id);
            if (toolbarLine == null) {
                break missingId;
            }

            // This is reached only after every lookup returned non-null. The root cast assumes the
            // layout's top element is a ConstraintLayout.
            return new BookActivityWorkListBinding((ConstraintLayout) rootView, fragmentContainer, ibBack,
                    ibCreate, tabLayout, toolbar, toolbarLine);
        }
        // getResourceName turns the int id into its package-qualified name, so the exception text
        // is readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
