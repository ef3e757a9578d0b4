/*
 * Wraps the view_friend_empty layout and exposes its icon image. The inflate methods build the
 * tree and pass it to bind; bind can also be called directly on an existing tree. The root
 * ConstraintLayout is also exposed as viewEmpty, so getRoot and viewEmpty return the same object.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewFriendEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ConstraintLayout viewEmpty;

  private ViewFriendEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_friend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, which reports the resource name of the ID last stored
    // in id.
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // viewEmpty comes from casting the root, not from a lookup, so this step cannot fail on a
      // missing ID; it fails only if the root is not a ConstraintLayout.
      ConstraintLayout viewEmpty = (ConstraintLayout) rootView;

      return new ViewFriendEmptyBinding((ConstraintLayout) rootView, ivEmptyIcon, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
