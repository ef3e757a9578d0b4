/*
 * Gives typed references to the picture_share_play layout's RelativeLayout root and to the
 * twenty-two views that bind finds by id beneath it. Both inflate overloads inflate the tree and
 * pass it to bind. bind performs the lookups in a fixed order, stops at the first null, and
 * reports that id's resource name in a NullPointerException. Most of these ids also appear in
 * PictureRecordPlayBinding. R.id constants are app-wide, so the same constant serves both classes,
 * but each binding searches only the tree it was given.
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

public final class PictureSharePlayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind ties this class to a RelativeLayout top-level
   * element.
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
   * The GridView and recordPlayList, plus the media-count and page-position texts, are the views
   * this binding requires beyond those PictureRecordPlayBinding requires. tvAudioPageIndex from
   * that class is not required here.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageThumbnail;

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
  public final TextView tvPagePosition;

  private PictureSharePlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull GridView gridView, @NonNull ImageView imageThumbnail,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull RelativeLayout recordPlayList, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvMediaCount,
      @NonNull TextView tvMediaCountLabel, @NonNull TextView tvPagePosition) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.gridView = gridView;
    this.imageThumbnail = imageThumbnail;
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
    this.tvPagePosition = tvPagePosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSharePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller gets a detached root without
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSharePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while always passing false lets the inflater derive layout params from it.
    // Attachment is decided only by the branch below.
    View root = inflater.inflate(R.layout.picture_share_play, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind is
      // reached.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static PictureSharePlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.back;
      // A null here means no view in rootView or its descendants has this id. The check exits the
      // labelled block with id still set to it, and every later lookup works the same way.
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

      // R.id.gridView is written exactly as the layout declares it. The camel-case spelling is
      // part of the constant's name, not a typo to normalise.
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = rootView.findViewById(id);
      if (imageThumbnail == null) {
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

      // The container is typed as RelativeLayout, so the XML element with this id must be a
      // RelativeLayout or a subclass for the assignment to succeed.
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

      id = R.id.tv_page_position;
      TextView tvPagePosition = rootView.findViewById(id);
      if (tvPagePosition == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups succeeded. Many adjacent parameters share a type, so
      // a reordering here would compile and silently swap views.
      return new PictureSharePlayBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, gridView, imageThumbnail, layoutBottom, layoutTop, loading, lockScreen,
          progress, recordPlayList, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvMediaCount, tvMediaCountLabel, tvPagePosition);
    }
    // For example, a layout without tv_page_position reaches this line with that id, and the
    // message ends in id/tv_page_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
