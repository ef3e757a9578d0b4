/*
 * Keeps typed references to the twenty-two child views of the resource_item_video layout, so
 * callers look each one up only once. Both inflate overloads inflate that layout and hand its root
 * to bind, which can also be called on a view that already exists. bind looks up every required id
 * in a fixed order, stops at the first one that is absent and throws with its resource name. Only
 * when all are found does it call the private constructor, and after that no reference in the
 * instance changes.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ResourceItemVideoBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind obtains it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivTryLine;

  @NonNull
  public final ImageView ivVideoTryBtnHint;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final FrameLayout layoutTryEndHint;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final AppCompatTextView tryBtnBuy;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTryHint;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded; each field is therefore non-null for the life of the binding.
   */
  private ResourceItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull AppCompatImageView ivTryLine, @NonNull ImageView ivVideoTryBtnHint,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull FrameLayout layoutTryEndHint, @NonNull ProgressBar loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull AppCompatTextView tryBtnBuy,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvTryHint) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivTryLine = ivTryLine;
    this.ivVideoTryBtnHint = ivVideoTryBtnHint;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.layoutTryEndHint = layoutTryEndHint;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tryBtnBuy = tryBtnBuy;
    this.tvRetry = tvRetry;
    this.tvTryHint = tvTryHint;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; attach it yourself
    // if it must be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here because with true LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.resource_item_video, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceItemVideoBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so that after a break it still names the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and the only normal exit is the return
    // at its end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants; a view with this id but an
      // incompatible type fails the assignment with a ClassCastException rather than returning
      // null.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_try_line;
      AppCompatImageView ivTryLine = rootView.findViewById(R.id.iv_try_line);
      if (ivTryLine == null) {
        break missingId;
      }

      id = R.id.iv_video_try_btn_hint;
      ImageView ivVideoTryBtnHint = rootView.findViewById(R.id.iv_video_try_btn_hint);
      if (ivVideoTryBtnHint == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_try_end_hint;
      FrameLayout layoutTryEndHint = rootView.findViewById(R.id.layout_try_end_hint);
      if (layoutTryEndHint == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(R.id.lock_screen);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(R.id.small_close);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(R.id.thumbImage);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.try_btn_buy;
      AppCompatTextView tryBtnBuy = rootView.findViewById(R.id.try_btn_buy);
      if (tryBtnBuy == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = rootView.findViewById(R.id.tv_retry);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_try_hint;
      AppCompatTextView tvTryHint = rootView.findViewById(R.id.tv_try_hint);
      if (tvTryHint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are ImageView or TextView,
      // so swapping two of them would still compile and bind the wrong views. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new ResourceItemVideoBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, ivTryLine, ivVideoTryBtnHint, layoutBottom, layoutTop, layoutTryEndHint,
          loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage,
          title, total, tryBtnBuy, tvRetry, tvTryHint);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if back and
    // back_tiny are present but current is absent, id still holds R.id.current, and the message
    // ends with ":id/current".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
