/*
 * Binds the activity_gift_blessing layout to an app bar, a toolbar, the view under toolbar_line
 * and a FrameLayout container. inflate produces the tree, and bind resolves appBar, toolbar,
 * toolbar_line and webContainer in that order. It then wraps them with the ConstraintLayout root
 * in an immutable holder, or throws naming the first id it cannot find.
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
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityGiftBlessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Found under the camel-case R.id.webContainer, which is a separate resource id from the
   * web_container id used by the browser layout.
   */
  @NonNull
  public final FrameLayout webContainer;

  private ActivityGiftBlessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenterTitleToolbar toolbar,
      @NonNull View toolbarLine, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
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
  public static ActivityGiftBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_blessing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root keeps the LayoutParams that
      // inflate generated from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBlessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are absent, since only the
      // first failure is ever named.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityGiftBlessingBinding((ConstraintLayout) rootView, appBar, toolbar,
          toolbarLine, webContainer);
    }
    // Reached only through a break, with id left at the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
