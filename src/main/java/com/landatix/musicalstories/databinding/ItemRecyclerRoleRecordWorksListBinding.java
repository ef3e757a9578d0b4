/*
 * Binds the item_recycler_role_record_works_list layout to typed, final view fields, including two
 * image buttons, a custom RoleRecordListProgress and a set of ConstraintLayout guidelines. Both
 * inflate overloads inflate the layout and hand the root to bind. bind may also be called directly
 * on a view inflated elsewhere. bind resolves every required child by id in declaration order and
 * creates the binding only when all are found. Otherwise it throws, naming the first absent id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.RoleRecordListProgress;

/**
 * Every field is assigned once by the private constructor, which only bind calls, so an instance
 * never holds a null view.
 */
public final class ItemRecyclerRoleRecordWorksListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnDelete;

  /**
   * These guidelines only position other children and are never shown, but bind treats each one as
   * required, so deleting any of them from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline170;

  @NonNull
  public final Guideline guideline171;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final AppCompatImageView imgState;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * Declared as the app's RoleRecordListProgress, so the layout view with id progress must be that
   * class or a subclass.
   */
  @NonNull
  public final RoleRecordListProgress progress;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textCompleteTime;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRemainingTime;

  /**
   * Copies the already-validated views into fields without checking them; the non-null guarantee
   * rests on bind.
   */
  private ItemRecyclerRoleRecordWorksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnDelete,
      @NonNull Guideline guideline170, @NonNull Guideline guideline171,
      @NonNull Guideline guideline20, @NonNull Guideline guideline22,
      @NonNull Guideline guideline27, @NonNull Guideline guideline28,
      @NonNull Guideline guideline29, @NonNull Guideline guideline30,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull Guideline guideline34,
      @NonNull AppCompatImageView imgState, @NonNull AppCompatImageView imgThumbnail,
      @NonNull RoleRecordListProgress progress, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textCompleteTime, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textRemainingTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.guideline170 = guideline170;
    this.guideline171 = guideline171;
    this.guideline20 = guideline20;
    this.guideline22 = guideline22;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.imgState = imgState;
    this.imgThumbnail = imgThumbnail;
    this.progress = progress;
    this.textCategory = textCategory;
    this.textCompleteTime = textCompleteTime;
    this.textName = textName;
    this.textRemainingTime = textRemainingTime;
  }

  /**
   * Gives back the root captured in bind, the same view that inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot derive layout params for the root, and its XML width
   * and height attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemRecyclerRoleRecordWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout params and always passes false for attachToRoot.
   * That keeps the returned view the item root, which bind needs, instead of the parent.
   */
  @NonNull
  public static ItemRecyclerRoleRecordWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_role_record_works_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child still throws after the root has been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, because findViewById searches rootView and
   * everything below it.
   */
  @NonNull
  public static ItemRecyclerRoleRecordWorksListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first sets id, so a break leaves the failing id in it. For example, with
    // btn_close and btn_delete present and guideline170 absent, the third check breaks with id =
    // R.id.guideline170, and the remaining views are not looked up.
    missingId: {
      id = R.id.btn_close;
      // The generic findViewById result is cast on assignment, so a view of another class at
      // btn_close throws ClassCastException before the null check.
      AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Guidelines pass through the same null check as visible views, so they count toward the
      // required set.
      id = R.id.guideline170;
      Guideline guideline170 = rootView.findViewById(id);
      if (guideline170 == null) {
        break missingId;
      }

      id = R.id.guideline171;
      Guideline guideline171 = rootView.findViewById(id);
      if (guideline171 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = rootView.findViewById(id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.img_state;
      AppCompatImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // A view with id progress that is not a RoleRecordListProgress fails the cast here rather
      // than reaching the null check.
      id = R.id.progress;
      RoleRecordListProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_category;
      AppCompatTextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_complete_time;
      AppCompatTextView textCompleteTime = rootView.findViewById(id);
      if (textCompleteTime == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_remaining_time;
      AppCompatTextView textRemainingTime = rootView.findViewById(id);
      if (textRemainingTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ItemRecyclerRoleRecordWorksListBinding((ConstraintLayout) rootView, btnClose,
          btnDelete, guideline170, guideline171, guideline20, guideline22, guideline27, guideline28,
          guideline29, guideline30, guideline31, guideline32, guideline33, guideline34, imgState,
          imgThumbnail, progress, textCategory, textCompleteTime, textName, textRemainingTime);
    }
    // Runs only after a break. getResourceName maps the numeric id back to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time as a NullPointerException, not later when a null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
