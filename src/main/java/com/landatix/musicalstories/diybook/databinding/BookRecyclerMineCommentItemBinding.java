/*
 * Holds one inflated book_recycler_mine_comment_item tree, with a ConstraintLayout root and
 * seventeen child views: a plain background View, eight image views, two nested layouts and six
 * TextViews. Both inflate overloads inflate the layout resource and pass the result to bind. bind
 * finds each required id in the fixed order shown and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. If every lookup succeeds, the private
 * constructor copies the views into final fields, so a returned binding never has a null member.
 * The binding keeps no state other than these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class BookRecyclerMineCommentItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot and otherwise hidden.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so its lookup accepts any view class with this id and can never fail on
   * type, only on absence.
   */
  @NonNull
  public final View bgView;

  /**
   * Typed as NiceImageView, so the view with this id must be that class or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final NiceImageView ivCommentatorAvatar;

  @NonNull
  public final ImageView ivDeleteButton;

  @NonNull
  public final NiceImageView ivImage;

  @NonNull
  public final ImageView ivMoreButton;

  @NonNull
  public final ImageView ivNewComment;

  @NonNull
  public final ImageView ivPublishButton;

  @NonNull
  public final ImageView ivReplyButton;

  /**
   * A LinearLayout, unlike the root and layoutShare, which are ConstraintLayouts. A type change in
   * the layout must be matched here.
   */
  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentatorNickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private BookRecyclerMineCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull NiceImageView ivCommentatorAvatar,
      @NonNull ImageView ivDeleteButton, @NonNull NiceImageView ivImage,
      @NonNull ImageView ivMoreButton, @NonNull ImageView ivNewComment,
      @NonNull ImageView ivPublishButton, @NonNull ImageView ivReplyButton,
      @NonNull LinearLayout layoutOption, @NonNull ConstraintLayout layoutShare,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommentatorNickname,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvReplyContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivCommentatorAvatar = ivCommentatorAvatar;
    this.ivDeleteButton = ivDeleteButton;
    this.ivImage = ivImage;
    this.ivMoreButton = ivMoreButton;
    this.ivNewComment = ivNewComment;
    this.ivPublishButton = ivPublishButton;
    this.ivReplyButton = ivReplyButton;
    this.layoutOption = layoutOption;
    this.layoutShare = layoutShare;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentatorNickname = tvCommentatorNickname;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerMineCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item. With no parent, the layout's root attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerMineCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to derive LayoutParams, and attaching is left to the next step. This
    // keeps the root returned here the item's own view and not the parent.
    View root = inflater.inflate(R.layout.book_recycler_mine_comment_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerMineCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This id mixes underscore and camel case. It must match the layout's spelling exactly or
      // the lookup returns null and bind throws.
      id = R.id.iv_commentatorAvatar;
      NiceImageView ivCommentatorAvatar = rootView.findViewById(id);
      if (ivCommentatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete_button;
      ImageView ivDeleteButton = rootView.findViewById(id);
      if (ivDeleteButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      NiceImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more_button;
      ImageView ivMoreButton = rootView.findViewById(id);
      if (ivMoreButton == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one succeeded. With two ids missing, only the
      // first in this order is reported.
      id = R.id.iv_newComment;
      ImageView ivNewComment = rootView.findViewById(id);
      if (ivNewComment == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      ImageView ivPublishButton = rootView.findViewById(id);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_reply_button;
      ImageView ivReplyButton = rootView.findViewById(id);
      if (ivReplyButton == null) {
        break missingId;
      }

      id = R.id.layout_option;
      // The cast to LinearLayout happens at this assignment. A view of another class with this id
      // fails with ClassCastException, not with the missing-view message.
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_commentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_commentatorNickname;
      TextView tvCommentatorNickname = rootView.findViewById(id);
      if (tvCommentatorNickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_replyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seventeen lookups pass. A different
      // root class fails here with a ClassCastException.
      return new BookRecyclerMineCommentItemBinding((ConstraintLayout) rootView, bgView,
          ivCommentatorAvatar, ivDeleteButton, ivImage, ivMoreButton, ivNewComment,
          ivPublishButton, ivReplyButton, layoutOption, layoutShare, tvCommentTime,
          tvCommentatorNickname, tvContent, tvNickname, tvReplyContent, tvTime, tvTitle);
    }
    // The id still holds the id of the lookup that returned null. For example, a tree lacking
    // tv_replyContent gives a message ending in id/tv_replyContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
