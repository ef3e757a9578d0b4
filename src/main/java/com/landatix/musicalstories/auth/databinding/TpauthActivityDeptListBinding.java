/*
 * Holds typed references to the views of the tpauth_activity_dept_list layout, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind; bind can also be called alone
 * on a tree the caller already inflated. bind checks seven views in a fixed order and constructs
 * the binding only if every one is present with the expected type, so callers never see a
 * partially filled instance.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityDeptListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDivider dividerLine;

  @NonNull
  public final FrameLayout layoutContentParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the AppCompat SearchView; a framework android.widget.SearchView under this ID would
   * throw ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Field names follow the IDs with underscores dropped and the next letter capitalised, so
   * tv_changeButton becomes tvChangeButton.
   */
  @NonNull
  public final TextView tvChangeButton;

  @NonNull
  public final TextView tvCurrentLocation;

  /**
   * Private, so bind is the only way to build an instance and its null checks always run first.
   */
  private TpauthActivityDeptListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDivider dividerLine, @NonNull FrameLayout layoutContentParent,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvChangeButton,
      @NonNull TextView tvCurrentLocation) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.layoutContentParent = layoutContentParent;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvChangeButton = tvChangeButton;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the layout root itself; when requested, attaching
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.tpauth_activity_dept_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityDeptListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If divider_line and layout_contentParent are found but recycler_view is not, id equals
    // R.id.recycler_view when the break runs, and that name appears in the exception.
    missingId: {
      id = R.id.divider_line;
      HorizontalDivider dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.layout_contentParent;
      FrameLayout layoutContentParent = rootView.findViewById(id);
      if (layoutContentParent == null) {
        break missingId;
      }

      // A view found under this ID but of another class throws ClassCastException here rather than
      // breaking out.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_changeButton;
      TextView tvChangeButton = rootView.findViewById(id);
      if (tvChangeButton == null) {
        break missingId;
      }

      id = R.id.tv_currentLocation;
      TextView tvCurrentLocation = rootView.findViewById(id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TpauthActivityDeptListBinding((ConstraintLayout) rootView, dividerLine,
          layoutContentParent, recyclerView, searchView, toolbar, tvChangeButton, tvCurrentLocation
          );
    }
    // Runs only after a break, so id is always the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
