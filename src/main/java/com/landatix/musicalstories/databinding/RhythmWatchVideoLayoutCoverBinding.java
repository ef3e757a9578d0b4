/*
 * Maps the views of the rhythm_watch_video_layout_cover layout onto final, typed fields. The two
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * then pass the tree to bind. bind resolves each required id in a fixed order. It aborts with a
 * NullPointerException naming the first absent view, and otherwise builds the instance through the
 * private constructor. getRoot exposes the top RelativeLayout of that same tree.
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

public final class RhythmWatchVideoLayoutCoverBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the supplied view to RelativeLayout, so the layout's
   * root element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is never null, because bind throws before construction
   * if its lookup fails.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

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
   * Private, so instances exist only after bind has found all fourteen views; the constructor just
   * stores them.
   */
  private RhythmWatchVideoLayoutCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull TextView current,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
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

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static RhythmWatchVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhythmWatchVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the returned view is the layout's own root, which
    // bind needs; any parent only contributes layout params here.
    View root = inflater.inflate(R.layout.rhythm_watch_video_layout_cover, parent, false);
    // The caller must pass a non-null parent whenever it asks to attach, because addView is called
    // on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen required ids, searching rootView and its descendants, and stops at the
   * first one that yields null.
   */
  @NonNull
  public static RhythmWatchVideoLayoutCoverBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so at the throw it identifies the failing view.
    int id;
    // Breaking out of this block skips the return and lands on the throw; the block itself only
    // completes by returning.
    missingId: {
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

      // Runs only after every lookup succeeded, and this is the point where a root of the wrong
      // type would fail its cast.
      return new RhythmWatchVideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          current, layoutBottom, layoutTop, loading, progress, smallClose, start, surfaceContainer,
          thumb, thumbImage, title, total);
    }
    // Builds the message from the failing id's resource name. Example: with thumbImage absent, the
    // first eleven checks pass, the twelfth breaks, and the message names thumbImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
