/*
 * Holds typed references to the views of the item_recycler_story_role_record_detail_works layout,
 * so callers can reach them without repeated lookups. Both inflate overloads inflate that layout
 * and hand its root to bind. bind finds twenty-seven child views by ID and stops at the first one
 * that is absent; otherwise it passes them all to the private constructor. Because instances come
 * only from bind, every public field holds a view that was found, and getRoot returns the layout's
 * top ConstraintLayout. The binding keeps no other state; it is built once per inflated view and
 * only read afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.RoleRecordListProgress;

public final class ItemRecyclerStoryRoleRecordDetailWorksBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so a layout whose root is another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final View div3;

  /**
   * The six Guideline fields are positioning helpers inside the ConstraintLayout, but bind still
   * requires them, so deleting one from the layout file makes binding fail even if no code reads
   * the field.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final AppCompatImageView imgProjectTip;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * A nested ConstraintLayout; findViewById searches the whole subtree, so views placed inside
   * layout1 or layout2 are still found from the root.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * A custom view from the app's widget package; bind casts to this class, so the layout must
   * declare it, or a subclass, under progress_project.
   */
  @NonNull
  public final RoleRecordListProgress progressProject;

  @NonNull
  public final AppCompatTextView textCompleteTimeLabel;

  @NonNull
  public final AppCompatTextView textCreatorName;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textEndDate;

  @NonNull
  public final AppCompatTextView textProjectName;

  @NonNull
  public final AppCompatTextView textProjectProgress;

  @NonNull
  public final AppCompatTextView textRemainingDay;

  @NonNull
  public final AppCompatTextView textRemainingDayLabel;

  @NonNull
  public final AppCompatTextView textSynthesis;

  /**
   * Private so that bind is the only way to create an instance, and bind has already checked every
   * argument for null; the constructor itself only stores them.
   */
  private ItemRecyclerStoryRoleRecordDetailWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatImageView btnPlay, @NonNull View div3, @NonNull Guideline guideline10,
      @NonNull Guideline guideline35, @NonNull Guideline guideline36, @NonNull Guideline guideline39,
      @NonNull Guideline guideline41, @NonNull Guideline guideline43,
      @NonNull AppCompatImageView imgProjectTip, @NonNull AppCompatImageView imgThumbnail,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2, @NonNull View line1,
      @NonNull View line2, @NonNull View line3,
      @NonNull RoleRecordListProgress progressProject,
      @NonNull AppCompatTextView textCompleteTimeLabel,
      @NonNull AppCompatTextView textCreatorName,
      @NonNull AppCompatTextView textDuration,
      @NonNull AppCompatTextView textEndDate,
      @NonNull AppCompatTextView textProjectName,
      @NonNull AppCompatTextView textProjectProgress,
      @NonNull AppCompatTextView textRemainingDay,
      @NonNull AppCompatTextView textRemainingDayLabel,
      @NonNull AppCompatTextView textSynthesis) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView14 = appCompatTextView14;
    this.btnPlay = btnPlay;
    this.div3 = div3;
    this.guideline10 = guideline10;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline39 = guideline39;
    this.guideline41 = guideline41;
    this.guideline43 = guideline43;
    this.imgProjectTip = imgProjectTip;
    this.imgThumbnail = imgThumbnail;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.progressProject = progressProject;
    this.textCompleteTimeLabel = textCompleteTimeLabel;
    this.textCreatorName = textCreatorName;
    this.textDuration = textDuration;
    this.textEndDate = textEndDate;
    this.textProjectName = textProjectName;
    this.textProjectProgress = textProjectProgress;
    this.textRemainingDay = textRemainingDay;
    this.textRemainingDayLabel = textRemainingDayLabel;
    this.textSynthesis = textSynthesis;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout; this is the view to add
   * to a parent or hand out as the item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoryRoleRecordDetailWorksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes have no parent to build
    // LayoutParams from, so they are dropped; use the three-argument overload when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoryRoleRecordDetailWorksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind needs the layout root; a parent, when given, still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_recycler_story_role_record_detail_works, parent, false);
    // Attaching happens by hand after inflation, so a non-null parent is required whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoryRoleRecordDetailWorksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break carries the current value of id out of this block, and the block ends in a
    // return, so the code after it runs only after a break. Example: if every view up to
    // img_thumbnail is found but img_thumbnail is not, id still holds R.id.img_thumbnail when the
    // break runs.
    missingId: {
      id = R.id.appCompatTextView12;
      // The cast is not checked against the layout: a view with this ID but of a different class
      // throws a ClassCastException here and never reaches the missing-ID report.
      AppCompatTextView appCompatTextView12 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatImageView btnPlay = (AppCompatImageView) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.div3;
      // div3, line1, line2 and line3 are bound as plain View, so any view class is accepted under
      // these IDs.
      View div3 = rootView.findViewById(id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = (Guideline) rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = (Guideline) rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = (Guideline) rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = (Guideline) rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = (Guideline) rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.img_project_tip;
      AppCompatImageView imgProjectTip = (AppCompatImageView) rootView.findViewById(id);
      if (imgProjectTip == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = (AppCompatImageView) rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = (ConstraintLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.progress_project;
      RoleRecordListProgress progressProject = (RoleRecordListProgress) rootView.findViewById(id);
      if (progressProject == null) {
        break missingId;
      }

      id = R.id.text_complete_time_label;
      AppCompatTextView textCompleteTimeLabel = (AppCompatTextView) rootView.findViewById(id);
      if (textCompleteTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_creator_name;
      AppCompatTextView textCreatorName = (AppCompatTextView) rootView.findViewById(id);
      if (textCreatorName == null) {
        break missingId;
      }

      id = R.id.text_duration;
      AppCompatTextView textDuration = (AppCompatTextView) rootView.findViewById(id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      AppCompatTextView textEndDate = (AppCompatTextView) rootView.findViewById(id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_project_name;
      AppCompatTextView textProjectName = (AppCompatTextView) rootView.findViewById(id);
      if (textProjectName == null) {
        break missingId;
      }

      id = R.id.text_project_progress;
      AppCompatTextView textProjectProgress = (AppCompatTextView) rootView.findViewById(id);
      if (textProjectProgress == null) {
        break missingId;
      }

      id = R.id.text_remaining_day;
      AppCompatTextView textRemainingDay = (AppCompatTextView) rootView.findViewById(id);
      if (textRemainingDay == null) {
        break missingId;
      }

      id = R.id.text_remaining_day_label;
      AppCompatTextView textRemainingDayLabel = (AppCompatTextView) rootView.findViewById(id);
      if (textRemainingDayLabel == null) {
        break missingId;
      }

      id = R.id.text_synthesis;
      AppCompatTextView textSynthesis = (AppCompatTextView) rootView.findViewById(id);
      if (textSynthesis == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order, because many share a type and a swapped pair would still
      // compile.
      return new ItemRecyclerStoryRoleRecordDetailWorksBinding((ConstraintLayout) rootView,
          appCompatTextView12, appCompatTextView14, btnPlay, div3, guideline10, guideline35,
          guideline36, guideline39, guideline41, guideline43, imgProjectTip, imgThumbnail, layout1,
          layout2, line1, line2, line3, progressProject, textCompleteTimeLabel, textCreatorName,
          textDuration, textEndDate, textProjectName, textProjectProgress, textRemainingDay,
          textRemainingDayLabel, textSynthesis);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, ending for example in
    // id/img_thumbnail, so the message names the layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
