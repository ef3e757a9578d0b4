/*
 * Binds the views of the fragment_role_record_works_list_tab layout to typed final fields: a
 * SlidingTabLayout, a plain View and a ViewPager under a ConstraintLayout root. Callers either
 * inflate the layout, which creates the view tree and then calls bind, or pass an already inflated
 * root to bind. In both cases every field is filled, or bind throws, so no field of a returned
 * binding is null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentRoleRecordWorksListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View toolbarLine2;

  @NonNull
  public final ViewPager viewpager;

  private FragmentRoleRecordWorksListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull View toolbarLine2,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarLine2 = toolbarLine2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordWorksListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's own layout parameters are not resolved
    // against any container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordWorksListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching, so the parent only supplies layout
    // parameters; addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_role_record_works_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleRecordWorksListTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id at the first missing
    // view. If toolbar_line2 is absent, viewpager is never searched and the message names
    // toolbar_line2.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_line2;
      View toolbarLine2 = rootView.findViewById(id);
      if (toolbarLine2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRoleRecordWorksListTabBinding((ConstraintLayout) rootView, tabLayout,
          toolbarLine2, viewpager);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
