/*
 * Exposes the seventeen child views of the mv_record_play_cover_video layout as typed final fields
 * on one object that never changes. These include a SeekBar, a ProgressBar, TextViews, ImageViews
 * and two LinearLayouts. Both inflate overloads end in bind, which resolves the ids in a fixed
 * order and constructs the binding only once all seventeen are found. A missing view ends the
 * lookup with a NullPointerException naming its id. surfaceContainer here is a RelativeLayout,
 * unlike the FrameLayout of the same id in the cover binding, so the two bindings' fields cannot
 * be used as the same types.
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

public final class MvRecordPlayCoverVideoBinding implements ViewBinding {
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
  public final ImageView ivVideoType;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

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

  /**
   * Takes the root and the seventeen views in the same order bind finds them, and is reached only
   * after every lookup has succeeded.
   */
  private MvRecordPlayCoverVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivVideoType, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivVideoType = ivVideoType;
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
  public static MvRecordPlayCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvRecordPlayCoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the addView below
    // adds the root, which requires parent to be non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.mv_record_play_cover_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvRecordPlayCoverVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it names exactly the view that was not
    // found.
    int id;
    // Lookups run in alphabetical order of id, and that order decides which id the error reports
    // when several are missing. With both back and total absent, only back is named, because the
    // block is left at the first null.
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
      // A view under this id with a type other than TextView throws ClassCastException at this
      // assignment instead of taking the null path.
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_type;
      ImageView ivVideoType = rootView.findViewById(id);
      if (ivVideoType == null) {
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

      // The layout must declare surface_container as a RelativeLayout. The cover binding reads the
      // same id as a FrameLayout, so each binding matches only the type its own layout declares.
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

      // Runs only when all seventeen lookups succeeded. The root cast still throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new MvRecordPlayCoverVideoBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, ivVideoType, layoutBottom, layoutTop, loading, lockScreen, progress,
          smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name. For example, it
    // gives the name for R.id.progress when the SeekBar was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
