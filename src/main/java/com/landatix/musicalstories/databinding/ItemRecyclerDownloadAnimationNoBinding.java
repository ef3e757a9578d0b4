/*
 * Wraps the item_recycler_download_animation_no layout, which holds three TextView children under
 * a ConstraintLayout root. inflate delegates to bind, which returns a holder only after all three
 * are found and otherwise throws naming the first missing id.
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

public final class ItemRecyclerDownloadAnimationNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStudentName;

  private ItemRecyclerDownloadAnimationNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivDownload, @NonNull TextView tvSize, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvSize = tvSize;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDownloadAnimationNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDownloadAnimationNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_download_animation_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDownloadAnimationNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // iv_download is bound as a TextView, so the view under that id must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.iv_download;
      TextView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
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

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new ItemRecyclerDownloadAnimationNoBinding((ConstraintLayout) rootView, ivDownload,
          tvSize, tvStudentName);
    }
    // With iv_download found but tv_size absent, id is R.id.tv_size here, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
