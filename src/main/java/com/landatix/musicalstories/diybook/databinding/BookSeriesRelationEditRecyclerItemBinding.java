/*
 * Binds the book_series_relation_edit_recycler_item layout, a ConstraintLayout with two
 * ImageViews, two TextViews and a WithBackgroundTextView, to typed fields. inflate inflates the
 * layout and passes the tree to bind. bind finds iv_image, tv_date, tv_delete, tv_mark and tv_name
 * in that order. It returns a binding only when all five exist, and otherwise throws naming the
 * first missing id.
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

public final class BookSeriesRelationEditRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvDelete;

  /**
   * This field is typed as the library's WithBackgroundTextView, so the view with id tv_mark in
   * the layout has to be of that type.
   */
  @NonNull
  public final WithBackgroundTextView tvMark;

  @NonNull
  public final TextView tvName;

  private BookSeriesRelationEditRecyclerItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BookSeriesRelationEditRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSeriesRelationEditRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the layout params parent would create.
    // The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.book_series_relation_edit_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSeriesRelationEditRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding the missing view's id. Only when all
    // five are present does control reach the return.
    missingId: {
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
      // findViewById is generic, so a view with id tv_mark of another class causes a
      // ClassCastException on this assignment rather than a null.
      WithBackgroundTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a wrong
      // root type is reported by ClassCastException, not by the missing-view message.
      return new BookSeriesRelationEditRecyclerItemBinding((ConstraintLayout) rootView, ivImage,
          tvDate, tvDelete, tvMark, tvName);
    }
    // Turns the id left by the failed step into its resource name; reached only through a break,
    // since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
