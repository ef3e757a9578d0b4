/*
 * Binds the icon and label of the book_process_image_recycler_option_item layout under a
 * LinearLayout root. inflate builds the layout and delegates to bind. bind looks up both ids in
 * order and constructs the instance only if both are found; otherwise it throws with the missing
 * view's resource name.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookProcessImageRecyclerOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptionIcon;

  @NonNull
  public final TextView tvOptionLabel;

  private BookProcessImageRecyclerOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptionIcon, @NonNull TextView tvOptionLabel) {
    this.rootView = rootView;
    this.ivOptionIcon = ivOptionIcon;
    this.tvOptionLabel = tvOptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookProcessImageRecyclerOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookProcessImageRecyclerOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens through addView,
    // so root stays the item view rather than the parent.
    View root = inflater.inflate(R.layout.book_process_image_recycler_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookProcessImageRecyclerOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_option_icon;
      ImageView ivOptionIcon = rootView.findViewById(id);
      if (ivOptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_option_label;
      TextView tvOptionLabel = rootView.findViewById(id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new BookProcessImageRecyclerOptionItemBinding((LinearLayout) rootView, ivOptionIcon,
          tvOptionLabel);
    }
    // If the icon is found but the label is not, id is R.id.tv_option_label here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
