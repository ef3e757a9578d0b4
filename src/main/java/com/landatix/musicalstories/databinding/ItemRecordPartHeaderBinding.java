/*
 * Builds a holder for sixteen child views of the record part header layout, all found under one
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, and bind can also
 * take a tree inflated elsewhere. bind looks each child up by id in a fixed order. Only when every
 * lookup succeeds does it pass them all to the private constructor, so a built instance never
 * holds a null field. If any lookup fails, bind throws instead of returning a partial holder.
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

public final class ItemRecordPartHeaderBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot returns it with no cast; it is the same object bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMeasureGridView gridView;

  @NonNull
  public final AppCompatImageView ivExistRecordIcon;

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
  public final View line;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPartCount;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordPlay;

  @NonNull
  public final AppCompatTextView tvRerecord;

  @NonNull
  public final AppCompatTextView tvResourceName;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Private, so bind is the only way in. It stores its arguments without checking them and relies
   * on bind to have found each one.
   */
  private ItemRecordPartHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMeasureGridView gridView, @NonNull AppCompatImageView ivExistRecordIcon,
      @NonNull AppCompatTextView ivResourceFunction, @NonNull AppCompatTextView ivResourceMark,
      @NonNull AppCompatTextView ivType, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull View line, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvPartCount,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvRecordPlay,
      @NonNull AppCompatTextView tvRerecord, @NonNull AppCompatTextView tvResourceName,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivExistRecordIcon = ivExistRecordIcon;
    this.ivResourceFunction = ivResourceFunction;
    this.ivResourceMark = ivResourceMark;
    this.ivType = ivType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line = line;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
    this.tvPartCount = tvPartCount;
    this.tvRecord = tvRecord;
    this.tvRecordPlay = tvRecordPlay;
    this.tvRerecord = tvRerecord;
    this.tvResourceName = tvResourceName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no parent layout params and stays detached
   * until a caller adds it.
   */
  @NonNull
  public static ItemRecordPartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordPartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply the root's layout params while
    // leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.item_record_part_header, parent, false);
    // True with a null parent fails at addView with NullPointerException, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordPartHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported. If tv_record and tv_share are both absent, the message names tv_record.
      id = R.id.gridView;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class makes the assignment throw ClassCastException rather than the missing-view error.
      AutoMeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_exist_record_icon;
      AppCompatImageView ivExistRecordIcon = rootView.findViewById(id);
      if (ivExistRecordIcon == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_part_count;
      AppCompatTextView tvPartCount = rootView.findViewById(id);
      if (tvPartCount == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_play;
      AppCompatTextView tvRecordPlay = rootView.findViewById(id);
      if (tvRecordPlay == null) {
        break missingId;
      }

      id = R.id.tv_rerecord;
      AppCompatTextView tvRerecord = rootView.findViewById(id);
      if (tvRerecord == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      AppCompatTextView tvResourceName = rootView.findViewById(id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not earlier.
      return new ItemRecordPartHeaderBinding((ConstraintLayout) rootView, gridView,
          ivExistRecordIcon, ivResourceFunction, ivResourceMark, ivType, layout1, layout2, line,
          tvDelete, tvLabel, tvPartCount, tvRecord, tvRecordPlay, tvRerecord, tvResourceName,
          tvShare);
    }
    // Reached only through a break, so id holds the first id whose lookup came back null.
    // getResourceName turns that number into a readable resource name ending in id/ and the entry,
    // for example id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
