/*
 * Gives typed access to twenty-two child views of the fragment_picture_role_record_record layout
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind, and bind
 * resolves each child by ID before calling the private constructor, so no binding exists with a
 * view left unresolved. The fields are final and assigned once, so a binding stays tied to the
 * tree it was built from; inflating again yields new views and a new binding.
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
import com.landatix.musicalstories.widget.RoleRecordAvatarGroup;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentPictureRoleRecordRecordBinding implements ViewBinding {
  /**
   * Not a public field like the children; getRoot exposes it, narrowed to ConstraintLayout to
   * match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoleRecordAvatarGroup, so the layout must declare that class, or a subclass, under
   * avatar_group; anything else fails the cast in bind.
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

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatImageView listEmtpy;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Declared as CenterTitleToolbar here although the same R.id.toolbar names a ConstraintLayout in
   * the record-try layout; the cast in bind follows this layout, so each binding's field type must
   * match the view in its own layout.
   */
  @NonNull
  public final CenterTitleToolbar toolbar;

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
   * Private, so bind is the only caller. Parameters are positional and many share a type, five
   * AppCompatImageView, seven AppCompatTextView and six LinearLayout, so swapping two of the same
   * type still compiles but wires each field to the other's view; the argument order in bind must
   * follow this list.
   */
  private FragmentPictureRoleRecordRecordBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params, and the root
   * stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentPictureRoleRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureRoleRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, since LayoutInflater.inflate with attach true
    // would return parent, and bind would search and cast the container rather than this layout's
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_picture_role_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-two children in alphabetical order of ID name, each through findViewById,
   * which searches rootView and its descendants. The first null result breaks out with its ID in
   * id. For example, if view_all_pause is absent, the seventeen lookups before it succeed,
   * view_play and the three after it are never searched, and the message names view_all_pause even
   * if view_upload is absent too.
   */
  @NonNull
  public static FragmentPictureRoleRecordRecordBinding bind(@NonNull View rootView) {
    int id;
    // Exiting by break skips the return and lands on the throw; only running through every lookup
    // reaches the return that builds a binding.
    missingId: {
      id = R.id.avatar_group;
      RoleRecordAvatarGroup avatarGroup = (RoleRecordAvatarGroup) rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.img_all_delete_ok;
      AppCompatImageView imgAllDeleteOk = (AppCompatImageView) rootView.findViewById(id);
      if (imgAllDeleteOk == null) {
        break missingId;
      }

      id = R.id.img_audition;
      AppCompatImageView imgAudition = (AppCompatImageView) rootView.findViewById(id);
      if (imgAudition == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = (AppCompatImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_upload;
      AppCompatImageView imgUpload = (AppCompatImageView) rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list_emtpy;
      AppCompatImageView listEmtpy = (AppCompatImageView) rootView.findViewById(id);
      if (listEmtpy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_all_select;
      AppCompatTextView textAllSelect = (AppCompatTextView) rootView.findViewById(id);
      if (textAllSelect == null) {
        break missingId;
      }

      id = R.id.text_audition_text;
      AppCompatTextView textAuditionText = (AppCompatTextView) rootView.findViewById(id);
      if (textAuditionText == null) {
        break missingId;
      }

      id = R.id.text_complete_count;
      AppCompatTextView textCompleteCount = (AppCompatTextView) rootView.findViewById(id);
      if (textCompleteCount == null) {
        break missingId;
      }

      id = R.id.text_delete_ok_text;
      AppCompatTextView textDeleteOkText = (AppCompatTextView) rootView.findViewById(id);
      if (textDeleteOkText == null) {
        break missingId;
      }

      id = R.id.text_delete_text;
      AppCompatTextView textDeleteText = (AppCompatTextView) rootView.findViewById(id);
      if (textDeleteText == null) {
        break missingId;
      }

      id = R.id.text_role_name;
      AppCompatTextView textRoleName = (AppCompatTextView) rootView.findViewById(id);
      if (textRoleName == null) {
        break missingId;
      }

      id = R.id.text_upload_text;
      AppCompatTextView textUploadText = (AppCompatTextView) rootView.findViewById(id);
      if (textUploadText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_all_delete_ok;
      LinearLayout viewAllDeleteOk = (LinearLayout) rootView.findViewById(id);
      if (viewAllDeleteOk == null) {
        break missingId;
      }

      id = R.id.view_all_pause;
      LinearLayout viewAllPause = (LinearLayout) rootView.findViewById(id);
      if (viewAllPause == null) {
        break missingId;
      }

      id = R.id.view_all_play;
      LinearLayout viewAllPlay = (LinearLayout) rootView.findViewById(id);
      if (viewAllPlay == null) {
        break missingId;
      }

      id = R.id.view_audition;
      LinearLayout viewAudition = (LinearLayout) rootView.findViewById(id);
      if (viewAudition == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = (LinearLayout) rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_upload;
      LinearLayout viewUpload = (LinearLayout) rootView.findViewById(id);
      if (viewUpload == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new FragmentPictureRoleRecordRecordBinding((ConstraintLayout) rootView, avatarGroup,
          imgAllDeleteOk, imgAudition, imgDelete, imgUpload, layoutBottom, listEmtpy, recyclerView,
          textAllSelect, textAuditionText, textCompleteCount, textDeleteOkText, textDeleteText,
          textRoleName, textUploadText, toolbar, viewAllDeleteOk, viewAllPause, viewAllPlay,
          viewAudition, viewDelete, viewUpload);
    }
    // The message carries the full package:type/entry name of the missing ID, for example ending
    // in :id/view_all_pause, so it identifies the view without the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
