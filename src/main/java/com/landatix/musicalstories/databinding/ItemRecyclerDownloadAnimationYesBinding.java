/*
 * Wraps the item_recycler_download_animation_yes layout, which holds four TextView children under
 * a ConstraintLayout root. inflate delegates to bind, which finds the children by id in a fixed
 * order and builds the holder only when all four exist. Otherwise it throws with the name of the
 * first missing id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerDownloadAnimationYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivUpdate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStudentName;

  private ItemRecyclerDownloadAnimationYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivDelete, @NonNull TextView ivUpdate, @NonNull TextView tvSize,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivUpdate = ivUpdate;
    this.tvSize = tvSize;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDownloadAnimationYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDownloadAnimationYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_download_animation_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDownloadAnimationYesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order matters only for error reporting: if iv_update and tv_studentName are both
      // absent, the message names iv_update.
      id = R.id.iv_delete;
      // iv_delete and iv_update are bound as TextView, so views of another class under those ids
      // make the assignment throw ClassCastException.
      TextView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_update;
      TextView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast happens last, so a root of another class throws ClassCastException here only
      // after all four children are found.
      return new ItemRecyclerDownloadAnimationYesBinding((ConstraintLayout) rootView, ivDelete,
          ivUpdate, tvSize, tvStudentName);
    }
    // Only a break reaches this line, so id is left at the first missing child, whose resource
    // name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
