/*
 * Gives typed, ready-made references to the child views of one item_recycler_resource_normal
 * layout so callers skip repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and stops at the first one missing; only when
 * all are present does it hand them to the private constructor. After construction nothing is
 * reassigned, so the binding is just these final references plus the root returned by getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemRecyclerResourceNormalBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout, which lets getRoot override ViewBinding's View-typed method with
   * a more specific return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  /**
   * Guidelines only position other children and draw nothing, yet bind still treats each as
   * required, so deleting one from the layout makes binding fail.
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

  /**
   * Unlike the other image fields this is a NiceImageView, so the layout must declare that class
   * or a subclass under img_thumbnail, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView ivThemeBtn;

  @NonNull
  public final RelativeLayout layoutPlayCountAndLength;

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
   * Private, so instances exist only through bind; it stores what it is given without checks and
   * relies on bind to have rejected every null.
   */
  private ItemRecyclerResourceNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull FrameLayout imgMediaConvert,
      @NonNull AppCompatImageView imgShare, @NonNull NiceImageView imgThumbnail,
      @NonNull AppCompatImageView ivThemeBtn, @NonNull RelativeLayout layoutPlayCountAndLength,
      @NonNull CircleProgressView progress, @NonNull AppCompatTextView textCommentCount,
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

  /**
   * Same as the three-argument form with no parent and no attach, so the inflater ignores the root
   * element's layout_ attributes and the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemRecyclerResourceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResourceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent; bind needs
    // that root to search its children and to cast it to ConstraintLayout, while a given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_resource_normal, parent, false);
    // Attaching separately keeps the returned root the item itself; a true flag needs a non-null
    // parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResourceNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so control reaches the lines after
    // it only through a break, and id then holds the lookup that came back null.
    missingId: {
      // Lookups run in field order: if both btn_buy and text_title were absent, the break happens
      // here and the exception names only btn_buy.
      id = R.id.btn_buy;
      // The generic findViewById casts to the declared type on assignment, so a view of an
      // unrelated class under this id throws ClassCastException rather than breaking.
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
      NiceImageView imgThumbnail = rootView.findViewById(id);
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

      // Reached only after every lookup succeeded; the root cast comes last, so a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      return new ItemRecyclerResourceNormalBinding((ConstraintLayout) rootView, btnBuy, guideline7,
          guideline8, guideline9, imgActionBtn, imgMediaConvert, imgShare, imgThumbnail, ivThemeBtn,
          layoutPlayCountAndLength, progress, textCommentCount, textLength, textLikeCount,
          textPlayCount, textTitle, tvFunctionMark, tvTypeMark);
    }
    // Turns the int id into its resource name in package:type/entry form, so the message
    // identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, which is why every public field can be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
