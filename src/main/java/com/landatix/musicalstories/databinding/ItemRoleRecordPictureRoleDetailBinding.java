/*
 * Wraps one inflated row layout and gives typed references to its nineteen child views plus the
 * root ConstraintLayout. Callers either let inflate build the view tree from the layout resource,
 * or pass an existing tree to bind. Both routes end in bind, which looks up each required id in a
 * fixed order and fails on the first one that is absent. Once an instance exists, every field
 * refers to a found view, so callers can use the fields without null checks.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRoleRecordPictureRoleDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is private and exposed only through getRoot, and it is also the
   * view that every child below was searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a child view found by id under the root, and the constructor sets each
   * one once.
   */
  @NonNull
  public final AppCompatImageView btnAuditions;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnRecord;

  @NonNull
  public final AppCompatImageView btnRerecord;

  @NonNull
  public final AppCompatImageView divisionLine;

  @NonNull
  public final AppCompatImageView imgAuditionStop;

  @NonNull
  public final AppCompatImageView imgRoleAvatar;

  @NonNull
  public final AppCompatImageView imgRoleSelect;

  /**
   * layoutBottom and layoutCenter must be ConstraintLayouts, while layoutTop below must be a
   * RelativeLayout. If a view with the right id has another class, the implicit cast on the
   * findViewById assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textCurrentTimeTop;

  @NonNull
  public final AppCompatTextView textCurrentTimeTopLabel;

  @NonNull
  public final AppCompatTextView textCurrentTimeTotal;

  @NonNull
  public final AppCompatTextView textTimeBottom;

  @NonNull
  public final AppCompatTextView textTimeBottomLabel;

  /**
   * Private, so bind is the only way to get an instance, and it passes a non-null view for every
   * argument.
   */
  private ItemRoleRecordPictureRoleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAuditions, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatImageView btnRecord, @NonNull AppCompatImageView btnRerecord,
      @NonNull AppCompatImageView divisionLine, @NonNull AppCompatImageView imgAuditionStop,
      @NonNull AppCompatImageView imgRoleAvatar, @NonNull AppCompatImageView imgRoleSelect,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCenter,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar progressBarTop,
      @NonNull ProgressBar progressBottom, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textCurrentTimeTop,
      @NonNull AppCompatTextView textCurrentTimeTopLabel,
      @NonNull AppCompatTextView textCurrentTimeTotal, @NonNull AppCompatTextView textTimeBottom,
      @NonNull AppCompatTextView textTimeBottomLabel) {
    this.rootView = rootView;
    this.btnAuditions = btnAuditions;
    this.btnDelete = btnDelete;
    this.btnRecord = btnRecord;
    this.btnRerecord = btnRerecord;
    this.divisionLine = divisionLine;
    this.imgAuditionStop = imgAuditionStop;
    this.imgRoleAvatar = imgRoleAvatar;
    this.imgRoleSelect = imgRoleSelect;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutTop = layoutTop;
    this.progressBarTop = progressBarTop;
    this.progressBottom = progressBottom;
    this.textContent = textContent;
    this.textCurrentTimeTop = textCurrentTimeTop;
    this.textCurrentTimeTopLabel = textCurrentTimeTopLabel;
    this.textCurrentTimeTotal = textCurrentTimeTotal;
    this.textTimeBottom = textTimeBottom;
    this.textTimeBottomLabel = textTimeBottomLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, typed as ConstraintLayout. This is what a caller
    // adds to its hierarchy when inflate was called with attachToParent false.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it.
   */
  @NonNull
  public static ItemRoleRecordPictureRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordPictureRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. Inflate then returns the root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_role_record_picture_role_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checks, so a layout lacking any required view fails here, right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordPictureRoleDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the message below reports it.
    int id;
    // Each lookup leaves this labeled block on the first null, so later ids are never tried. For
    // example, if btn_auditions is found but btn_delete is not, id equals R.id.btn_delete at the
    // break, and the exception names btn_delete even if other views are missing too.
    missingId: {
      id = R.id.btn_auditions;
      // findViewById searches the root and all its descendants. A view of another class under this
      // id makes the assignment's implicit cast throw ClassCastException.
      AppCompatImageView btnAuditions = rootView.findViewById(id);
      if (btnAuditions == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_rerecord;
      AppCompatImageView btnRerecord = rootView.findViewById(id);
      if (btnRerecord == null) {
        break missingId;
      }

      id = R.id.division_line;
      AppCompatImageView divisionLine = rootView.findViewById(id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.img_audition_stop;
      AppCompatImageView imgAuditionStop = rootView.findViewById(id);
      if (imgAuditionStop == null) {
        break missingId;
      }

      id = R.id.img_role_avatar;
      AppCompatImageView imgRoleAvatar = rootView.findViewById(id);
      if (imgRoleAvatar == null) {
        break missingId;
      }

      id = R.id.img_role_select;
      AppCompatImageView imgRoleSelect = rootView.findViewById(id);
      if (imgRoleSelect == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_center;
      ConstraintLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progressBar_top;
      ProgressBar progressBarTop = rootView.findViewById(id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.progress_bottom;
      ProgressBar progressBottom = rootView.findViewById(id);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_current_time_top;
      AppCompatTextView textCurrentTimeTop = rootView.findViewById(id);
      if (textCurrentTimeTop == null) {
        break missingId;
      }

      id = R.id.text_current_time_top_label;
      AppCompatTextView textCurrentTimeTopLabel = rootView.findViewById(id);
      if (textCurrentTimeTopLabel == null) {
        break missingId;
      }

      id = R.id.text_current_time_total;
      AppCompatTextView textCurrentTimeTotal = rootView.findViewById(id);
      if (textCurrentTimeTotal == null) {
        break missingId;
      }

      id = R.id.text_time_bottom;
      AppCompatTextView textTimeBottom = rootView.findViewById(id);
      if (textTimeBottom == null) {
        break missingId;
      }

      id = R.id.text_time_bottom_label;
      AppCompatTextView textTimeBottomLabel = rootView.findViewById(id);
      if (textTimeBottomLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new ItemRoleRecordPictureRoleDetailBinding((ConstraintLayout) rootView, btnAuditions,
          btnDelete, btnRecord, btnRerecord, divisionLine, imgAuditionStop, imgRoleAvatar,
          imgRoleSelect, layoutBottom, layoutCenter, layoutTop, progressBarTop, progressBottom,
          textContent, textCurrentTimeTop, textCurrentTimeTopLabel, textCurrentTimeTotal,
          textTimeBottom, textTimeBottomLabel);
    }
    // This is reached only through a break. The numeric id becomes its full resource name, for
    // example "com.landatix.musicalstories:id/btn_record", so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and callers of inflate see it as well as
    // callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
