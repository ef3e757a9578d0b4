/*
 * Gives typed access to the seven child views of the tpauth_recycler_follow_item layout, whose
 * root must be a ConstraintLayout. The inflate overloads inflate the layout, optionally add it to
 * a parent, then defer to bind. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find, so a holder is built only once all seven views exist. The caller owns
 * the returned views and may reuse the holder for as long as the root view lives.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.landatix.musicalstories.auth.view.FlowExpandLayout;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class TpauthRecyclerFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowExpandLayout flowExpandLayout;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final NiceImageView ivDeptLogo;

  @NonNull
  public final ImageView ivVIcon;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvLocation;

  private TpauthRecyclerFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowExpandLayout flowExpandLayout, @NonNull TextView followButton,
      @NonNull ImageView ivBorder, @NonNull NiceImageView ivDeptLogo, @NonNull ImageView ivVIcon,
      @NonNull TextView tvDeptName, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.flowExpandLayout = flowExpandLayout;
    this.followButton = followButton;
    this.ivBorder = ivBorder;
    this.ivDeptLogo = ivDeptLogo;
    this.ivVIcon = ivVIcon;
    this.tvDeptName = tvDeptName;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthRecyclerFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthRecyclerFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the later addView is skipped unless asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.tpauth_recycler_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthRecyclerFollowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so only the first missing id is reported. Example: if
    // follow_button and iv_border are both absent, flowExpandLayout is found, id is set to
    // follow_button, and the exception names follow_button, never iv_border.
    missingId: {
      id = R.id.flowExpandLayout;
      FlowExpandLayout flowExpandLayout = rootView.findViewById(id);
      if (flowExpandLayout == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // The type on the left sets the cast, so a view with this id that is not a TextView throws
      // ClassCastException rather than the missing-view error.
      TextView followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_deptLogo;
      NiceImageView ivDeptLogo = rootView.findViewById(id);
      if (ivDeptLogo == null) {
        break missingId;
      }

      id = R.id.iv_vIcon;
      ImageView ivVIcon = rootView.findViewById(id);
      if (ivVIcon == null) {
        break missingId;
      }

      id = R.id.tv_deptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast.
      return new TpauthRecyclerFollowItemBinding((ConstraintLayout) rootView, flowExpandLayout,
          followButton, ivBorder, ivDeptLogo, ivVIcon, tvDeptName, tvLocation);
    }
    // The message carries the full resource name, in the form package:id/entry, which findViewById
    // alone would not give.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
