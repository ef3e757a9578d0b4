/*
 * Holds typed references to the views of the item_recycler_theme_resource_audio layout so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * sixteen child ids in a fixed order and only then calls the private constructor. The object keeps
 * no state beyond those final references, so it can be created once per inflated view tree and
 * reused while that tree lives. Beyond the views shared with the other item bindings, it carries a
 * ResourceItemCoverAudio and a CircleProgressView found under progress2.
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
import com.landatix.musicalstories.widget.video.ResourceItemCoverAudio;
import com.white.progressview.CircleProgressView;

public final class ItemRecyclerThemeResourceAudioBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; bind casts it, so it
   * is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned from a lookup that bind has already checked for
   * null, so callers can use these fields without null checks for the life of this object.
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
   * The only field of type ResourceItemCoverAudio; the view with id img_media_convert must be of
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ResourceItemCoverAudio imgMediaConvert;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final RelativeLayout layoutPlayCountAndLength;

  /**
   * Found under the id progress2, while the normal item binding looks its progress view up under
   * progress.
   */
  @NonNull
  public final CircleProgressView progress2;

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
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already found.
   */
  private ItemRecyclerThemeResourceAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull ResourceItemCoverAudio imgMediaConvert,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgThumbnail,
      @NonNull RelativeLayout layoutPlayCountAndLength, @NonNull CircleProgressView progress2,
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
    this.progress2 = progress2;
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
  public static ItemRecyclerThemeResourceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerThemeResourceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater build layout params that match parent, and it
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_recycler_theme_resource_audio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with a null
      // parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerThemeResourceAudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, used in the error message.
    int id;
    // Each step sets id before its lookup, so when a view is absent id already names it as control
    // leaves the block; with guideline8 and text_title both missing, the message names guideline8
    // because it is checked first.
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

      id = R.id.img_media_convert;
      ResourceItemCoverAudio imgMediaConvert = rootView.findViewById(id);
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

      id = R.id.progress2;
      CircleProgressView progress2 = rootView.findViewById(id);
      if (progress2 == null) {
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

      // Reached only after all sixteen lookups succeed; the cast needs the view passed to bind to
      // be a ConstraintLayout and throws a ClassCastException otherwise.
      return new ItemRecyclerThemeResourceAudioBinding((ConstraintLayout) rootView, guideline7,
          guideline8, guideline9, imgActionBtn, imgMediaConvert, imgShare, imgThumbnail,
          layoutPlayCountAndLength, progress2, textCommentCount, textLength, textLikeCount,
          textPlayCount, textTitle, tvFunctionMark, tvTypeMark);
    }
    // getResourceName returns the full "package:type/entry" form. For example, the message reads
    // "Missing required view with ID: com.landatix.musicalstories:id/guideline7".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
