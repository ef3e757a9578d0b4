/*
 * Binds the image, add icon, date, mark and name views of the book_recycler_combination_item
 * layout under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind
 * looks up the five ids in order and constructs the instance only when every one resolves;
 * otherwise it throws with the first missing id's name. It uses the same iv_image, tv_date,
 * tv_mark and tv_name ids as the edit item binding, with tv_add in place of tv_delete.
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
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookRecyclerCombinationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as ImageView, so the view at tv_add must be an image view or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvDate;

  /**
   * Must be a WithBackgroundTextView in the layout; a plain TextView under tv_mark fails the
   * assignment in bind.
   */
  @NonNull
  public final WithBackgroundTextView tvMark;

  @NonNull
  public final TextView tvName;

  private BookRecyclerCombinationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView tvAdd, @NonNull TextView tvDate,
      @NonNull WithBackgroundTextView tvMark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvMark = tvMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerCombinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerCombinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so root is the item view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.book_recycler_combination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerCombinationItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Looked up second, so if both tv_add and a later view are missing, tv_add is the one
      // reported.
      id = R.id.tv_add;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      WithBackgroundTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException after
      // every lookup has succeeded.
      return new BookRecyclerCombinationItemBinding((ConstraintLayout) rootView, ivImage, tvAdd,
          tvDate, tvMark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
