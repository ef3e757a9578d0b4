/*
 * Holds typed references to the children of one item_recycler_resource_speak layout. inflate
 * creates the tree and forwards its root to bind, which resolves each required id in declaration
 * order. bind throws on the first id that is absent and otherwise builds the binding through the
 * private constructor. The fields and their lookups match the recoid item binding one for one;
 * apart from their names, the two classes differ only in which layout resource inflate loads.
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

public final class ItemRecyclerResourceSpeakBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  /**
   * The three guidelines are part of the required set, so each one must keep its id in the layout
   * for bind to succeed.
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
   * No checks here: every argument's non-null status comes from bind, the only caller.
   */
  private ItemRecyclerResourceSpeakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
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
  public static ItemRecyclerResourceSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; the root is neither attached nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResourceSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachment is deferred; with attachToRoot true the
    // call would return parent instead, and bind would then search and cast parent rather than the
    // item.
    View root = inflater.inflate(R.layout.item_recycler_resource_speak, parent, false);
    // Attach is an explicit addView after inflation; requesting it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResourceSpeakBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out with id still set to the id just tried, while
    // full success returns from inside.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      // Example: if guideline7 is present but guideline8 is missing, id becomes the guideline8 id
      // here and the later lookups never run.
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
      // A plain AppCompatImageView, so a view of another class under img_thumbnail makes this
      // assignment throw ClassCastException.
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

      // Reached only with all views found; the ConstraintLayout cast of the root is the last check
      // and throws ClassCastException on a different root type.
      return new ItemRecyclerResourceSpeakBinding((ConstraintLayout) rootView, btnBuy, guideline7,
          guideline8, guideline9, imgActionBtn, imgMediaConvert, imgShare, imgThumbnail, ivThemeBtn,
          textCommentCount, textLength, textLikeCount, textPlayCount, textTitle, tvFunctionMark,
          tvTypeMark);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding object exists with missing views, which matches the @NonNull
    // marks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
