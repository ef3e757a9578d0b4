/*
 * Holds typed references to the views of the tpauth_activity_location layout, including a
 * RecyclerView and an AZWaveSideBarView beside it. inflate creates the tree and passes it to bind,
 * or a caller passes an existing tree to bind directly. bind looks up six views in a fixed order
 * and constructs the binding only when every lookup returns a view, so no field of a built
 * instance is null.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.landatix.musicalstories.auth.view.azlist.AZWaveSideBarView;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDivider dividerLine;

  /**
   * layout_content and layout_contentParent are distinct IDs, each bound to its own FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutContentParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AZWaveSideBarView, so the view under sideBarView must be that class or a subclass.
   */
  @NonNull
  public final AZWaveSideBarView sideBarView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private TpauthActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDivider dividerLine, @NonNull FrameLayout layoutContent,
      @NonNull FrameLayout layoutContentParent, @NonNull RecyclerView recyclerView,
      @NonNull AZWaveSideBarView sideBarView, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.layoutContent = layoutContent;
    this.layoutContentParent = layoutContentParent;
    this.recyclerView = recyclerView;
    this.sideBarView = sideBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while attach false keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.tpauth_activity_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On the first null lookup the break leaves id at that ID; for example, with layout_content
    // present but layout_contentParent absent, the message names layout_contentParent.
    missingId: {
      id = R.id.divider_line;
      HorizontalDivider dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_contentParent;
      FrameLayout layoutContentParent = rootView.findViewById(id);
      if (layoutContentParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A view under this ID of another class throws ClassCastException here instead of a
      // missing-view error.
      id = R.id.sideBarView;
      AZWaveSideBarView sideBarView = rootView.findViewById(id);
      if (sideBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast fails.
      return new TpauthActivityLocationBinding((ConstraintLayout) rootView, dividerLine,
          layoutContent, layoutContentParent, recyclerView, sideBarView, toolbar);
    }
    // Runs only after a break, so id names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
