/*
 * Binds the views of the book_view_media_jz_layout_standard layout to typed fields, so callers
 * reach the player controls, progress bars, poster and the BookPageView without repeated lookups.
 * The inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * each required child by id and builds an instance only when every one of them is found. The root
 * and all child references are fixed at construction, so one instance stays tied to one inflated
 * tree for its whole life.
 */
package com.landatix.musicalstories.diybook.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookPageView;

/**
 * Holds the root RelativeLayout and 23 child views. A missing child never yields a partial
 * instance, because bind throws before the private constructor runs.
 */
public final class BookViewMediaJzLayoutStandardBinding implements ViewBinding {
  /**
   * The top of the inflated tree; getRoot returns it so the bound views can be placed on a screen
   * or in a list item as one unit.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * The field type is a project view, so the layout must declare this id on a BookPageView or
   * subclass; otherwise the typed assignment in bind fails with a ClassCastException, as it would
   * for any field whose view type differs.
   */
  @NonNull
  public final BookPageView bookPageView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so bind is the only way to get an instance, and every field is guaranteed non-null as
   * the annotations state.
   */
  private BookViewMediaJzLayoutStandardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull BookPageView bookPageView,
      @NonNull ProgressBar bottomProgress, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bookPageView = bookPageView;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the layout root's
   * own layout_ attributes are dropped; use the three-argument form when those matter.
   */
  @NonNull
  public static BookViewMediaJzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewMediaJzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params, and the
    // call returns the layout's own root; with true it would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.book_view_media_jz_layout_standard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere, but rootView
   * itself must be a RelativeLayout because of the cast at construction.
   */
  @NonNull
  public static BookViewMediaJzLayoutStandardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one so that after a
      // break it still names the view that failed; for example, if back and back_tiny exist but
      // battery_level does not, id holds R.id.battery_level when the block is left.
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

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bookPageView;
      BookPageView bookPageView = rootView.findViewById(id);
      if (bookPageView == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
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
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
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

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws a ClassCastException if the
      // root view is not a RelativeLayout.
      return new BookViewMediaJzLayoutStandardBinding((RelativeLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bookPageView, bottomProgress, bottomSeekProgress,
          clarity, current, fullscreen, layoutBottom, layoutTop, loading, poster, replayText,
          retryBtn, retryLayout, start, startLayout, surfaceContainer, title, total,
          videoCurrentTime);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the
    // message ends in :id/battery_level, which points straight at the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never null-check the binding; a layout
    // that lacks any listed id fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
