/*
 * Holds one inflated book_recycler_mine_news_item tree, whose root is a CardView, plus eight child
 * views: five TextView-typed views and three ImageViews. The inflate overloads build the tree and
 * pass it to bind. bind looks up each id in a fixed order, throws a NullPointerException with the
 * first missing id's resource name, and otherwise fills every final field with a non-null view.
 * The binding keeps no state beyond these references.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookRecyclerMineNewsItemBinding implements ViewBinding {
  /**
   * The CardView root, returned only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final ImageView ivExistRes;

  @NonNull
  public final ImageView ivItemSelectIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDate;

  /**
   * Must be a WithBackgroundTextView in the layout. Any other class with this id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final WithBackgroundTextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatform;

  private BookRecyclerMineNewsItemBinding(@NonNull CardView rootView,
      @NonNull TextView contentType, @NonNull ImageView ivExistRes,
      @NonNull ImageView ivItemSelectIcon, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvDate, @NonNull WithBackgroundTextView tvMark, @NonNull TextView tvName,
      @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.contentType = contentType;
    this.ivExistRes = ivExistRes;
    this.ivItemSelectIcon = ivItemSelectIcon;
    this.ivThumbnail = ivThumbnail;
    this.tvDate = tvDate;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerMineNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so the root's XML layout attributes give no LayoutParams
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerMineNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams, and attaching happens separately below. With
    // attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.book_recycler_mine_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerMineNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Unlike the other ids, this one has no view-type prefix, and its field is named contentType
      // accordingly.
      id = R.id.content_type;
      TextView contentType = rootView.findViewById(id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.iv_exist_res;
      ImageView ivExistRes = rootView.findViewById(id);
      if (ivExistRes == null) {
        break missingId;
      }

      id = R.id.iv_item_select_icon;
      ImageView ivItemSelectIcon = rootView.findViewById(id);
      if (ivItemSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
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

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      // The CardView cast comes after all eight lookups pass. A root of another class throws a
      // ClassCastException here.
      return new BookRecyclerMineNewsItemBinding((CardView) rootView, contentType, ivExistRes,
          ivItemSelectIcon, ivThumbnail, tvDate, tvMark, tvName, tvPlatform);
    }
    // The id is the one whose lookup returned null. For example, a tree missing iv_thumbnail
    // reports a name ending in id/iv_thumbnail, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
