/*
 * Binds the book_resource_picker_video_item layout, a ConstraintLayout with two ImageViews and two
 * TextViews, to typed fields. inflate inflates the layout and calls bind. bind looks up
 * iv_checkedButton, tv_duration, tv_hint and tv_videoFrame in that order. It either returns a
 * binding holding all of them plus the root, or throws naming the first id not found.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookResourcePickerVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckedButton;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView tvVideoFrame;

  private BookResourcePickerVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckedButton, @NonNull TextView tvDuration, @NonNull TextView tvHint,
      @NonNull ImageView tvVideoFrame) {
    this.rootView = rootView;
    this.ivCheckedButton = ivCheckedButton;
    this.tvDuration = tvDuration;
    this.tvHint = tvHint;
    this.tvVideoFrame = tvVideoFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookResourcePickerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookResourcePickerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false keeps root detached but sized by parent's layout
    // params. If attachToParent is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.book_resource_picker_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookResourcePickerVideoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out here with id still set to that view's id. Reaching
    // the constructor means all four views were found.
    missingId: {
      id = R.id.iv_checkedButton;
      ImageView ivCheckedButton = rootView.findViewById(id);
      if (ivCheckedButton == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Because lookups stop at the first null, a layout missing both tv_hint and tv_videoFrame is
      // reported as missing tv_hint only.
      id = R.id.tv_videoFrame;
      ImageView tvVideoFrame = rootView.findViewById(id);
      if (tvVideoFrame == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new BookResourcePickerVideoItemBinding((ConstraintLayout) rootView, ivCheckedButton,
          tvDuration, tvHint, tvVideoFrame);
    }
    // Resolves the failed id to its full resource name for the exception text; this line runs only
    // when a break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
