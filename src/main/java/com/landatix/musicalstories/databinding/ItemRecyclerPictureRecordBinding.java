/*
 * Wraps one inflated item_recycler_picture_record layout and keeps final references to its eleven
 * required child views, so callers do not repeat findViewById lookups. Both inflate overloads end
 * in bind. bind looks each view up by id in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first id it could not find. bind only collects references and
 * sets no state on any view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.video.PictureRecordPlayerAudio;

/**
 * @noinspection ALL
 */
public final class ItemRecyclerPictureRecordBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a layout with a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPictureRecordCompleteHint;

  @NonNull
  public final AppCompatImageView ivPictureRecordNext;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecordExitIcon;

  @NonNull
  public final AppCompatImageView ivRerecord;

  @NonNull
  public final AppCompatImageView ivTry;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final PictureRecordPlayerAudio picturePlayerAudio;

  @NonNull
  public final AppCompatTextView tvPageIndex;

  @NonNull
  public final AppCompatTextView tvThemeType;

  /**
   * The constructor is private, so bind, which has already checked every view for null, is the
   * only way to get an instance.
   */
  private ItemRecyclerPictureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivPictureRecordCompleteHint,
      @NonNull AppCompatImageView ivPictureRecordNext, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRecordExitIcon, @NonNull AppCompatImageView ivRerecord,
      @NonNull AppCompatImageView ivTry, @NonNull FrameLayout layout,
      @NonNull PictureRecordPlayerAudio picturePlayerAudio, @NonNull AppCompatTextView tvPageIndex,
      @NonNull AppCompatTextView tvThemeType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPictureRecordCompleteHint = ivPictureRecordCompleteHint;
    this.ivPictureRecordNext = ivPictureRecordNext;
    this.ivRecord = ivRecord;
    this.ivRecordExitIcon = ivRecordExitIcon;
    this.ivRerecord = ivRerecord;
    this.ivTry = ivTry;
    this.layout = layout;
    this.picturePlayerAudio = picturePlayerAudio;
    this.tvPageIndex = tvPageIndex;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout attributes are not turned into layout parameters for
   * any container. Use the three-argument overload when the item goes into a RecyclerView or
   * another ViewGroup.
   */
  @NonNull
  public static ItemRecyclerPictureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPictureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout parameters from
    // it while still returning the inflated root. With true it would return the parent, and bind
    // would receive that instead.
    View root = inflater.inflate(R.layout.item_recycler_picture_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, such as a recycled item view, as long as it holds every
   * required id. findViewById matches the root itself and any descendant at any depth.
   */
  @NonNull
  public static ItemRecyclerPictureRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and only
    // reaching its end returns a binding. Example: if iv_record is absent, the first three lookups
    // succeed, the fourth breaks with id = R.id.iv_record, and the later ids are never checked.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture_record_complete_hint;
      AppCompatImageView ivPictureRecordCompleteHint = rootView.findViewById(id);
      if (ivPictureRecordCompleteHint == null) {
        break missingId;
      }

      id = R.id.iv_picture_record_next;
      AppCompatImageView ivPictureRecordNext = rootView.findViewById(id);
      if (ivPictureRecordNext == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_exit_icon;
      AppCompatImageView ivRecordExitIcon = rootView.findViewById(id);
      if (ivRecordExitIcon == null) {
        break missingId;
      }

      id = R.id.iv_rerecord;
      AppCompatImageView ivRerecord = rootView.findViewById(id);
      if (ivRerecord == null) {
        break missingId;
      }

      id = R.id.iv_try;
      AppCompatImageView ivTry = rootView.findViewById(id);
      if (ivTry == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // but of another class therefore fails with a ClassCastException, not the missing-view
      // message.
      id = R.id.picturePlayerAudio;
      PictureRecordPlayerAudio picturePlayerAudio = rootView.findViewById(id);
      if (picturePlayerAudio == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      AppCompatTextView tvPageIndex = rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order, which is also the order of the
      // lookups above.
      return new ItemRecyclerPictureRecordBinding((ConstraintLayout) rootView, ivDelete,
          ivPictureRecordCompleteHint, ivPictureRecordNext, ivRecord, ivRecordExitIcon, ivRerecord,
          ivTry, layout, picturePlayerAudio, tvPageIndex, tvThemeType);
    }
    // The name has the form package:type/entry, e.g. "com.landatix.musicalstories:id/iv_try", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Its message carries
    // the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
