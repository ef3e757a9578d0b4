/*
 * Wraps the view tree of the fragment_message layout so callers reach twenty views found under its
 * root through typed final fields instead of repeated lookups. Callers get an instance only
 * through inflate or bind. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds every required id under that root and is the only caller of the private
 * constructor. The instance holds only view references and keeps no other state.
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

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the object getRoot returns; the cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * drv1 to drv3 are typed as plain View, so bind only checks that these ids exist, not which view
   * class they have.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final View drv2;

  @NonNull
  public final View drv3;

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
   * The three BadgeView fields use the app's own widget class, so the view at each of these ids
   * must be that class or a subclass, or the implicit cast in bind throws ClassCastException.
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

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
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

  /**
   * Returns the same ConstraintLayout that was passed to bind, so callers attach or return this
   * exact object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the view is not attached anywhere.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, so a missing id fails here in both cases.
    return bind(root);
  }

  /**
   * Ids are checked one at a time in a fixed order. For example, if drv1 and drv2 are found but
   * drv3 is not, id still holds R.id.drv3 when the break runs, so the message names drv3 and no
   * later id is checked.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only after a break,
    // with id left at the lookup that failed.
    missingId: {
      // Each id is stored in the shared variable before its lookup; swapping these two steps would
      // make the error name the previous id.
      id = R.id.drv1;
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another class with every id present
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentMessageBinding((ConstraintLayout) rootView, drv1, drv2, drv3, guideline200,
          guideline201, guideline202, guideline234, ivMessageProgress, layoutAcceptRefuse,
          layoutApp, layoutInvite, layoutProgress, toolbar, tvMessageApp, tvMessageAppUnread,
          tvMessageInvite, tvMessageInviteUnread, tvMessageProgress, tvProgressUnread, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so any catch around bind must expect
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
