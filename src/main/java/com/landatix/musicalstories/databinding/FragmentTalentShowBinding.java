/*
 * Finds seven required views of the fragment_talent_show layout and keeps them in public final
 * fields: an AppBarLayout, a RelativeLayout toolbar holding the back button, title, message icon
 * and badge, and a RecyclerView. inflate creates the tree and calls bind, and bind checks each ID
 * in a fixed order before calling the private constructor. A returned binding therefore has every
 * view present, while a layout missing any one of them makes bind throw.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.msg.BadgeView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A ViewBinding implementation for the fragment_talent_show layout file.
 */
public final class FragmentTalentShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind receives this view and casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BadgeView badgeMsg;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout in this layout, so toolbar-widget methods are not available through this
   * field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance is built by bind after all seven lookups have succeeded.
   */
  private FragmentTalentShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BadgeView badgeMsg,
      @NonNull AppCompatImageButton imgBtnBack, @NonNull AppCompatImageView ivMessage,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgeMsg = badgeMsg;
    this.imgBtnBack = imgBtnBack;
    this.ivMessage = ivMessage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching, so the root's layout_ attributes
    // are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the addView
    // call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_talent_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentShowBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the current lookup, so breaking out of the block leaves it on the first
    // missing view in this order; appBarLayout is checked first and tv_title last.
    missingId: {
      id = R.id.appBarLayout;
      // The generic findViewById result is cast to AppBarLayout here, so a different widget type
      // under this ID throws ClassCastException before the null check.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.badge_msg;
      BadgeView badgeMsg = rootView.findViewById(id);
      if (badgeMsg == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      AppCompatImageButton imgBtnBack = rootView.findViewById(id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root element of fragment_talent_show is not a
      // ConstraintLayout.
      return new FragmentTalentShowBinding((ConstraintLayout) rootView, appBarLayout, badgeMsg,
          imgBtnBack, ivMessage, recyclerView, toolbar, tvTitle);
    }
    // The missing ID is turned into its "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
