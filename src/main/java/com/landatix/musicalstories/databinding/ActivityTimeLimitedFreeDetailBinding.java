/*
 * Binds the time-limited-free detail layout, whose CoordinatorLayout root holds an AppBarLayout,
 * the toolbar, a countdown view with its label, an image, description and student name texts, and
 * a FrameLayout with id fragment_container. bind resolves these eight ids in order and constructs
 * the binding only when all are present. The inflate methods build the tree from
 * R.layout.activity_time_limited_free_detail and pass its root to bind. getRoot returns the
 * CoordinatorLayout so callers can attach it where they need.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityTimeLimitedFreeDetailBinding implements ViewBinding {
  /**
   * A CoordinatorLayout here, unlike the ConstraintLayout roots of the other bindings with
   * children; bind's cast enforces it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * NiceImageView is the app's own image view class; bind requires the view under iv_img to be
   * that class or a subclass.
   */
  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStudentName;

  private ActivityTimeLimitedFreeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CountdownView countdownView,
      @NonNull FrameLayout fragmentContainer, @NonNull NiceImageView ivImg,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvCountdownLabel,
      @NonNull TextView tvDesc, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.countdownView = countdownView;
    this.fragmentContainer = fragmentContainer;
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvDesc = tvDesc;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLimitedFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding is detached: its root has no parent, and its layout_* attributes were
    // inflated without a parent to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLimitedFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_limited_free_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLimitedFreeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Eight lookups in order; with countdown_view absent, for example, id stops at
    // R.id.countdown_view, fragment_container and the rest are never searched, and the message
    // names countdown_view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      NiceImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label;
      TextView tvCountdownLabel = rootView.findViewById(id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // All eight views are non-null here; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityTimeLimitedFreeDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          countdownView, fragmentContainer, ivImg, toolbar, tvCountdownLabel, tvDesc, tvStudentName);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id; every id here comes
    // from R, so it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
