/*
 * Binds a list-item layout that adds a cover-video widget, a circular progress view and a
 * container for play count and length on top of the counts, title and marks. inflate creates the
 * tree and delegates to bind. bind looks up all sixteen children in a fixed order and constructs
 * the holder only when none is missing; otherwise it throws with the name of the first absent ID.
 * The holder's fields are final and tied to that single view tree for its whole life.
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
 * Every public field is final and non-null once construction succeeds. Callers can read any of
 * them without null checks, but cannot swap in a different view.
 */
public final class ItemRecyclerThemeResourceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView imgActionBtn;

  /**
   * The view found at img_media_convert is assigned straight to this custom type. If the layout
   * declares a different class under that ID, bind fails at the assignment with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ResourceItemCoverVideo imgMediaConvert;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * Bound as a plain RelativeLayout. Only its identity is required here; its own children are not
   * held by this binding.
   */
  @NonNull
  public final RelativeLayout layoutPlayCountAndLength;

  /**
   * Like imgMediaConvert, the lookup result is assigned to a third-party view type, so the layout
   * element under this ID must be that class.
   */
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
   * Receives only references that bind has already checked, and stores them unchanged in the same
   * order as the fields.
   */
  private ItemRecyclerThemeResourceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull ResourceItemCoverVideo imgMediaConvert,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgThumbnail,
      @NonNull RelativeLayout layoutPlayCountAndLength, @NonNull CircleProgressView progress3,
      @NonNull AppCompatTextView textCommentCount, @NonNull AppCompatTextView textLength,
      @NonNull AppCompatTextView textLikeCount, @NonNull AppCompatTextView textPlayCount,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView tvFunctionMark,
      @NonNull AppCompatTextView tvTypeMark) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgActionBtn = imgActionBtn;
    this.imgMediaConvert = imgMediaConvert;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerThemeResourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerThemeResourceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce correctly typed layout params, while the hard-coded
    // false keeps the returned root equal to the item layout, not the container.
    View root = inflater.inflate(R.layout.item_recycler_theme_resource_video, parent, false);
    // addView runs only on request, and parent must then be non-null; with false, attaching is
    // left to the caller, which a list container normally does itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerThemeResourceVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block can report it.
    int id;
    // Reaching the closing brace only happens through a break, which means some lookup came back
    // null.
    missingId: {
      id = R.id.guideline7;
      // findViewById looks at the root and every descendant and returns the first match in the
      // tree, so a duplicated ID binds whichever occurrence comes first.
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
      // Order matters only for error reporting: a layout missing both img_media_convert and
      // progress3 is reported as missing img_media_convert, because that lookup runs first.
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

      // The unchecked cast means the root element must be a ConstraintLayout. The arguments follow
      // the constructor's parameter order exactly; swapping two views of the same type would
      // compile but bind the wrong views.
      return new ItemRecyclerThemeResourceVideoBinding((ConstraintLayout) rootView, guideline7,
          guideline8, guideline9, imgActionBtn, imgMediaConvert, imgShare, imgThumbnail,
          layoutPlayCountAndLength, progress3, textCommentCount, textLength, textLikeCount,
          textPlayCount, textTitle, tvFunctionMark, tvTypeMark);
    }
    // The numeric ID is turned back into its resource name, so the message shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
