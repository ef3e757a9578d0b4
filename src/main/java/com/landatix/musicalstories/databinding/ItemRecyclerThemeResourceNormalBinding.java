/*
 * Binds the item_recycler_theme_resource_normal layout to fifteen typed, final view references.
 * Both inflate overloads funnel into bind, which walks the ids in declaration order and stops at
 * the first one it cannot find. Otherwise bind passes every view to the private constructor. It
 * differs from the audio variant in three ways: it uses a NiceImageView for the thumbnail, it has
 * no cover view, and it looks up its CircleProgressView under the id progress.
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
import com.landatix.musicalstories.widget.imageview.NiceImageView;
import com.white.progressview.CircleProgressView;

public final class ItemRecyclerThemeResourceNormalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three guidelines are bound like any other view, so removing one from the layout makes bind
   * throw even if no caller reads the field.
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

  /**
   * Typed as NiceImageView, unlike the plain AppCompatImageView thumbnail in the audio and record
   * bindings; the view with id img_thumbnail in this layout must be of that class.
   */
  @NonNull
  public final NiceImageView imgThumbnail;

  @NonNull
  public final RelativeLayout layoutPlayCountAndLength;

  /**
   * Looked up under the id progress; code written against the audio binding's progress2 field must
   * use this name instead.
   */
  @NonNull
  public final CircleProgressView progress;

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
   * Only bind calls this, after it has found every argument, which keeps each public field
   * non-null.
   */
  private ItemRecyclerThemeResourceNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull AppCompatImageView imgShare,
      @NonNull NiceImageView imgThumbnail, @NonNull RelativeLayout layoutPlayCountAndLength,
      @NonNull CircleProgressView progress, @NonNull AppCompatTextView textCommentCount,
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
    this.layoutPlayCountAndLength = layoutPlayCountAndLength;
    this.progress = progress;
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
  public static ItemRecyclerThemeResourceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must attach getRoot itself and the
    // root's layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerThemeResourceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment is done manually below, so the returned
    // View is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_recycler_theme_resource_normal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerThemeResourceNormalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, used in the error message.
    int id;
    // The lookups run in a fixed order and the loop stops at the first null; if img_share is
    // missing, none of the later ids are looked up and the message names img_share.
    missingId: {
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

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      NiceImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_play_count_and_length;
      RelativeLayout layoutPlayCountAndLength = rootView.findViewById(id);
      if (layoutPlayCountAndLength == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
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

      // Fifteen views have been found by this point; the cast throws a ClassCastException if the
      // root is any other ViewGroup type.
      return new ItemRecyclerThemeResourceNormalBinding((ConstraintLayout) rootView, guideline7,
          guideline8, guideline9, imgActionBtn, imgShare, imgThumbnail, layoutPlayCountAndLength,
          progress, textCommentCount, textLength, textLikeCount, textPlayCount, textTitle,
          tvFunctionMark, tvTypeMark);
    }
    // The name has the form "package:id/entry", e.g. "com.landatix.musicalstories:id/progress",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException whose text names the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
