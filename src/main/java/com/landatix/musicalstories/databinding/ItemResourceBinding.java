/*
 * Binds the general resource list item: the same counts, title and marks as the themed items, plus
 * a purchase label and a theme button. Callers get an instance from inflate, which creates the
 * tree and calls bind, or by calling bind on an existing root. bind checks all sixteen children in
 * a fixed order and builds the holder only if every one is present. Otherwise it raises an
 * exception naming the first missing resource. Nothing is looked up again after construction;
 * every access reads a stored final field.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view, not a button, so the layout element under btn_buy must be an
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnBuy;

  /**
   * Guidelines draw nothing, but they are still required lookups; deleting one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView imgActionBtn;

  /**
   * Declared here as a plain FrameLayout, while the video item binding stores the view under the
   * same ID as a custom video type. The layout behind each binding decides which class is valid,
   * and code that shares views across the two must not assume a single type.
   */
  @NonNull
  public final FrameLayout imgMediaConvert;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView ivThemeBtn;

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
   * Private: instances exist only after bind has confirmed all sixteen views.
   */
  private ItemResourceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnBuy,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull FrameLayout imgMediaConvert,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatImageView ivThemeBtn, @NonNull AppCompatTextView textCommentCount,
      @NonNull AppCompatTextView textLength, @NonNull AppCompatTextView textLikeCount,
      @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvFunctionMark, @NonNull AppCompatTextView tvTypeMark) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgActionBtn = imgActionBtn;
    this.imgMediaConvert = imgMediaConvert;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.ivThemeBtn = ivThemeBtn;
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

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own size attributes get no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false, the inflater returns the item root itself; asking it to attach would
    // return the parent and break the bind call below.
    View root = inflater.inflate(R.layout.item_resource, parent, false);
    // addView is called directly on parent, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the labeled block can name it.
    int id;
    // The labeled block gives every failed lookup one shared exit; only a break reaches the code
    // after it.
    missingId: {
      id = R.id.btn_buy;
      // Lookups run in declaration order starting with btn_buy. With both btn_buy and tv_type_mark
      // missing, the message names btn_buy.
      AppCompatTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.guideline7;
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

      id = R.id.img_media_convert;
      // findViewById returns the generic type inferred from this variable, so a different view
      // class under img_media_convert fails here with a ClassCastException.
      FrameLayout imgMediaConvert = rootView.findViewById(id);
      if (imgMediaConvert == null) {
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

      id = R.id.iv_theme_btn;
      AppCompatImageView ivThemeBtn = rootView.findViewById(id);
      if (ivThemeBtn == null) {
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

      // The root is cast unchecked to ConstraintLayout, and the arguments must match the
      // constructor's order exactly, since many neighbouring parameters share a type.
      return new ItemResourceBinding((ConstraintLayout) rootView, btnBuy, guideline7, guideline8,
          guideline9, imgActionBtn, imgMediaConvert, imgShare, imgThumbnail, ivThemeBtn,
          textCommentCount, textLength, textLikeCount, textPlayCount, textTitle, tvFunctionMark,
          tvTypeMark);
    }
    // Reached only after a break. The resource name makes the message identify the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
