/*
 * Binds the book_recycler_work_child_item layout, a ShadowLayout root holding an avatar image, a
 * WorkScoreBar and four TextViews, to typed final fields. inflate builds the view tree and passes
 * it to bind. bind looks up each child by id in a fixed order, then either builds the binding or
 * throws for the first id it cannot find. An instance stays tied to the one tree it was built
 * from.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.WorkScoreBar;
import com.lihang.ShadowLayout;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class BookRecyclerWorkChildItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  /**
   * This is the same object as the root, because bind casts rootView instead of searching for it
   * by id.
   */
  @NonNull
  public final ShadowLayout layoutShadow;

  @NonNull
  public final WorkScoreBar ratingBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScoreLabel;

  private BookRecyclerWorkChildItemBinding(@NonNull ShadowLayout rootView,
      @NonNull NiceImageView ivAvatar, @NonNull ShadowLayout layoutShadow,
      @NonNull WorkScoreBar ratingBar, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvNickname, @NonNull TextView tvScoreLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutShadow = layoutShadow;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvScoreLabel = tvScoreLabel;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerWorkChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerWorkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_recycler_work_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerWorkChildItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view.
    // Only a full set of views reaches the constructor call inside it.
    missingId: {
      // The lookup order matters only for errors: if several views are absent, the exception names
      // the first one reached here, starting with iv_avatar.
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a ShadowLayout throws
      // ClassCastException instead of the missing-view error.
      ShadowLayout layoutShadow = (ShadowLayout) rootView;

      id = R.id.ratingBar;
      WorkScoreBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_score_label;
      TextView tvScoreLabel = rootView.findViewById(id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, so rootView and layoutShadow end
      // up holding the same reference.
      return new BookRecyclerWorkChildItemBinding((ShadowLayout) rootView, ivAvatar, layoutShadow,
          ratingBar, tvComment, tvDate, tvNickname, tvScoreLabel);
    }
    // getResourceName turns the numeric id left in id into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
