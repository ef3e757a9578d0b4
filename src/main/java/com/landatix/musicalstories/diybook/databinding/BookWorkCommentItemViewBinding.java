/*
 * Holds typed references to the ten children of the book_work_comment_item_view layout and to its
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up every id
 * and stops at the first one not found, throwing with its resource name. Otherwise it fills the
 * private constructor, and the resulting fields are final and non-null.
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

public final class BookWorkCommentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as NiceImageView, so the layout must use that class for iv_avatar, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView ivDeleteButton;

  @NonNull
  public final ImageView ivMoreButton;

  @NonNull
  public final ImageView ivPublishButton;

  @NonNull
  public final ImageView ivReplyButton;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tvCommentChildCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private BookWorkCommentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivAvatar, @NonNull ImageView ivDeleteButton,
      @NonNull ImageView ivMoreButton, @NonNull ImageView ivPublishButton,
      @NonNull ImageView ivReplyButton, @NonNull LinearLayout layoutOption,
      @NonNull TextView tvCommentChildCount, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDeleteButton = ivDeleteButton;
    this.ivMoreButton = ivMoreButton;
    this.ivPublishButton = ivPublishButton;
    this.ivReplyButton = ivReplyButton;
    this.layoutOption = layoutOption;
    this.tvCommentChildCount = tvCommentChildCount;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookWorkCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent: the root comes back unattached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookWorkCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view rather than the parent.
    // The manual addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.book_work_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookWorkCommentItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The ten lookups run in a fixed order. For example, if iv_avatar through iv_reply_button
    // exist but layout_option is absent, the break leaves id at R.id.layout_option and the message
    // names it, even if later ids are missing too.
    missingId: {
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete_button;
      ImageView ivDeleteButton = rootView.findViewById(id);
      if (ivDeleteButton == null) {
        break missingId;
      }

      id = R.id.iv_more_button;
      ImageView ivMoreButton = rootView.findViewById(id);
      if (ivMoreButton == null) {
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
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv_commentChildCount;
      TextView tvCommentChildCount = rootView.findViewById(id);
      if (tvCommentChildCount == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BookWorkCommentItemViewBinding((ConstraintLayout) rootView, ivAvatar, ivDeleteButton,
          ivMoreButton, ivPublishButton, ivReplyButton, layoutOption, tvCommentChildCount, tvContent,
          tvNickname, tvTime);
    }
    // Runs only after a break. id still holds the last id tried, which is the first one that
    // failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
