/*
 * Holds typed references to the thirteen child views of a list-item layout, so calling code can
 * fill in titles, counts and images without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind resolves each child by ID and builds the holder only when every
 * lookup succeeds. The first view it cannot find stops it with an exception naming that resource.
 * The fields are final, so one instance stays tied to one inflated view tree.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerThemeResourceSpeakBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning helper inside a ConstraintLayout. It is still a
   * required lookup, so removing one from the layout makes bind throw even though nothing else
   * here reads it.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView imgActionBtn;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView textCommentCount;

  @NonNull
  public final AppCompatTextView textLength;

  @NonNull
  public final AppCompatTextView textLikeCount;

  @NonNull
  public final AppCompatTextView textPlayCount;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvFunctionMark;

  @NonNull
  public final AppCompatTextView tvTypeMark;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private ItemRecyclerThemeResourceSpeakBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgThumbnail, @NonNull AppCompatTextView textCommentCount,
      @NonNull AppCompatTextView textLength, @NonNull AppCompatTextView textLikeCount,
      @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvFunctionMark, @NonNull AppCompatTextView tvTypeMark) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgActionBtn = imgActionBtn;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.textCommentCount = textCommentCount;
    this.textLength = textLength;
    this.textLikeCount = textLikeCount;
    this.textPlayCount = textPlayCount;
    this.textTitle = textTitle;
    this.tvFunctionMark = tvFunctionMark;
    this.tvTypeMark = tvTypeMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout size
   * attributes on the root element are not turned into params.
   */
  @NonNull
  public static ItemRecyclerThemeResourceSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerThemeResourceSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params of the parent's type, but
    // attachment is false here. Attaching here instead would make inflate return the parent rather
    // than the item root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_recycler_theme_resource_speak, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerThemeResourceSpeakBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the labeled block is left early it still holds the
    // ID that was not found.
    int id;
    // A break is the only way out of this block to the throw below; the normal path ends in the
    // return at its bottom.
    missingId: {
      id = R.id.guideline7;
      // findViewById searches the root and all its descendants. Lookups run in a fixed order, so
      // with several views missing the error names the first one in this sequence; a layout
      // lacking both img_share and text_title reports img_share.
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.img_action_btn;
      AppCompatImageView imgActionBtn = rootView.findViewById(id);
      if (imgActionBtn == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.text_comment_count;
      AppCompatTextView textCommentCount = rootView.findViewById(id);
      if (textCommentCount == null) {
        break missingId;
      }

      id = R.id.text_length;
      AppCompatTextView textLength = rootView.findViewById(id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      AppCompatTextView textLikeCount = rootView.findViewById(id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_play_count;
      AppCompatTextView textPlayCount = rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_mark;
      AppCompatTextView tvFunctionMark = rootView.findViewById(id);
      if (tvFunctionMark == null) {
        break missingId;
      }

      id = R.id.tv_type_mark;
      AppCompatTextView tvTypeMark = rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new ItemRecyclerThemeResourceSpeakBinding((ConstraintLayout) rootView, guideline7,
          guideline8, guideline9, imgActionBtn, imgShare, imgThumbnail, textCommentCount,
          textLength, textLikeCount, textPlayCount, textTitle, tvFunctionMark, tvTypeMark);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
