/*
 * Maps the purchased growth class layout onto three typed fields: a centred-title toolbar, a
 * divider line view and a frame container. inflate creates the tree and bind looks up the three
 * views, so a holder is returned only once all of them exist. The root stays private and is
 * exposed only through getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityPurchasedGrowthClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityPurchasedGrowthClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterTitleToolbar toolbar, @NonNull View toolbarLine,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedGrowthClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedGrowthClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // that parent without adding the view. Attaching is left to this method's attachToParent flag.
    View root = inflater.inflate(R.layout.activity_purchased_growth_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedGrowthClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for which id is reported. If both toolbar and webContainer are absent,
      // the toolbar id is recorded and the search stops there.
      CenterTitleToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      View toolbarLine = rootView.findViewById(R.id.toolbar_line);
      if (toolbarLine == null) {
        id = R.id.toolbar_line;
        break missingId;
      }
      FrameLayout webContainer = rootView.findViewById(R.id.webContainer);
      if (webContainer == null) {
        id = R.id.webContainer;
        break missingId;
      }
      return new ActivityPurchasedGrowthClassBinding((ConstraintLayout) rootView, toolbar,
          toolbarLine, webContainer);
    }
    // Reached only by a break out of missingId, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
