/*
 * Binds a header layout shaped like the one in ItemStoryRecordPartHeaderDeleteBinding, under a
 * ConstraintLayout root, but with two share image views and no delete text view. inflate creates
 * the tree and passes it to bind; bind can also be called on a tree that already exists. bind
 * looks up eleven ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. A returned instance therefore holds a found view in every field.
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
import com.landatix.musicalstories.widget.AutoMeasureGridView;

public final class ItemStoryRecordPartHeaderShareBinding implements ViewBinding {
  /**
   * The private root. getRoot returns it, and bind uses it as the view to search under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids such as gridView and tv_cancel are resolved only inside this root, so the same id names in
   * another layout do not clash.
   */
  @NonNull
  public final AutoMeasureGridView gridView;

  /**
   * ivResourceFunction, ivResourceMark and ivType are text views, while ivShareMore and
   * ivShareTeachingSoftware are image views. bind enforces each type through its assignment.
   */
  @NonNull
  public final AppCompatTextView ivResourceFunction;

  @NonNull
  public final AppCompatTextView ivResourceMark;

  @NonNull
  public final AppCompatImageView ivShareMore;

  @NonNull
  public final AppCompatImageView ivShareTeachingSoftware;

  @NonNull
  public final AppCompatTextView ivType;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPartCount;

  @NonNull
  public final AppCompatTextView tvResourceName;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ItemStoryRecordPartHeaderShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMeasureGridView gridView, @NonNull AppCompatTextView ivResourceFunction,
      @NonNull AppCompatTextView ivResourceMark, @NonNull AppCompatImageView ivShareMore,
      @NonNull AppCompatImageView ivShareTeachingSoftware, @NonNull AppCompatTextView ivType,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvPartCount,
      @NonNull AppCompatTextView tvResourceName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivResourceFunction = ivResourceFunction;
    this.ivResourceMark = ivResourceMark;
    this.ivShareMore = ivShareMore;
    this.ivShareTeachingSoftware = ivShareTeachingSoftware;
    this.ivType = ivType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvCancel = tvCancel;
    this.tvPartCount = tvPartCount;
    this.tvResourceName = tvResourceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that was given to bind.
    return rootView;
  }

  @NonNull
  public static ItemStoryRecordPartHeaderShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryRecordPartHeaderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.item_story_record_part_header_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryRecordPartHeaderShareBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it is the first missing one.
    int id;
    // Each null result leaves the block at once. For example, if iv_share_more is absent, the
    // exception names it, and iv_share_teaching_software and the ids after it are never looked up.
    missingId: {
      id = R.id.gridView;
      // findViewById checks the root and all its descendants. A view of another class under this
      // id throws ClassCastException at the assignment instead of taking the missing-view path.
      AutoMeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_resource_function;
      AppCompatTextView ivResourceFunction = rootView.findViewById(id);
      if (ivResourceFunction == null) {
        break missingId;
      }

      id = R.id.iv_resource_mark;
      AppCompatTextView ivResourceMark = rootView.findViewById(id);
      if (ivResourceMark == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      AppCompatImageView ivShareMore = rootView.findViewById(id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_teaching_software;
      AppCompatImageView ivShareTeachingSoftware = rootView.findViewById(id);
      if (ivShareTeachingSoftware == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatTextView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_part_count;
      AppCompatTextView tvPartCount = rootView.findViewById(id);
      if (tvPartCount == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      AppCompatTextView tvResourceName = rootView.findViewById(id);
      if (tvResourceName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ItemStoryRecordPartHeaderShareBinding((ConstraintLayout) rootView, gridView,
          ivResourceFunction, ivResourceMark, ivShareMore, ivShareTeachingSoftware, ivType, layout1,
          layout2, tvCancel, tvPartCount, tvResourceName);
    }
    // The numeric id is turned into its full name, for example
    // "com.landatix.musicalstories:id/iv_share_more", so the exception identifies which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which also reaches callers of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
