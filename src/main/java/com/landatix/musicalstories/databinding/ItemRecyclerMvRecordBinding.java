/*
 * Holds direct references to the views of the item_recycler_mv_record layout so that code filling
 * a row does not repeat lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds fifteen child views by id, casts each to its
 * widget type and passes them with the root to the private constructor. All fields are final and
 * set once, so the binding stays valid as long as its views do. A layout lacking any of these ids
 * fails inside bind with a NullPointerException, not later when a field is read.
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
import com.landatix.musicalstories.widget.video.MvRecordPlayVideo;

public final class ItemRecyclerMvRecordBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExistRecordIcon;

  @NonNull
  public final AppCompatImageView ivMvRecordCompleteHint;

  @NonNull
  public final AppCompatImageView ivMyRecordBtn;

  @NonNull
  public final AppCompatImageView ivOriginalBtn;

  @NonNull
  public final AppCompatImageView ivRecordBtn;

  @NonNull
  public final AppCompatImageView ivRecordDeleteBtn;

  @NonNull
  public final AppCompatImageView ivRecordShareBtn;

  @NonNull
  public final AppCompatImageView ivRerecordBtn;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvFunctionMark;

  @NonNull
  public final AppCompatTextView tvResourceName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView tvTypeMark;

  /**
   * Typed as the app's own video widget; bind casts the view at videoPlayer to this class, so the
   * layout must declare this class or a subclass there.
   */
  @NonNull
  public final MvRecordPlayVideo videoPlayer;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each lookup succeeded.
   */
  private ItemRecyclerMvRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExistRecordIcon,
      @NonNull AppCompatImageView ivMvRecordCompleteHint,
      @NonNull AppCompatImageView ivMyRecordBtn, @NonNull AppCompatImageView ivOriginalBtn,
      @NonNull AppCompatImageView ivRecordBtn, @NonNull AppCompatImageView ivRecordDeleteBtn,
      @NonNull AppCompatImageView ivRecordShareBtn, @NonNull AppCompatImageView ivRerecordBtn,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvFunctionMark,
      @NonNull AppCompatTextView tvResourceName, @NonNull AppCompatTextView tvThemeType,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull AppCompatTextView tvTypeMark,
      @NonNull MvRecordPlayVideo videoPlayer) {
    this.rootView = rootView;
    this.ivExistRecordIcon = ivExistRecordIcon;
    this.ivMvRecordCompleteHint = ivMvRecordCompleteHint;
    this.ivMyRecordBtn = ivMyRecordBtn;
    this.ivOriginalBtn = ivOriginalBtn;
    this.ivRecordBtn = ivRecordBtn;
    this.ivRecordDeleteBtn = ivRecordDeleteBtn;
    this.ivRecordShareBtn = ivRecordShareBtn;
    this.ivRerecordBtn = ivRerecordBtn;
    this.layout = layout;
    this.tvFunctionMark = tvFunctionMark;
    this.tvResourceName = tvResourceName;
    this.tvThemeType = tvThemeType;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTypeMark = tvTypeMark;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same root instance that was given to bind, so the caller can hand it to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes cannot be resolved against a container, and
   * the result is left unattached.
   */
  @NonNull
  public static ItemRecyclerMvRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemRecyclerMvRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without attaching it, and the call then returns the root rather than the parent.
    View root = inflater.inflate(R.layout.item_recycler_mv_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item root, not parent, so every lookup stays inside this row's own tree
    // even after attaching.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMvRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Each step overwrites id just before its lookup, so after a break id still holds the view
    // that was not found; falling through to the return means all fifteen were present.
    missingId: {
      // Lookup order decides which id is reported when several are missing; for example, a layout
      // lacking both iv_record_btn and tv_type_mark reports iv_record_btn, because it is checked
      // first.
      id = R.id.iv_exist_record_icon;
      // The cast runs before the null check: a view of another class at this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivExistRecordIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivExistRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_mv_record_complete_hint;
      AppCompatImageView ivMvRecordCompleteHint = (AppCompatImageView) rootView.findViewById(id);
      if (ivMvRecordCompleteHint == null) {
        break missingId;
      }

      id = R.id.iv_my_record_btn;
      AppCompatImageView ivMyRecordBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivMyRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_original_btn;
      AppCompatImageView ivOriginalBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivOriginalBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_btn;
      AppCompatImageView ivRecordBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_delete_btn;
      AppCompatImageView ivRecordDeleteBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivRecordDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_share_btn;
      AppCompatImageView ivRecordShareBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivRecordShareBtn == null) {
        break missingId;
      }

      id = R.id.iv_rerecord_btn;
      AppCompatImageView ivRerecordBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivRerecordBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_function_mark;
      AppCompatTextView tvFunctionMark = (AppCompatTextView) rootView.findViewById(id);
      if (tvFunctionMark == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      AppCompatTextView tvResourceName = (AppCompatTextView) rootView.findViewById(id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = (AppCompatTextView) rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      AppCompatTextView tvTotalDuration = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_type_mark;
      AppCompatTextView tvTypeMark = (AppCompatTextView) rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      MvRecordPlayVideo videoPlayer = (MvRecordPlayVideo) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a ConstraintLayout passes every
      // child lookup and then throws ClassCastException.
      return new ItemRecyclerMvRecordBinding((ConstraintLayout) rootView, ivExistRecordIcon,
          ivMvRecordCompleteHint, ivMyRecordBtn, ivOriginalBtn, ivRecordBtn, ivRecordDeleteBtn,
          ivRecordShareBtn, ivRerecordBtn, layout, tvFunctionMark, tvResourceName, tvThemeType,
          tvTotalDuration, tvTypeMark, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time instead of leaving a null field
    // for callers to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
