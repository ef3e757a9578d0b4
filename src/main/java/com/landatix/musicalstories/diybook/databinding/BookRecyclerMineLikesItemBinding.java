/*
 * Holds one inflated book_recycler_mine_likes_item tree, with a ConstraintLayout root, one
 * NiceImageView and five TextViews kept in final fields. The inflate overloads create the tree and
 * hand it to bind. bind looks up each id in a fixed order and throws a NullPointerException naming
 * the first id that is missing. Otherwise every public field of the result is non-null. It has the
 * same shape as the collection item binding, with tvLikesTime in place of tvCollectionTime.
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

public final class BookRecyclerMineLikesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; not reachable by any other member.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivImage;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikesTime;

  @NonNull
  public final TextView tvName;

  private BookRecyclerMineLikesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivImage, @NonNull TextView tvCollection, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvLikesTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvLikesTime = tvLikesTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerMineLikesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so no LayoutParams are produced from the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerMineLikesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, parent has to be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.book_recycler_mine_likes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerMineLikesItemBinding bind(@NonNull View rootView) {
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

      // A camel-case id that must match the layout's spelling, or the lookup returns null and bind
      // throws.
      id = R.id.tv_likesTime;
      TextView tvLikesTime = rootView.findViewById(id);
      if (tvLikesTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all six lookups. A root of another class raises a
      // ClassCastException instead of the missing-view error.
      return new BookRecyclerMineLikesItemBinding((ConstraintLayout) rootView, ivImage,
          tvCollection, tvComment, tvLike, tvLikesTime, tvName);
    }
    // The id holds the failed lookup's id. If tv_name were the only one absent, all five earlier
    // lookups would pass and the message would end in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
