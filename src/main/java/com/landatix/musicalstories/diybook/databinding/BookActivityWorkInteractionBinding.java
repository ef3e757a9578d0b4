/*
 * Turns the work-interaction screen layout into typed view references. Both inflate overloads
 * build the tree from R.layout.book_activity_work_interaction and pass its root to bind. bind
 * finds the divider, tab layout, toolbar and view pager by id and stores them next to the
 * LinearLayout root. It returns an instance only when all four views are found, so every public
 * field is filled and fixed for the life of the binding.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * 作品互动页面的 ViewBinding 类
 */
public final class BookActivityWorkInteractionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalDivider divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CenterTitleToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private BookActivityWorkInteractionBinding(@NonNull LinearLayout rootView,
                                               @NonNull HorizontalDivider divider, @NonNull TabLayout tabLayout,
                                               @NonNull CenterTitleToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookActivityWorkInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookActivityWorkInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so this call returns the layout's own root, which is
        // what bind expects. Any attaching is done by the addView below instead, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.book_activity_work_interaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookActivityWorkInteractionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before it searches, so a break leaves id naming the
        // first view that was not found. The remaining lookups are skipped.
        missingId:
        {
            id = R.id.divider;
            HorizontalDivider divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenterTitleToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A layout with another root type fails here with
            // ClassCastException, not with the missing-view error.
            return new BookActivityWorkInteractionBinding((LinearLayout) rootView, divider, tabLayout, toolbar,
                    viewPager);
        }
        // The message uses the resource name rather than the raw int. If tabLayout were absent, it
        // would end with the full name of R.id.tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
