/*
 * Binds the item_recycler_resource_audio layout: a ConstraintLayout root with text, image, custom
 * cover and circular progress views, and a RelativeLayout group for play count and length. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves all thirteen child
 * ids in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it did not find. Two fields use types from outside the
 * platform: ResourceItemCoverAudio from the app's widget package and CircleProgressView from a
 * progress view library.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.video.ResourceItemCoverAudio;
import com.white.progressview.CircleProgressView;

public final class ItemRecyclerResourceAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgActionBtn;

  /**
   * Typed as the app's ResourceItemCoverAudio, so the img_media_convert element in the layout must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ResourceItemCoverAudio imgMediaConvert;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView ivThemeBtn;

  @NonNull
  public final RelativeLayout layoutPlayCountAndLength;

  /**
   * Circular progress indicator from the com.white.progressview library, found under the id
   * progress2.
   */
  @NonNull
  public final CircleProgressView progress2;

  @NonNull
  public final TextView textLikeCount;

  /**
   * Unlike the other text fields this one is typed AppCompatTextView, so its layout element must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView textPlayCount;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvFunctionMark;

  @NonNull
  public final TextView tvTypeMark;

  private ItemRecyclerResourceAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuy, @NonNull ImageView imgActionBtn,
      @NonNull ResourceItemCoverAudio imgMediaConvert, @NonNull ImageView imgShare,
      @NonNull ImageView imgThumbnail, @NonNull ImageView ivThemeBtn,
      @NonNull RelativeLayout layoutPlayCountAndLength, @NonNull CircleProgressView progress2,
      @NonNull TextView textLikeCount, @NonNull AppCompatTextView textPlayCount,
      @NonNull TextView textTitle, @NonNull TextView tvFunctionMark, @NonNull TextView tvTypeMark) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgActionBtn = imgActionBtn;
    this.imgMediaConvert = imgMediaConvert;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.ivThemeBtn = ivThemeBtn;
    this.layoutPlayCountAndLength = layoutPlayCountAndLength;
    this.progress2 = progress2;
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
  public static ItemRecyclerResourceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResourceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_resource_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResourceAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so whichever break fires, the code after the block
    // knows which view was absent; a layout lacking only tv_type_mark still runs the other twelve
    // lookups before failing.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_action_btn;
      ImageView imgActionBtn = rootView.findViewById(id);
      if (imgActionBtn == null) {
        break missingId;
      }

      id = R.id.img_media_convert;
      ResourceItemCoverAudio imgMediaConvert = rootView.findViewById(id);
      if (imgMediaConvert == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_theme_btn;
      ImageView ivThemeBtn = rootView.findViewById(id);
      if (ivThemeBtn == null) {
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

      id = R.id.text_like_count;
      TextView textLikeCount = rootView.findViewById(id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_play_count;
      AppCompatTextView textPlayCount = rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_mark;
      TextView tvFunctionMark = rootView.findViewById(id);
      if (tvFunctionMark == null) {
        break missingId;
      }

      id = R.id.tv_type_mark;
      TextView tvTypeMark = rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemRecyclerResourceAudioBinding((ConstraintLayout) rootView, btnBuy,
          imgActionBtn, imgMediaConvert, imgShare, imgThumbnail, ivThemeBtn,
          layoutPlayCountAndLength, progress2, textLikeCount, textPlayCount, textTitle,
          tvFunctionMark, tvTypeMark);
    }
    // getResourceName gives the package-qualified name, so the message reads like Missing required
    // view with ID: <package>:id/tv_type_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
