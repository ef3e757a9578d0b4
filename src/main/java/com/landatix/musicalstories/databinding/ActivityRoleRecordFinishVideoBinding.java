/*
 * Binds the activity_role_record_finish_video layout, holding its ConstraintLayout root and six
 * required views: an AppBarLayout, a LinearLayout, a FrameLayout, a ProgressBar, a toolbar and a
 * text view. Callers inflate through inflate or pass an existing root to bind; either way bind
 * resolves each id under the root in sequence. A missing id ends binding with a
 * NullPointerException carrying that id's resource name, so a partly bound instance never exists.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityRoleRecordFinishVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final LinearLayout layoutNotNet;

  @NonNull
  public final FrameLayout layoutWebView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtReload;

  /**
   * Stores references only; the views themselves stay in the hierarchy under rootView.
   */
  private ActivityRoleRecordFinishVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull LinearLayout layoutNotNet,
      @NonNull FrameLayout layoutWebView, @NonNull ProgressBar progress,
      @NonNull CenterTitleToolbar toolbar, @NonNull AppCompatTextView txtReload) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.layoutNotNet = layoutNotNet;
    this.layoutWebView = layoutWebView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtReload = txtReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleRecordFinishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleRecordFinishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately, so when
    // attachToParent is true the root is already in parent before bind runs.
    View root = inflater.inflate(R.layout.activity_role_record_finish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleRecordFinishVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a check breaks out, the throw below can
    // name the view that was missing.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_notNet;
      LinearLayout layoutNotNet = rootView.findViewById(id);
      if (layoutNotNet == null) {
        break missingId;
      }

      id = R.id.layout_webView;
      FrameLayout layoutWebView = rootView.findViewById(id);
      if (layoutWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ProgressBar is required like every other view, so a layout without a progress id
      // cannot be bound at all.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_reload;
      AppCompatTextView txtReload = rootView.findViewById(id);
      if (txtReload == null) {
        break missingId;
      }

      return new ActivityRoleRecordFinishVideoBinding((ConstraintLayout) rootView, appBarLayout2,
          layoutNotNet, layoutWebView, progress, toolbar, txtReload);
    }
    // Example: a root holding appBarLayout2 and layout_notNet but no layout_webView breaks at the
    // third check, and the message names layout_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
