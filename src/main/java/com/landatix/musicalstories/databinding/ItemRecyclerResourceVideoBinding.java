/*
 * Binds the item_recycler_resource_video layout to typed, final view fields so an adapter or
 * screen can reach each child without repeating lookups. Either inflate overload inflates the
 * layout and passes the new root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up every required child by id in a fixed order and builds an instance only
 * when all of them are present. If one is missing, it throws and names that view's resource.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.video.ResourceItemCoverVideo;
import com.white.progressview.CircleProgressView;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists and never changes afterwards.
 */
public final class ItemRecyclerResourceVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  /**
   * The guidelines are invisible ConstraintLayout positioning helpers, yet bind still requires
   * them, so removing one from the layout makes bind throw.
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
   * Declared as the app's ResourceItemCoverVideo, so the view with id img_media_convert must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ResourceItemCoverVideo imgMediaConvert;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView ivThemeBtn;

  @NonNull
  public final RelativeLayout layoutPlayCountAndLength;

  @NonNull
  public final CircleProgressView progress3;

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
   * Stores references only and performs no checks; the non-null guarantee for every argument comes
   * from bind, the only caller.
   */
  private ItemRecyclerResourceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull ResourceItemCoverVideo imgMediaConvert,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatImageView ivThemeBtn, @NonNull RelativeLayout layoutPlayCountAndLength,
      @NonNull CircleProgressView progress3, @NonNull AppCompatTextView textCommentCount,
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
    this.layoutPlayCountAndLength = layoutPlayCountAndLength;
    this.progress3 = progress3;
    this.textCommentCount = textCommentCount;
    this.textLength = textLength;
    this.textLikeCount = textLikeCount;
    this.textPlayCount = textPlayCount;
    this.textTitle = textTitle;
    this.tvFunctionMark = tvFunctionMark;
    this.tvTypeMark = tvTypeMark;
  }

  /**
   * Returns the root captured in bind; after inflate(inflater) it has no parent until the caller
   * attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no container to build layout
   * params from, and the root's layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static ItemRecyclerResourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can create matching layout params, and attachToRoot
   * is always false, so the returned view is the item root rather than the parent. Attaching, when
   * asked for, is done afterwards with addView.
   */
  @NonNull
  public static ItemRecyclerResourceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_resource_video, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the expected ids, including one inflated elsewhere.
   * findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static ItemRecyclerResourceVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so at a break it holds the failing id. For example, if
    // btn_buy and guideline7 are found but guideline8 is absent, the third check breaks with id =
    // R.id.guideline8. A view found later in the order is never reached.
    missingId: {
      id = R.id.btn_buy;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // btn_buy throws ClassCastException before the null check runs.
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
      ResourceItemCoverVideo imgMediaConvert = rootView.findViewById(id);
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

      id = R.id.layout_play_count_and_length;
      RelativeLayout layoutPlayCountAndLength = rootView.findViewById(id);
      if (layoutPlayCountAndLength == null) {
        break missingId;
      }

      id = R.id.progress3;
      CircleProgressView progress3 = rootView.findViewById(id);
      if (progress3 == null) {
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

      // Reached only when every lookup succeeded; the cast needs the layout's root element to be a
      // ConstraintLayout, and any other root type throws here.
      return new ItemRecyclerResourceVideoBinding((ConstraintLayout) rootView, btnBuy, guideline7,
          guideline8, guideline9, imgActionBtn, imgMediaConvert, imgShare, imgThumbnail,
          ivThemeBtn, layoutPlayCountAndLength, progress3, textCommentCount, textLength,
          textLikeCount, textPlayCount, textTitle, tvFunctionMark, tvTypeMark);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException carrying that name, not later
    // when a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
