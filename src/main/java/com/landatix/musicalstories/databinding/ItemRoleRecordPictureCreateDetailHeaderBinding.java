/*
 * Binds the views of the item_role_record_picture_create_detail_header layout to typed, final
 * fields so callers can reach them without repeated lookups. Callers either call inflate, which
 * builds the view tree and hands its root to bind, or call bind directly on a tree they already
 * hold. bind looks up twenty-four views by id under that root in a fixed order and stops at the
 * first one it cannot find. Only when every view is found does it call the private constructor,
 * which stores them all. getRoot then returns the ConstraintLayout the object was built around.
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
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;

public final class ItemRoleRecordPictureCreateDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the view it is given to that type before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, from a lookup in bind that
   * returned a non-null view, so callers can use them without null checks for as long as this
   * object lives.
   */
  @NonNull
  public final AppCompatTextView divisionLine;

  @NonNull
  public final AppCompatImageView imgDefault;

  @NonNull
  public final AppCompatImageView imgEndTry;

  @NonNull
  public final AppCompatImageView imgFullscreen;

  @NonNull
  public final AppCompatImageView imgState;

  /**
   * Found by the id layout among the root and its descendants; it is the root object itself only
   * if the root carries that id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ViewPager pictureBook;

  @NonNull
  public final FrameLayout pictureBookContainer;

  @NonNull
  public final AppCompatImageView picturePageFirst;

  @NonNull
  public final AppCompatImageView picturePageNext;

  @NonNull
  public final AppCompatTextView picturePageNum;

  @NonNull
  public final AppCompatImageView picturePagePrevious;

  /**
   * Declared with the project's own widget type, so the view with id progress_project must be that
   * class or a subclass; otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoleRecordListProgress progressProject;

  @NonNull
  public final AppCompatTextView roleListHeader;

  @NonNull
  public final AppCompatTextView textCreator;

  @NonNull
  public final AppCompatTextView textCreatorLabel;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDateLabel;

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
  public final AppCompatTextView textSynthesis;

  /**
   * The parameters are positional and many share a type, so reordering them without changing the
   * call in bind would store views in the wrong fields with no compile error. The constructor is
   * private, so bind is the only path in.
   */
  private ItemRoleRecordPictureCreateDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView divisionLine, @NonNull AppCompatImageView imgDefault,
      @NonNull AppCompatImageView imgEndTry, @NonNull AppCompatImageView imgFullscreen,
      @NonNull AppCompatImageView imgState, @NonNull ConstraintLayout layout,
      @NonNull ViewPager pictureBook, @NonNull FrameLayout pictureBookContainer,
      @NonNull AppCompatImageView picturePageFirst, @NonNull AppCompatImageView picturePageNext,
      @NonNull AppCompatTextView picturePageNum, @NonNull AppCompatImageView picturePagePrevious,
      @NonNull RoleRecordListProgress progressProject, @NonNull AppCompatTextView roleListHeader,
      @NonNull AppCompatTextView textCreator, @NonNull AppCompatTextView textCreatorLabel,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textDateLabel,
      @NonNull AppCompatTextView textProgressLabel, @NonNull AppCompatTextView textProgressText,
      @NonNull AppCompatTextView textProjectName, @NonNull AppCompatTextView textRemainingTime,
      @NonNull AppCompatTextView textRemainingTimeLabel, @NonNull AppCompatTextView textSynthesis) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.imgDefault = imgDefault;
    this.imgEndTry = imgEndTry;
    this.imgFullscreen = imgFullscreen;
    this.imgState = imgState;
    this.layout = layout;
    this.pictureBook = pictureBook;
    this.pictureBookContainer = pictureBookContainer;
    this.picturePageFirst = picturePageFirst;
    this.picturePageNext = picturePageNext;
    this.picturePageNum = picturePageNum;
    this.picturePagePrevious = picturePagePrevious;
    this.progressProject = progressProject;
    this.roleListHeader = roleListHeader;
    this.textCreator = textCreator;
    this.textCreatorLabel = textCreatorLabel;
    this.textDate = textDate;
    this.textDateLabel = textDateLabel;
    this.textProgressLabel = textProgressLabel;
    this.textProgressText = textProgressText;
    this.textProjectName = textProjectName;
    this.textRemainingTime = textRemainingTime;
    this.textRemainingTimeLabel = textRemainingTimeLabel;
    this.textSynthesis = textSynthesis;
  }

  /**
   * Returns the exact view passed to bind, and the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and its
   * root-level layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemRoleRecordPictureCreateDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordPictureCreateDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_role_record_picture_create_detail_header, parent, false);
    // Attaching by hand afterwards adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the expected ids, such as one inflated earlier. rootView itself
   * must be a ConstraintLayout, or the cast at construction throws ClassCastException after every
   * lookup has already succeeded.
   */
  @NonNull
  public static ItemRoleRecordPictureCreateDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // This label has the same name as the string built after the block, but labels have their own
    // namespace in Java, so the two do not clash.
    missingId: {
      // Lookups run in this fixed order, and the order decides which id is reported when several
      // are absent. If both img_default and layout are missing, the block exits at img_default and
      // the message names only that id.
      id = R.id.division_line;
      AppCompatTextView divisionLine = rootView.findViewById(id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.img_default;
      AppCompatImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_end_try;
      AppCompatImageView imgEndTry = rootView.findViewById(id);
      if (imgEndTry == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      AppCompatImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.img_state;
      AppCompatImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.picture_book;
      ViewPager pictureBook = rootView.findViewById(id);
      if (pictureBook == null) {
        break missingId;
      }

      id = R.id.picture_book_container;
      FrameLayout pictureBookContainer = rootView.findViewById(id);
      if (pictureBookContainer == null) {
        break missingId;
      }

      id = R.id.picture_page_first;
      AppCompatImageView picturePageFirst = rootView.findViewById(id);
      if (picturePageFirst == null) {
        break missingId;
      }

      id = R.id.picture_page_next;
      AppCompatImageView picturePageNext = rootView.findViewById(id);
      if (picturePageNext == null) {
        break missingId;
      }

      id = R.id.picture_page_num;
      AppCompatTextView picturePageNum = rootView.findViewById(id);
      if (picturePageNum == null) {
        break missingId;
      }

      id = R.id.picture_page_previous;
      AppCompatImageView picturePagePrevious = rootView.findViewById(id);
      if (picturePagePrevious == null) {
        break missingId;
      }

      id = R.id.progress_project;
      RoleRecordListProgress progressProject = rootView.findViewById(id);
      if (progressProject == null) {
        break missingId;
      }

      id = R.id.role_list_header;
      AppCompatTextView roleListHeader = rootView.findViewById(id);
      if (roleListHeader == null) {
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

      id = R.id.text_date;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_date_label;
      AppCompatTextView textDateLabel = rootView.findViewById(id);
      if (textDateLabel == null) {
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

      id = R.id.text_synthesis;
      AppCompatTextView textSynthesis = rootView.findViewById(id);
      if (textSynthesis == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ItemRoleRecordPictureCreateDetailHeaderBinding((ConstraintLayout) rootView,
          divisionLine, imgDefault, imgEndTry, imgFullscreen, imgState, layout, pictureBook,
          pictureBookContainer, picturePageFirst, picturePageNext, picturePageNum,
          picturePagePrevious, progressProject, roleListHeader, textCreator, textCreatorLabel,
          textDate, textDateLabel, textProgressLabel, textProgressText, textProjectName,
          textRemainingTime, textRemainingTimeLabel, textSynthesis);
    }
    // Resolves the numeric id saved by the last assignment before the break into its full name in
    // package:type/entry form; if the first lookup fails, the name ends in id/division_line.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, as a NullPointerException, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
