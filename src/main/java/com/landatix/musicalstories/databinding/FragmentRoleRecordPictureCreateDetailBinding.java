/*
 * Binds the views of the picture create-detail layout to typed, final fields. Each inflate
 * overload inflates the layout resource and hands its root to bind, and bind can also be given a
 * root inflated elsewhere. bind fetches each child by ID in a fixed order. It returns a binding
 * through the private constructor when all of them exist and otherwise throws with the resource
 * name of the first missing ID. Every field except rootView comes from a findViewById lookup. The
 * object keeps no state beyond these references, and they never change after construction.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentRoleRecordPictureCreateDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to ConstraintLayout, so a layout whose root
   * has another type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both the plain and the join groups of bottom image buttons are required, so the layout must
   * contain all five button IDs for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnBottomInvitation;

  @NonNull
  public final AppCompatImageView btnBottomRecord;

  @NonNull
  public final AppCompatImageView btnBottomUpload;

  @NonNull
  public final AppCompatImageView btnJoinBottomRecord;

  @NonNull
  public final AppCompatImageView btnJoinBottomUpload;

  @NonNull
  public final View div2;

  /**
   * Guidelines are bound only because they carry IDs. No code in this class reads them, and the
   * numbers need not be contiguous: guideline64 and guideline69, for example, are not looked up.
   */
  @NonNull
  public final Guideline guideline188;

  @NonNull
  public final Guideline guideline190;

  @NonNull
  public final Guideline guideline197;

  @NonNull
  public final Guideline guideline198;

  @NonNull
  public final Guideline guideline225;

  @NonNull
  public final Guideline guideline226;

  @NonNull
  public final Guideline guideline227;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutCreate;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Declared as the third-party SmartRefreshLayout despite the field name. The view with this ID
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlProgress;

  /**
   * The same rule applies here: the view with ID toolbar must be a CenterTitleToolbar.
   */
  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View view12;

  @NonNull
  public final View viewInvite;

  @NonNull
  public final View viewJoinRecord;

  @NonNull
  public final View viewJoinUpload;

  @NonNull
  public final View viewUpload;

  /**
   * Private so that instances are made only by bind after every reference has been checked for
   * null. The parameter order must match the arguments in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentRoleRecordPictureCreateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBottomInvitation,
      @NonNull AppCompatImageView btnBottomRecord,
      @NonNull AppCompatImageView btnBottomUpload,
      @NonNull AppCompatImageView btnJoinBottomRecord,
      @NonNull AppCompatImageView btnJoinBottomUpload, @NonNull View div2,
      @NonNull Guideline guideline188, @NonNull Guideline guideline190,
      @NonNull Guideline guideline197, @NonNull Guideline guideline198,
      @NonNull Guideline guideline225, @NonNull Guideline guideline226,
      @NonNull Guideline guideline227, @NonNull Guideline guideline63,
      @NonNull Guideline guideline65, @NonNull Guideline guideline66,
      @NonNull Guideline guideline67, @NonNull Guideline guideline68,
      @NonNull Guideline guideline70, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull ConstraintLayout layoutCreate,
      @NonNull ConstraintLayout layoutJoin, @NonNull View line4, @NonNull View line5,
      @NonNull ProgressBar progressBar2, @NonNull SmartRefreshLayout ptrClassicFrameLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlProgress,
      @NonNull CenterTitleToolbar toolbar, @NonNull View view12, @NonNull View viewInvite,
      @NonNull View viewJoinRecord, @NonNull View viewJoinUpload, @NonNull View viewUpload) {
    this.rootView = rootView;
    this.btnBottomInvitation = btnBottomInvitation;
    this.btnBottomRecord = btnBottomRecord;
    this.btnBottomUpload = btnBottomUpload;
    this.btnJoinBottomRecord = btnJoinBottomRecord;
    this.btnJoinBottomUpload = btnJoinBottomUpload;
    this.div2 = div2;
    this.guideline188 = guideline188;
    this.guideline190 = guideline190;
    this.guideline197 = guideline197;
    this.guideline198 = guideline198;
    this.guideline225 = guideline225;
    this.guideline226 = guideline226;
    this.guideline227 = guideline227;
    this.guideline63 = guideline63;
    this.guideline65 = guideline65;
    this.guideline66 = guideline66;
    this.guideline67 = guideline67;
    this.guideline68 = guideline68;
    this.guideline70 = guideline70;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutCreate = layoutCreate;
    this.layoutJoin = layoutJoin;
    this.line4 = line4;
    this.line5 = line5;
    this.progressBar2 = progressBar2;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.recyclerView = recyclerView;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
    this.view12 = view12;
    this.viewInvite = viewInvite;
    this.viewJoinRecord = viewJoinRecord;
    this.viewJoinUpload = viewJoinUpload;
    this.viewUpload = viewUpload;
  }

  /**
   * Returns the view that bind received, which is the inflated layout root when the binding came
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentRoleRecordPictureCreateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordPictureCreateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. A non-null
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_role_record_picture_create_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on its own with a root already inflated from this layout. It throws
   * NullPointerException naming the first absent ID, or ClassCastException if a view it finds has
   * the wrong type.
   */
  @NonNull
  public static FragmentRoleRecordPictureCreateDetailBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its ID below.
    int id;
    // Each failed lookup breaks to the statement after this block and skips the return. For
    // example, if layout_join were absent, every lookup through layout_create would succeed, id
    // would become R.id.layout_join, the break would fire, and the message would name layout_join.
    missingId: {
      id = R.id.btn_bottom_invitation;
      AppCompatImageView btnBottomInvitation = rootView.findViewById(id);
      if (btnBottomInvitation == null) {
        break missingId;
      }

      id = R.id.btn_bottom_record;
      AppCompatImageView btnBottomRecord = rootView.findViewById(id);
      if (btnBottomRecord == null) {
        break missingId;
      }

      id = R.id.btn_bottom_upload;
      AppCompatImageView btnBottomUpload = rootView.findViewById(id);
      if (btnBottomUpload == null) {
        break missingId;
      }

      id = R.id.btn_join_bottom_record;
      AppCompatImageView btnJoinBottomRecord = rootView.findViewById(id);
      if (btnJoinBottomRecord == null) {
        break missingId;
      }

      id = R.id.btn_join_bottom_upload;
      AppCompatImageView btnJoinBottomUpload = rootView.findViewById(id);
      if (btnJoinBottomUpload == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      // Lookups follow the order of the constructor parameters, so when several views are missing,
      // the first one in this sequence is the one reported.
      id = R.id.guideline188;
      Guideline guideline188 = rootView.findViewById(id);
      if (guideline188 == null) {
        break missingId;
      }

      id = R.id.guideline190;
      Guideline guideline190 = rootView.findViewById(id);
      if (guideline190 == null) {
        break missingId;
      }

      id = R.id.guideline197;
      Guideline guideline197 = rootView.findViewById(id);
      if (guideline197 == null) {
        break missingId;
      }

      id = R.id.guideline198;
      Guideline guideline198 = rootView.findViewById(id);
      if (guideline198 == null) {
        break missingId;
      }

      id = R.id.guideline225;
      Guideline guideline225 = rootView.findViewById(id);
      if (guideline225 == null) {
        break missingId;
      }

      id = R.id.guideline226;
      Guideline guideline226 = rootView.findViewById(id);
      if (guideline226 == null) {
        break missingId;
      }

      id = R.id.guideline227;
      Guideline guideline227 = rootView.findViewById(id);
      if (guideline227 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = rootView.findViewById(id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = rootView.findViewById(id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = rootView.findViewById(id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.guideline67;
      Guideline guideline67 = rootView.findViewById(id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = rootView.findViewById(id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = rootView.findViewById(id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_create;
      ConstraintLayout layoutCreate = rootView.findViewById(id);
      if (layoutCreate == null) {
        break missingId;
      }

      id = R.id.layout_join;
      ConstraintLayout layoutJoin = rootView.findViewById(id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.ptrClassicFrameLayout;
      SmartRefreshLayout ptrClassicFrameLayout = rootView.findViewById(id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      ConstraintLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_invite;
      View viewInvite = rootView.findViewById(id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.view_join_record;
      View viewJoinRecord = rootView.findViewById(id);
      if (viewJoinRecord == null) {
        break missingId;
      }

      id = R.id.view_join_upload;
      View viewJoinUpload = rootView.findViewById(id);
      if (viewJoinUpload == null) {
        break missingId;
      }

      id = R.id.view_upload;
      View viewUpload = rootView.findViewById(id);
      if (viewUpload == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast here is the only place the root's
      // type is checked.
      return new FragmentRoleRecordPictureCreateDetailBinding((ConstraintLayout) rootView,
          btnBottomInvitation, btnBottomRecord, btnBottomUpload, btnJoinBottomRecord,
          btnJoinBottomUpload, div2, guideline188, guideline190, guideline197, guideline198,
          guideline225, guideline226, guideline227, guideline63, guideline65, guideline66,
          guideline67, guideline68, guideline70, layoutBottom, layoutCenter, layoutCreate,
          layoutJoin, line4, line5, progressBar2, ptrClassicFrameLayout, recyclerView, rlProgress,
          toolbar, view12, viewInvite, viewJoinRecord, viewJoinUpload, viewUpload);
    }
    // Converts the numeric ID held in id into its full resource name for the message. The call
    // throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
