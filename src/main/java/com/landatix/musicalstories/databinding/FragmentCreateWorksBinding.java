/*
 * Gives typed access to the views of the fragment_create_works layout. Both inflate overloads
 * inflate the layout and hand its root to bind, and callers holding an already inflated root can
 * call bind directly. bind looks up each required id under that root in a fixed order and builds
 * the object only when all of them are found. Otherwise it throws an exception that names the
 * first id it could not find. The instance keeps those references in final fields, and getRoot
 * returns the root that was bound.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentCreateWorksBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after bind casts it to ConstraintLayout; a layout whose root is
   * another class fails with ClassCastException at that cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once the object exists, because bind throws as soon as
   * any lookup returns null.
   */
  public final RadioButton btnTime1;

  public final RadioButton btnTime2;

  public final AppCompatImageView clearEdit;

  public final View editLine;

  public final AppCompatEditText editWorksName;

  public final AppCompatImageView ivNext;

  public final AppCompatImageView ivWorksThumbnail;

  public final AppCompatImageView ivWorksType;

  public final FrameLayout layoutBottom;

  public final ConstraintLayout layoutContent;

  public final CenterTitleToolbar toolbar;

  public final View toolbarLine;

  public final AppCompatTextView tvSelectTimeLengthLabel;

  public final AppCompatTextView tvWorkTypeLabel;

  public final AppCompatTextView tvWorksNameLabel;

  public final AppCompatTextView tvWorksResourceName;

  public final AppCompatTextView tvWorksResourceNameLabel;

  public final AppCompatTextView tvWorksThumbnailLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private FragmentCreateWorksBinding(ConstraintLayout rootView, RadioButton btnTime1,
      RadioButton btnTime2, AppCompatImageView clearEdit, View editLine,
      AppCompatEditText editWorksName, AppCompatImageView ivNext, AppCompatImageView ivWorksThumbnail,
      AppCompatImageView ivWorksType, FrameLayout layoutBottom, ConstraintLayout layoutContent,
      CenterTitleToolbar toolbar, View toolbarLine, AppCompatTextView tvSelectTimeLengthLabel,
      AppCompatTextView tvWorkTypeLabel, AppCompatTextView tvWorksNameLabel,
      AppCompatTextView tvWorksResourceName, AppCompatTextView tvWorksResourceNameLabel,
      AppCompatTextView tvWorksThumbnailLabel) {
    this.rootView = rootView;
    this.btnTime1 = btnTime1;
    this.btnTime2 = btnTime2;
    this.clearEdit = clearEdit;
    this.editLine = editLine;
    this.editWorksName = editWorksName;
    this.ivNext = ivNext;
    this.ivWorksThumbnail = ivWorksThumbnail;
    this.ivWorksType = ivWorksType;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvSelectTimeLengthLabel = tvSelectTimeLengthLabel;
    this.tvWorkTypeLabel = tvWorkTypeLabel;
    this.tvWorksNameLabel = tvWorksNameLabel;
    this.tvWorksResourceName = tvWorksResourceName;
    this.tvWorksResourceNameLabel = tvWorksResourceNameLabel;
    this.tvWorksThumbnailLabel = tvWorksThumbnailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false makes
    // inflate return the layout's own root rather than the parent, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_create_works, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so a break leaves it naming the view that failed; if
    // btn_time1 is found but btn_time2 is not, the block exits at the second check with id equal
    // to R.id.btn_time2, and no later lookup runs.
    missingId: {
      id = R.id.btn_time1;
      RadioButton btnTime1 = rootView.findViewById(id);
      if (btnTime1 == null) {
        break missingId;
      }

      id = R.id.btn_time2;
      RadioButton btnTime2 = rootView.findViewById(id);
      if (btnTime2 == null) {
        break missingId;
      }

      id = R.id.clear_edit;
      AppCompatImageView clearEdit = rootView.findViewById(id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.edit_line;
      // Typed as plain View, so this lookup can fail only when the id is absent, never on the
      // view's class.
      View editLine = rootView.findViewById(id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.edit_works_name;
      // The target type is inferred from the assignment; a view of an incompatible class under
      // this id throws ClassCastException here, not the missing-view exception.
      AppCompatEditText editWorksName = rootView.findViewById(id);
      if (editWorksName == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_works_thumbnail;
      AppCompatImageView ivWorksThumbnail = rootView.findViewById(id);
      if (ivWorksThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_works_type;
      AppCompatImageView ivWorksType = rootView.findViewById(id);
      if (ivWorksType == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_select_time_length_label;
      AppCompatTextView tvSelectTimeLengthLabel = rootView.findViewById(id);
      if (tvSelectTimeLengthLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type_label;
      AppCompatTextView tvWorkTypeLabel = rootView.findViewById(id);
      if (tvWorkTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_works_name_label;
      AppCompatTextView tvWorksNameLabel = rootView.findViewById(id);
      if (tvWorksNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_works_resource_name;
      AppCompatTextView tvWorksResourceName = rootView.findViewById(id);
      if (tvWorksResourceName == null) {
        break missingId;
      }

      id = R.id.tv_works_resource_name_label;
      AppCompatTextView tvWorksResourceNameLabel = rootView.findViewById(id);
      if (tvWorksResourceNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_works_thumbnail_label;
      AppCompatTextView tvWorksThumbnailLabel = rootView.findViewById(id);
      if (tvWorksThumbnailLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed.
      return new FragmentCreateWorksBinding((ConstraintLayout) rootView, btnTime1, btnTime2,
          clearEdit, editLine, editWorksName, ivNext, ivWorksThumbnail, ivWorksType, layoutBottom,
          layoutContent, toolbar, toolbarLine, tvSelectTimeLengthLabel, tvWorkTypeLabel,
          tvWorksNameLabel, tvWorksResourceName, tvWorksResourceNameLabel, tvWorksThumbnailLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these ids in the layout surfaces here, at bind time, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
