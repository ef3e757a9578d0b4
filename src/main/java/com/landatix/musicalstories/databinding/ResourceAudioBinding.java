/*
 * Binds the resource_audio layout: a RelativeLayout root plus seventeen required child views,
 * among them lockScreen, exposed as final public fields. The one-argument inflate delegates to the
 * three-argument form, and both finish in bind; bind can also be called on an existing view. bind
 * checks each ID in turn and calls the private constructor only once all have been found,
 * otherwise it throws. Holders of a binding can therefore read any field without a null check.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.AudioAnimationView;

public final class ResourceAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioAnimationView audioAnimationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  /**
   * Unlike the other two bindings shown, this layout also has a lock_screen view, and bind fails
   * if it is absent.
   */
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

  /**
   * Only bind calls this constructor, after each argument has passed its null check; the
   * parameters follow the field order, with lockScreen between loading and progress.
   */
  private ResourceAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioAnimationView audioAnimationView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.audioAnimationView = audioAnimationView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are created for the root and nothing is attached; the
    // caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, which bind
    // requires; the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.resource_audio, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, so the same root can still be bound;
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The lookups after the first failure never run, so a layout missing several views reports
    // only the earliest one in this order, for example back before lock_screen.
    missingId: {
      id = R.id.audioAnimationView;
      // findViewById is generic and the result is cast on assignment, so a view of another type
      // under this ID throws ClassCastException here instead of the missing-view error.
      AudioAnimationView audioAnimationView = rootView.findViewById(id);
      if (audioAnimationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, after all seventeen views are known to exist.
      return new ResourceAudioBinding((RelativeLayout) rootView, audioAnimationView, back, backTiny,
          current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Produces a full name such as "com.landatix.musicalstories:id/lock_screen". No partial
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which is the type callers have to catch
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
