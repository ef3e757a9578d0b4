/*
 * Gathers typed references to the twenty-two child views of the resource_item_video_try layout,
 * including an ENDownloadView for loading and a separate bottom ProgressBar. The inflate overloads
 * create that layout and pass its root to bind, and bind can also wrap a view that was inflated
 * elsewhere. bind checks the ids one by one in a fixed sequence and throws on the first absent
 * one, naming it. Only a root with every view present reaches the private constructor, whose final
 * fields then hold those views for the binding's lifetime.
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

import moe.codeest.enviews.ENDownloadView;

public final class ResourceItemVideoTryBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout; bind casts the view it receives to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivTryLine;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final FrameLayout layoutTryEndHint;

  /**
   * Typed as the library's ENDownloadView, so a layout whose loading view is a plain ProgressBar
   * makes bind fail on this lookup.
   */
  @NonNull
  public final ENDownloadView loading;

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
   * Reached only from bind after every lookup has returned a view, so no field can be null.
   */
  private ResourceItemVideoTryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull AppCompatImageView ivTryLine, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull FrameLayout layoutTryEndHint,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull AppCompatTextView tryBtnBuy,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvTryHint) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivTryLine = ivTryLine;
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
   * Returns the stored root as RelativeLayout, a narrower type than the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceItemVideoTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not built against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceItemVideoTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build suitable layout params; attaching is
    // left for the next step, because inflating with attach true would return the parent rather
    // than the layout root.
    View root = inflater.inflate(R.layout.resource_item_video_try, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceItemVideoTryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, assigned before each findViewById, so the message
    // after the block reports the right view.
    int id;
    // A labeled block used as an early exit: any null lookup breaks out, and falling past the
    // block is possible only after such a break.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      // A view found under this id must be assignable to ProgressBar, or the assignment throws a
      // ClassCastException instead of taking the missing-view path.
      ProgressBar bottomProgressbar = rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressbar == null) {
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
      ENDownloadView loading = rootView.findViewById(R.id.loading);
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

      // The views are passed positionally in constructor order; since many share a type, the
      // compiler would not catch two that were swapped. The cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new ResourceItemVideoTryBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivTryLine, layoutBottom, layoutTop, layoutTryEndHint,
          loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage,
          title, total, tryBtnBuy, tvRetry, tvTryHint);
    }
    // For example, if every lookup up to surface_container succeeds and that one returns null, id
    // still holds R.id.surface_container, and the message ends with ":id/surface_container" in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned; callers see either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
