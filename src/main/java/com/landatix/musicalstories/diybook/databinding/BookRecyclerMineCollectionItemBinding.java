/*
 * Holds one inflated book_recycler_mine_collection_item tree, whose root is a ConstraintLayout,
 * plus six child views: a NiceImageView and five TextViews. The inflate overloads create the tree
 * and delegate to bind. bind finds each id in a fixed order, throws a NullPointerException naming
 * the first id not found, and otherwise builds an instance whose fields are all non-null. No state
 * is kept apart from these references.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class BookRecyclerMineCollectionItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot. It is private so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivImage;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  private BookRecyclerMineCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivImage, @NonNull TextView tvCollection,
      @NonNull TextView tvCollectionTime, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCollection = tvCollection;
    this.tvCollectionTime = tvCollectionTime;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerMineCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so no LayoutParams come from the layout's root attributes
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerMineCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.book_recycler_mine_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerMineCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      NiceImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      // The id is written with camel case after the underscore, unlike most ids here. A renamed id
      // in the layout must match this reference exactly.
      id = R.id.tv_collectionTime;
      TextView tvCollectionTime = rootView.findViewById(id);
      if (tvCollectionTime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root type is checked only here, after all six lookups succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException rather than the missing-view error.
      return new BookRecyclerMineCollectionItemBinding((ConstraintLayout) rootView, ivImage,
          tvCollection, tvCollectionTime, tvComment, tvLike, tvName);
    }
    // The id holds the last id tried. If tv_like is absent, for example, the message ends in
    // id/tv_like, even though tv_name was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
