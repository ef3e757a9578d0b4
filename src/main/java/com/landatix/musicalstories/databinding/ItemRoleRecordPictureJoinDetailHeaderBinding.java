/*
 * Wraps an inflated item_role_record_picture_join_detail_header layout and keeps a typed, final
 * reference to its root and to twenty child views, so callers can reach them without their own
 * findViewById calls. Control runs one way. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each id and calls the private
 * constructor only when all of them are found. If any id is absent, bind throws instead of
 * returning, so every instance has all fields set. The object holds no mutable state: each field
 * is assigned once and points into the view tree that the root owns.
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
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind. As a result, no public field is ever null.
 */
public final class ItemRoleRecordPictureJoinDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is the ConstraintLayout helper that other views are positioned against. Holding a
   * reference lets code move that anchor after inflation.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final AppCompatImageView imgProjectState;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView imgTry;

  /**
   * Both lin1 and line2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View line2;

  /**
   * findViewById is generic, so assigning its result in bind casts the found view to
   * RoleRecordListProgress. If the layout declared a different class under this id, that cast
   * would throw ClassCastException.
   */
  @NonNull
  public final RoleRecordListProgress progressProject;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textCreator;

  @NonNull
  public final AppCompatTextView textCreatorLabel;

  @NonNull
  public final AppCompatTextView textProgressLabel;

  @NonNull
  public final AppCompatTextView textProgressText;

  @NonNull
  public final AppCompatTextView textProjectName;

  @NonNull
  public final AppCompatTextView textRemainingTime;

  @NonNull
  public final AppCompatTextView textRemainingTimeLabel;

  @NonNull
  public final AppCompatTextView textRoleListLabel;

  @NonNull
  public final AppCompatTextView textSynthesis;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTimeLabel;

  private ItemRoleRecordPictureJoinDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline45, @NonNull Guideline guideline53,
      @NonNull AppCompatImageView imgProjectState, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatImageView imgTry, @NonNull View lin1, @NonNull View line2,
      @NonNull RoleRecordListProgress progressProject, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textCreator, @NonNull AppCompatTextView textCreatorLabel,
      @NonNull AppCompatTextView textProgressLabel, @NonNull AppCompatTextView textProgressText,
      @NonNull AppCompatTextView textProjectName, @NonNull AppCompatTextView textRemainingTime,
      @NonNull AppCompatTextView textRemainingTimeLabel,
      @NonNull AppCompatTextView textRoleListLabel, @NonNull AppCompatTextView textSynthesis,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTimeLabel) {
    this.rootView = rootView;
    this.guideline45 = guideline45;
    this.guideline53 = guideline53;
    this.imgProjectState = imgProjectState;
    this.imgThumbnail = imgThumbnail;
    this.imgTry = imgTry;
    this.lin1 = lin1;
    this.line2 = line2;
    this.progressProject = progressProject;
    this.textCategory = textCategory;
    this.textCreator = textCreator;
    this.textCreatorLabel = textCreatorLabel;
    this.textProgressLabel = textProgressLabel;
    this.textProgressText = textProgressText;
    this.textProjectName = textProjectName;
    this.textRemainingTime = textRemainingTime;
    this.textRemainingTimeLabel = textRemainingTimeLabel;
    this.textRoleListLabel = textRoleListLabel;
    this.textSynthesis = textSynthesis;
    this.textTime = textTime;
    this.textTimeLabel = textTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecordPictureJoinDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root element's layout_ attributes into
    // LayoutParams, so those attributes are dropped. The caller must supply params when it later
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordPictureJoinDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type. attachToRoot is
    // false so that the inflater returns the layout root itself, not the parent, and the add
    // happens explicitly below. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_role_record_picture_join_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordPictureJoinDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break inside this labeled block skips the return and falls through to the error path. At
    // that point id still holds the value assigned just before the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If guideline45 is present but
      // guideline53 is not, the message names guideline53, and none of the later ids are searched.
      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = rootView.findViewById(id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.img_project_state;
      AppCompatImageView imgProjectState = rootView.findViewById(id);
      if (imgProjectState == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_try;
      AppCompatImageView imgTry = rootView.findViewById(id);
      if (imgTry == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progress_project;
      RoleRecordListProgress progressProject = rootView.findViewById(id);
      if (progressProject == null) {
        break missingId;
      }

      id = R.id.text_category;
      AppCompatTextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_creator;
      AppCompatTextView textCreator = rootView.findViewById(id);
      if (textCreator == null) {
        break missingId;
      }

      id = R.id.text_creator_label;
      AppCompatTextView textCreatorLabel = rootView.findViewById(id);
      if (textCreatorLabel == null) {
        break missingId;
      }

      id = R.id.text_progress_label;
      AppCompatTextView textProgressLabel = rootView.findViewById(id);
      if (textProgressLabel == null) {
        break missingId;
      }

      id = R.id.text_progress_text;
      AppCompatTextView textProgressText = rootView.findViewById(id);
      if (textProgressText == null) {
        break missingId;
      }

      id = R.id.text_project_name;
      AppCompatTextView textProjectName = rootView.findViewById(id);
      if (textProjectName == null) {
        break missingId;
      }

      id = R.id.text_remaining_time;
      AppCompatTextView textRemainingTime = rootView.findViewById(id);
      if (textRemainingTime == null) {
        break missingId;
      }

      id = R.id.text_remaining_time_label;
      AppCompatTextView textRemainingTimeLabel = rootView.findViewById(id);
      if (textRemainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_role_list_label;
      AppCompatTextView textRoleListLabel = rootView.findViewById(id);
      if (textRoleListLabel == null) {
        break missingId;
      }

      id = R.id.text_synthesis;
      AppCompatTextView textSynthesis = rootView.findViewById(id);
      if (textSynthesis == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_label;
      AppCompatTextView textTimeLabel = rootView.findViewById(id);
      if (textTimeLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, matching the type getRoot declares. If the
      // layout's top element were another class, this cast would throw ClassCastException after
      // all lookups had succeeded.
      return new ItemRoleRecordPictureJoinDetailHeaderBinding((ConstraintLayout) rootView,
          guideline45, guideline53, imgProjectState, imgThumbnail, imgTry, lin1, line2,
          progressProject, textCategory, textCreator, textCreatorLabel, textProgressLabel,
          textProgressText, textProjectName, textRemainingTime, textRemainingTimeLabel,
          textRoleListLabel, textSynthesis, textTime, textTimeLabel);
    }
    // Converts the numeric id into its resource name, such as
    // com.landatix.musicalstories:id/text_time, so the message names the view rather than showing
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
