/*
 * Binds the views of the fragment_role_record_picture_role_detail layout, which holds a toolbar,
 * an avatar group, a list with an image shown when it is empty, and a bottom bar of icon-and-label
 * controls, to typed final fields. The inflate methods build the tree and hand the root to bind.
 * bind resolves twenty-two child ids in order and throws on the first missing one. On success,
 * bind hands every view to the private constructor. The fields are fixed from then on, and getRoot
 * gives back the ConstraintLayout root.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentRoleRecordPictureRoleDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the root to ConstraintLayout, so a layout
   * with any other root class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoleRecordAvatarGroup, so the layout must declare that class at this id;
   * any other view class there makes the cast inside bind throw.
   */
  @NonNull
  public final RoleRecordAvatarGroup avatarGroup;

  @NonNull
  public final AppCompatImageView imgAllDeleteOk;

  @NonNull
  public final AppCompatImageView imgAudition;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgUpload;

  /**
   * Typed ConstraintLayout here, while the join-detail binding types the same R.id.layout_bottom
   * as FrameLayout. Ids are shared across layouts, so each binding's field type follows only its
   * own layout.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * The name is spelled listEmtpy to match the list_emtpy id in the layout; renaming only one of
   * them breaks the lookup.
   */
  @NonNull
  public final AppCompatImageView listEmtpy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The text fields are separate lookups from the image fields beside them, so a caller can change
   * a label's text without touching its icon.
   */
  @NonNull
  public final AppCompatTextView textAllSelect;

  @NonNull
  public final AppCompatTextView textAuditionText;

  @NonNull
  public final AppCompatTextView textCompleteCount;

  @NonNull
  public final AppCompatTextView textDeleteOkText;

  @NonNull
  public final AppCompatTextView textDeleteText;

  @NonNull
  public final AppCompatTextView textRoleName;

  @NonNull
  public final AppCompatTextView textUploadText;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * These LinearLayout fields are required like the rest; bind does not check visibility, so
   * viewAllPause and viewAllPlay must both exist even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout viewAllDeleteOk;

  @NonNull
  public final LinearLayout viewAllPause;

  @NonNull
  public final LinearLayout viewAllPlay;

  @NonNull
  public final LinearLayout viewAudition;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final LinearLayout viewUpload;

  /**
   * Private, so bind is the only way to build an instance; it assigns each argument unchanged and
   * performs no checks of its own.
   */
  private FragmentRoleRecordPictureRoleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoleRecordAvatarGroup avatarGroup, @NonNull AppCompatImageView imgAllDeleteOk,
      @NonNull AppCompatImageView imgAudition, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgUpload, @NonNull ConstraintLayout layoutBottom,
      @NonNull AppCompatImageView listEmtpy, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textAllSelect, @NonNull AppCompatTextView textAuditionText,
      @NonNull AppCompatTextView textCompleteCount, @NonNull AppCompatTextView textDeleteOkText,
      @NonNull AppCompatTextView textDeleteText, @NonNull AppCompatTextView textRoleName,
      @NonNull AppCompatTextView textUploadText, @NonNull CenterTitleToolbar toolbar,
      @NonNull LinearLayout viewAllDeleteOk, @NonNull LinearLayout viewAllPause,
      @NonNull LinearLayout viewAllPlay, @NonNull LinearLayout viewAudition,
      @NonNull LinearLayout viewDelete, @NonNull LinearLayout viewUpload) {
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.imgAllDeleteOk = imgAllDeleteOk;
    this.imgAudition = imgAudition;
    this.imgDelete = imgDelete;
    this.imgUpload = imgUpload;
    this.layoutBottom = layoutBottom;
    this.listEmtpy = listEmtpy;
    this.recyclerView = recyclerView;
    this.textAllSelect = textAllSelect;
    this.textAuditionText = textAuditionText;
    this.textCompleteCount = textCompleteCount;
    this.textDeleteOkText = textDeleteOkText;
    this.textDeleteText = textDeleteText;
    this.textRoleName = textRoleName;
    this.textUploadText = textUploadText;
    this.toolbar = toolbar;
    this.viewAllDeleteOk = viewAllDeleteOk;
    this.viewAllPause = viewAllPause;
    this.viewAllPlay = viewAllPlay;
    this.viewAudition = viewAudition;
    this.viewDelete = viewDelete;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, so calling getRoot repeatedly yields the same view.
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordPictureRoleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordPictureRoleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false lets the parent produce layout params for
    // the root while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_role_record_picture_role_detail, parent, false);
    // Attaching manually keeps root as the inflated view for bind, since an inflater asked to
    // attach returns the parent instead. A true flag needs a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids; the root itself must be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static FragmentRoleRecordPictureRoleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view in this
    // order; for example, if both img_delete and view_upload are absent, img_delete is reported.
    missingId: {
      id = R.id.avatar_group;
      // findViewById looks through the root and all its descendants and casts the result to the
      // declared type; a wrong class throws ClassCastException rather than reaching the null
      // check.
      RoleRecordAvatarGroup avatarGroup = rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.img_all_delete_ok;
      AppCompatImageView imgAllDeleteOk = rootView.findViewById(id);
      if (imgAllDeleteOk == null) {
        break missingId;
      }

      id = R.id.img_audition;
      AppCompatImageView imgAudition = rootView.findViewById(id);
      if (imgAudition == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_upload;
      AppCompatImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list_emtpy;
      AppCompatImageView listEmtpy = rootView.findViewById(id);
      if (listEmtpy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_all_select;
      AppCompatTextView textAllSelect = rootView.findViewById(id);
      if (textAllSelect == null) {
        break missingId;
      }

      id = R.id.text_audition_text;
      AppCompatTextView textAuditionText = rootView.findViewById(id);
      if (textAuditionText == null) {
        break missingId;
      }

      id = R.id.text_complete_count;
      AppCompatTextView textCompleteCount = rootView.findViewById(id);
      if (textCompleteCount == null) {
        break missingId;
      }

      id = R.id.text_delete_ok_text;
      AppCompatTextView textDeleteOkText = rootView.findViewById(id);
      if (textDeleteOkText == null) {
        break missingId;
      }

      id = R.id.text_delete_text;
      AppCompatTextView textDeleteText = rootView.findViewById(id);
      if (textDeleteText == null) {
        break missingId;
      }

      id = R.id.text_role_name;
      AppCompatTextView textRoleName = rootView.findViewById(id);
      if (textRoleName == null) {
        break missingId;
      }

      id = R.id.text_upload_text;
      AppCompatTextView textUploadText = rootView.findViewById(id);
      if (textUploadText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_all_delete_ok;
      LinearLayout viewAllDeleteOk = rootView.findViewById(id);
      if (viewAllDeleteOk == null) {
        break missingId;
      }

      id = R.id.view_all_pause;
      LinearLayout viewAllPause = rootView.findViewById(id);
      if (viewAllPause == null) {
        break missingId;
      }

      id = R.id.view_all_play;
      LinearLayout viewAllPlay = rootView.findViewById(id);
      if (viewAllPlay == null) {
        break missingId;
      }

      id = R.id.view_audition;
      LinearLayout viewAudition = rootView.findViewById(id);
      if (viewAudition == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_upload;
      LinearLayout viewUpload = rootView.findViewById(id);
      if (viewUpload == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; many parameters share AppCompatTextView
      // or LinearLayout, so keeping this argument order aligned with the constructor matters.
      return new FragmentRoleRecordPictureRoleDetailBinding((ConstraintLayout) rootView,
          avatarGroup, imgAllDeleteOk, imgAudition, imgDelete, imgUpload, layoutBottom, listEmtpy,
          recyclerView, textAllSelect, textAuditionText, textCompleteCount, textDeleteOkText,
          textDeleteText, textRoleName, textUploadText, toolbar, viewAllDeleteOk, viewAllPause,
          viewAllPlay, viewAudition, viewDelete, viewUpload);
    }
    // Turns the id into its package:type/entry name so the error identifies the view, e.g. one
    // ending in id/text_role_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind exposes a layout that is out of step with this class before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
