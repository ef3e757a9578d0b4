/*
 * Binds one row whose root is a ConstraintLayout, giving direct final references to fourteen child
 * views: nine AppCompatImageViews, three AppCompatTextViews, a nested ConstraintLayout and a
 * StoryPlayerVideo. inflate builds the tree from R.layout.item_recycler_story_record and passes it
 * to bind. bind resolves each id in a fixed order and returns a complete binding, or throws a
 * NullPointerException naming the first id absent from the tree. Instances share nothing; each
 * binding wraps only the tree it was given.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.video.StoryPlayerVideo;

public final class ItemRecyclerStoryRecordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExistRecordIcon;

  @NonNull
  public final AppCompatImageView ivMyRecordBtn;

  @NonNull
  public final AppCompatImageView ivNextBtn;

  @NonNull
  public final AppCompatImageView ivOriginalBtn;

  @NonNull
  public final AppCompatImageView ivRecordBtn;

  @NonNull
  public final AppCompatImageView ivRecordCompleteHint;

  @NonNull
  public final AppCompatImageView ivRecordDeleteBtn;

  @NonNull
  public final AppCompatImageView ivRecordShareBtn;

  @NonNull
  public final AppCompatImageView ivRerecordBtn;

  /**
   * A separate field from rootView. It holds whatever view carries R.id.layout, found by the same
   * findViewById search as the other children, and that search also checks rootView itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvThemeType;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  /**
   * Typed as StoryPlayerVideo, so the view at R.id.videoPlayer must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StoryPlayerVideo videoPlayer;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemRecyclerStoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExistRecordIcon, @NonNull AppCompatImageView ivMyRecordBtn,
      @NonNull AppCompatImageView ivNextBtn, @NonNull AppCompatImageView ivOriginalBtn,
      @NonNull AppCompatImageView ivRecordBtn, @NonNull AppCompatImageView ivRecordCompleteHint,
      @NonNull AppCompatImageView ivRecordDeleteBtn, @NonNull AppCompatImageView ivRecordShareBtn,
      @NonNull AppCompatImageView ivRerecordBtn, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvThemeType,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull StoryPlayerVideo videoPlayer) {
    this.rootView = rootView;
    this.ivExistRecordIcon = ivExistRecordIcon;
    this.ivMyRecordBtn = ivMyRecordBtn;
    this.ivNextBtn = ivNextBtn;
    this.ivOriginalBtn = ivOriginalBtn;
    this.ivRecordBtn = ivRecordBtn;
    this.ivRecordCompleteHint = ivRecordCompleteHint;
    this.ivRecordDeleteBtn = ivRecordDeleteBtn;
    this.ivRecordShareBtn = ivRecordShareBtn;
    this.ivRerecordBtn = ivRerecordBtn;
    this.layout = layout;
    this.tvIndex = tvIndex;
    this.tvThemeType = tvThemeType;
    this.tvTotalDuration = tvTotalDuration;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes cannot become LayoutParams for a container.
   */
  @NonNull
  public static ItemRecyclerStoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root itself rather than parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_story_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break anywhere in this block jumps past the return to the resource-name lookup, with id
    // left at the last value assigned.
    missingId: {
      id = R.id.iv_exist_record_icon;
      AppCompatImageView ivExistRecordIcon = rootView.findViewById(id);
      if (ivExistRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_record_btn;
      AppCompatImageView ivMyRecordBtn = rootView.findViewById(id);
      if (ivMyRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_next_btn;
      AppCompatImageView ivNextBtn = rootView.findViewById(id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.iv_original_btn;
      AppCompatImageView ivOriginalBtn = rootView.findViewById(id);
      if (ivOriginalBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_btn;
      AppCompatImageView ivRecordBtn = rootView.findViewById(id);
      if (ivRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_complete_hint;
      AppCompatImageView ivRecordCompleteHint = rootView.findViewById(id);
      if (ivRecordCompleteHint == null) {
        break missingId;
      }

      id = R.id.iv_record_delete_btn;
      AppCompatImageView ivRecordDeleteBtn = rootView.findViewById(id);
      if (ivRecordDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_share_btn;
      AppCompatImageView ivRecordShareBtn = rootView.findViewById(id);
      if (ivRecordShareBtn == null) {
        break missingId;
      }

      id = R.id.iv_rerecord_btn;
      AppCompatImageView ivRerecordBtn = rootView.findViewById(id);
      if (ivRerecordBtn == null) {
        break missingId;
      }

      // If the view found at an id is of a different class than the declared local, for example
      // not a ConstraintLayout here, the assignment fails with ClassCastException instead of
      // taking the missing-id path.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      AppCompatTextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StoryPlayerVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new ItemRecyclerStoryRecordBinding((ConstraintLayout) rootView, ivExistRecordIcon,
          ivMyRecordBtn, ivNextBtn, ivOriginalBtn, ivRecordBtn, ivRecordCompleteHint,
          ivRecordDeleteBtn, ivRecordShareBtn, ivRerecordBtn, layout, tvIndex, tvThemeType,
          tvTotalDuration, videoPlayer);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
