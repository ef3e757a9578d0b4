/*
 * Gives typed access to the resource_item_audio layout: its RelativeLayout root and sixteen
 * required child views, the same set as ResourceAudioBinding without lockScreen. Callers either
 * inflate the layout, which goes through the three-argument inflate and then bind, or bind a root
 * they already have. bind verifies each view ID in order and builds the object only when all are
 * present, throwing otherwise. Each field of a returned binding therefore refers to a real view in
 * that tree.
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

public final class ResourceItemAudioBinding implements ViewBinding {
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
   * Private and reached only from bind once every lookup has succeeded; the sixteen child views
   * follow the root in the same order as the fields.
   */
  private ResourceItemAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioAnimationView audioAnimationView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.audioAnimationView = audioAnimationView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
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
  public static ResourceItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params derived from a parent, for callers that
    // attach it themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.resource_item_audio, parent, false);
    // parent is only dereferenced on this branch, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceItemAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Checks run from audioAnimationView to total; when several views are missing, the error names
    // the first one in this order.
    missingId: {
      id = R.id.audioAnimationView;
      // findViewById searches the root and its descendants and returns the first match; the result
      // is cast on assignment, so a view of the wrong type throws ClassCastException instead.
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

      // Reached only after all sixteen lookups succeed; the cast of rootView to RelativeLayout
      // then throws ClassCastException if the layout root has another type.
      return new ResourceItemAudioBinding((RelativeLayout) rootView, audioAnimationView, back,
          backTiny, current, fullscreen, layoutBottom, layoutTop, loading, progress, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // For example "com.landatix.musicalstories:id/thumb". Any single missing view makes the whole
    // bind fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is the type callers must catch to recover from a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
