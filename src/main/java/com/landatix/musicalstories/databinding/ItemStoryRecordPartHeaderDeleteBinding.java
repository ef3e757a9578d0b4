/*
 * Binds a header layout under a ConstraintLayout root; it holds a grid, several text views, two
 * inner ConstraintLayouts, and cancel and delete text views. Callers get an instance from inflate,
 * which builds the tree from the layout resource and hands it to bind, or by calling bind on a
 * tree they already have. bind resolves ten ids in a fixed order, stops at the first one that is
 * absent and reports it by name. Any instance it returns therefore has every field set.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.AutoMeasureGridView;

public final class ItemStoryRecordPartHeaderDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gridView is typed as AutoMeasureGridView, so a view of another class under that id fails the
   * implicit cast in bind.
   */
  @NonNull
  public final AutoMeasureGridView gridView;

  /**
   * Despite their prefix, ivResourceFunction, ivResourceMark and ivType are AppCompatTextView
   * fields, and bind expects text views under these ids.
   */
  @NonNull
  public final AppCompatTextView ivResourceFunction;

  @NonNull
  public final AppCompatTextView ivResourceMark;

  @NonNull
  public final AppCompatTextView ivType;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPartCount;

  @NonNull
  public final AppCompatTextView tvResourceName;

  /**
   * Private, so bind is the only caller, and it passes views already checked to be non-null.
   */
  private ItemStoryRecordPartHeaderDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMeasureGridView gridView, @NonNull AppCompatTextView ivResourceFunction,
      @NonNull AppCompatTextView ivResourceMark, @NonNull AppCompatTextView ivType,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvPartCount, @NonNull AppCompatTextView tvResourceName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivResourceFunction = ivResourceFunction;
    this.ivResourceMark = ivResourceMark;
    this.ivType = ivType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvPartCount = tvPartCount;
    this.tvResourceName = tvResourceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemStoryRecordPartHeaderDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryRecordPartHeaderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent, yet
    // still returns the root, which bind needs.
    View root = inflater.inflate(R.layout.item_story_record_part_header_delete, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryRecordPartHeaderDeleteBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so after a break it names the view that was not found.
    int id;
    // The block ends at the first null lookup, so later ids are skipped. If gridView exists but
    // iv_resource_function does not, the exception names iv_resource_function even when tv_delete
    // is missing too.
    missingId: {
      id = R.id.gridView;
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

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      // Reached only when all ten views are found. The root itself must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemStoryRecordPartHeaderDeleteBinding((ConstraintLayout) rootView, gridView,
          ivResourceFunction, ivResourceMark, ivType, layout1, layout2, tvCancel, tvDelete,
          tvPartCount, tvResourceName);
    }
    // The numeric id is turned into a readable name such as
    // "com.landatix.musicalstories:id/tv_delete", so the failure names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException from both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
