/*
 * Binds the image, date, delete icon, mark and name views of the
 * book_recycler_combination_edit_item layout under a ConstraintLayout root. inflate builds the
 * layout and hands it to bind. bind resolves the five ids in a fixed order and builds the instance
 * only when all are present; otherwise it throws with the resource name of the first one missing.
 * The constructor is private, so every public field is non-null once an instance exists.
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

public final class BookRecyclerCombinationEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as ImageView, so the view at tv_delete must be an image view; TextView methods are
   * not available through this field.
   */
  @NonNull
  public final ImageView tvDelete;

  /**
   * Typed WithBackgroundTextView, so a plain TextView at tv_mark fails with a ClassCastException
   * in bind.
   */
  @NonNull
  public final WithBackgroundTextView tvMark;

  @NonNull
  public final TextView tvName;

  private BookRecyclerCombinationEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDate, @NonNull ImageView tvDelete,
      @NonNull WithBackgroundTextView tvMark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvMark = tvMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerCombinationEditItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerCombinationEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done separately so the returned root
    // is the item itself.
    View root = inflater.inflate(R.layout.book_recycler_combination_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerCombinationEditItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which missing id is reported first: iv_image, then tv_date,
      // tv_delete, tv_mark, tv_name.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      // The cast requires a ConstraintLayout root and runs only after all five lookups have
      // passed.
      return new BookRecyclerCombinationEditItemBinding((ConstraintLayout) rootView, ivImage,
          tvDate, tvDelete, tvMark, tvName);
    }
    // id is the first id that was not found, for example R.id.tv_mark when the image, date and
    // delete views exist but the mark does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
