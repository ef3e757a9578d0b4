/*
 * Holds typed references to the 22 child views of the story_record_connect_play_cover_video
 * layout, whose root is a RelativeLayout. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up every child ID with findViewById and creates the object only when
 * all of them are found; otherwise it throws NullPointerException naming the first ID it could not
 * find. All fields are final, so a binding keeps pointing at the same views for its whole life,
 * and getRoot returns the view that bind was given.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

public final class StoryRecordConnectPlayCoverVideoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRoot, which returns the
   * same object that was passed to bind.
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

  /**
   * This view, along with recordPlayList, tvMediaCount, tvMediaCountLabel and tvPartIndex, is
   * absent from StoryRecordPlayCoverVideoBinding, which has tvVideoIndex in their place.
   */
  @NonNull
  public final GridView gridView;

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
  public final RelativeLayout recordPlayList;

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
  public final TextView tvMediaCount;

  @NonNull
  public final TextView tvMediaCountLabel;

  @NonNull
  public final TextView tvPartIndex;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private StoryRecordConnectPlayCoverVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull GridView gridView, @NonNull ImageView ivVideoType,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull RelativeLayout recordPlayList, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvMediaCount, @NonNull TextView tvMediaCountLabel,
      @NonNull TextView tvPartIndex) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.gridView = gridView;
    this.ivVideoType = ivVideoType;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.recordPlayList = recordPlayList;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvMediaCount = tvMediaCount;
    this.tvMediaCountLabel = tvMediaCountLabel;
    this.tvPartIndex = tvPartIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRecordConnectPlayCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRecordConnectPlayCoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. parent is passed only so the inflater can create
    // matching layout params. Attaching happens below through addView, so bind receives the
    // inflated root rather than parent, which is what the inflater returns when asked to attach.
    View root = inflater.inflate(R.layout.story_record_connect_play_cover_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecordConnectPlayCoverVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup leaves id set to the ID just tried and skips construction. When both
    // gridView and title are absent, R.id.gridView is the one reported, because it is checked
    // first.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView itself and its descendants and casts the result to the
      // declared type. A view that has this ID but a different class throws ClassCastException
      // here rather than taking the break.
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

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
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

      id = R.id.record_play_list;
      RelativeLayout recordPlayList = rootView.findViewById(id);
      if (recordPlayList == null) {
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

      id = R.id.tv_media_count;
      TextView tvMediaCount = rootView.findViewById(id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.tv_media_count_label;
      TextView tvMediaCountLabel = rootView.findViewById(id);
      if (tvMediaCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_part_index;
      TextView tvPartIndex = rootView.findViewById(id);
      if (tvPartIndex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded; a root of
      // another class fails here with ClassCastException instead of the missing-ID error.
      return new StoryRecordConnectPlayCoverVideoBinding((RelativeLayout) rootView, back, backTiny,
          current, fullscreen, gridView, ivVideoType, layoutBottom, layoutTop, loading, lockScreen,
          progress, recordPlayList, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvMediaCount, tvMediaCountLabel, tvPartIndex);
    }
    // Reached only through a break. The resource name has the form package:id/entry, e.g.
    // com.landatix.musicalstories:id/back when back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message reads "Missing required view with ID:
    // com.landatix.musicalstories:id/back" when back is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
