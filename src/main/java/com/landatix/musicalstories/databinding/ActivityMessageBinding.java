/*
 * Binds the activity_message layout, a ConstraintLayout root with twenty child views: three plain
 * Views, four Guidelines, four ConstraintLayouts, a toolbar, an image view, three text views,
 * three BadgeViews and a ViewPager. Both inflate overloads feed the tree to bind, which looks up
 * each of the twenty ids in declaration order and passes them to the private constructor only when
 * all are present. The first id that cannot be found stops the lookups and is named in the thrown
 * NullPointerException, so a constructed instance always carries every view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.msg.BadgeView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the binding exposes only View methods for drv1 through drv3 and no
   * cast happens on their lookup.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final View drv2;

  @NonNull
  public final View drv3;

  /**
   * The Guideline fields are required like every other view, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline201;

  @NonNull
  public final Guideline guideline202;

  @NonNull
  public final Guideline guideline234;

  @NonNull
  public final AppCompatImageView ivMessageProgress;

  @NonNull
  public final ConstraintLayout layoutAcceptRefuse;

  @NonNull
  public final ConstraintLayout layoutApp;

  @NonNull
  public final ConstraintLayout layoutInvite;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMessageApp;

  /**
   * Like the other two BadgeView fields, this is required: bind rejects the layout if
   * tv_message_app_unread is absent.
   */
  @NonNull
  public final BadgeView tvMessageAppUnread;

  @NonNull
  public final AppCompatTextView tvMessageInvite;

  @NonNull
  public final BadgeView tvMessageInviteUnread;

  @NonNull
  public final AppCompatTextView tvMessageProgress;

  @NonNull
  public final BadgeView tvProgressUnread;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the root followed by the twenty children in the same order as the field declarations and
   * the lookups in bind; since several parameters share a type, swapping two of them would still
   * compile.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
      @NonNull View drv2, @NonNull View drv3, @NonNull Guideline guideline200,
      @NonNull Guideline guideline201, @NonNull Guideline guideline202,
      @NonNull Guideline guideline234, @NonNull AppCompatImageView ivMessageProgress,
      @NonNull ConstraintLayout layoutAcceptRefuse, @NonNull ConstraintLayout layoutApp,
      @NonNull ConstraintLayout layoutInvite, @NonNull ConstraintLayout layoutProgress,
      @NonNull CenterTitleToolbar toolbar, @NonNull AppCompatTextView tvMessageApp,
      @NonNull BadgeView tvMessageAppUnread, @NonNull AppCompatTextView tvMessageInvite,
      @NonNull BadgeView tvMessageInviteUnread, @NonNull AppCompatTextView tvMessageProgress,
      @NonNull BadgeView tvProgressUnread, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.drv2 = drv2;
    this.drv3 = drv3;
    this.guideline200 = guideline200;
    this.guideline201 = guideline201;
    this.guideline202 = guideline202;
    this.guideline234 = guideline234;
    this.ivMessageProgress = ivMessageProgress;
    this.layoutAcceptRefuse = layoutAcceptRefuse;
    this.layoutApp = layoutApp;
    this.layoutInvite = layoutInvite;
    this.layoutProgress = layoutProgress;
    this.toolbar = toolbar;
    this.tvMessageApp = tvMessageApp;
    this.tvMessageAppUnread = tvMessageAppUnread;
    this.tvMessageInvite = tvMessageInvite;
    this.tvMessageInviteUnread = tvMessageInviteUnread;
    this.tvMessageProgress = tvMessageProgress;
    this.tvProgressUnread = tvProgressUnread;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's ConstraintLayout; with true the
    // inflater would return parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.drv1;
      // findViewById checks rootView and then its descendants, so an id used more than once in the
      // tree binds to whichever match is found first.
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.drv2;
      View drv2 = rootView.findViewById(id);
      if (drv2 == null) {
        break missingId;
      }

      id = R.id.drv3;
      View drv3 = rootView.findViewById(id);
      if (drv3 == null) {
        break missingId;
      }

      id = R.id.guideline200;
      Guideline guideline200 = rootView.findViewById(id);
      if (guideline200 == null) {
        break missingId;
      }

      id = R.id.guideline201;
      Guideline guideline201 = rootView.findViewById(id);
      if (guideline201 == null) {
        break missingId;
      }

      id = R.id.guideline202;
      Guideline guideline202 = rootView.findViewById(id);
      if (guideline202 == null) {
        break missingId;
      }

      id = R.id.guideline234;
      Guideline guideline234 = rootView.findViewById(id);
      if (guideline234 == null) {
        break missingId;
      }

      id = R.id.iv_message_progress;
      AppCompatImageView ivMessageProgress = rootView.findViewById(id);
      if (ivMessageProgress == null) {
        break missingId;
      }

      // Each typed assignment casts the found view, so an id that exists with a different view
      // class throws ClassCastException here rather than the missing-view error.
      id = R.id.layout_accept_refuse;
      ConstraintLayout layoutAcceptRefuse = rootView.findViewById(id);
      if (layoutAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.layout_app;
      ConstraintLayout layoutApp = rootView.findViewById(id);
      if (layoutApp == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ConstraintLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant bound in other layouts here; within this tree it must
      // resolve to a CenterTitleToolbar.
      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message_app;
      AppCompatTextView tvMessageApp = rootView.findViewById(id);
      if (tvMessageApp == null) {
        break missingId;
      }

      id = R.id.tv_message_app_unread;
      BadgeView tvMessageAppUnread = rootView.findViewById(id);
      if (tvMessageAppUnread == null) {
        break missingId;
      }

      id = R.id.tv_message_invite;
      AppCompatTextView tvMessageInvite = rootView.findViewById(id);
      if (tvMessageInvite == null) {
        break missingId;
      }

      id = R.id.tv_message_invite_unread;
      BadgeView tvMessageInviteUnread = rootView.findViewById(id);
      if (tvMessageInviteUnread == null) {
        break missingId;
      }

      id = R.id.tv_message_progress;
      AppCompatTextView tvMessageProgress = rootView.findViewById(id);
      if (tvMessageProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_unread;
      BadgeView tvProgressUnread = rootView.findViewById(id);
      if (tvProgressUnread == null) {
        break missingId;
      }

      // viewpager is checked last, so it is reported missing only when all nineteen earlier views
      // exist.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, drv1, drv2, drv3, guideline200,
          guideline201, guideline202, guideline234, ivMessageProgress, layoutAcceptRefuse,
          layoutApp, layoutInvite, layoutProgress, toolbar, tvMessageApp, tvMessageAppUnread,
          tvMessageInvite, tvMessageInviteUnread, tvMessageProgress, tvProgressUnread, viewpager);
    }
    // Lookups stop at the first failure, so if drv1 through guideline234 resolve but
    // iv_message_progress does not, id is R.id.iv_message_progress and any later missing ids are
    // not reported in the same message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
