/*
 * Binds the views of the fragment_role_record_picture_join_detail layout to typed final fields, so
 * callers need not repeat lookups. Both inflate methods build the tree from that layout and pass
 * its root to bind. bind looks up twenty child ids in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. When every lookup succeeds, bind passes
 * all the views to the private constructor. The fields never change after that, and getRoot
 * returns the ConstraintLayout root for the caller to place on screen.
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

public final class FragmentRoleRecordPictureJoinDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind passes only lookups
   * that returned non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppCompatImageView btnJoinBottomRecord;

  @NonNull
  public final AppCompatImageView btnJoinBottomUpload;

  @NonNull
  public final View div2;

  /**
   * The Guideline fields are looked up and required like any other child, so removing one from the
   * layout makes bind throw even if no caller reads it.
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
  public final Guideline guideline63;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final View line5;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final SmartRefreshLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlProgress;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View view12;

  @NonNull
  public final View viewJoinRecord;

  @NonNull
  public final View viewJoinUpload;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks
   * nothing, because bind has already done the null checks.
   */
  private FragmentRoleRecordPictureJoinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnJoinBottomRecord,
      @NonNull AppCompatImageView btnJoinBottomUpload, @NonNull View div2,
      @NonNull Guideline guideline188, @NonNull Guideline guideline190, @NonNull Guideline guideline197,
      @NonNull Guideline guideline198, @NonNull Guideline guideline63,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout layoutCenter,
      @NonNull ConstraintLayout layoutJoin, @NonNull View line5, @NonNull ProgressBar progressBar2,
      @NonNull SmartRefreshLayout ptrClassicFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlProgress, @NonNull CenterTitleToolbar toolbar,
      @NonNull View view12, @NonNull View viewJoinRecord, @NonNull View viewJoinUpload) {
    this.rootView = rootView;
    this.btnJoinBottomRecord = btnJoinBottomRecord;
    this.btnJoinBottomUpload = btnJoinBottomUpload;
    this.div2 = div2;
    this.guideline188 = guideline188;
    this.guideline190 = guideline190;
    this.guideline197 = guideline197;
    this.guideline198 = guideline198;
    this.guideline63 = guideline63;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutJoin = layoutJoin;
    this.line5 = line5;
    this.progressBar2 = progressBar2;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.recyclerView = recyclerView;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
    this.view12 = view12;
    this.viewJoinRecord = viewJoinRecord;
    this.viewJoinUpload = viewJoinUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordPictureJoinDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and nothing is attached,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordPictureJoinDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params for the root
    // without adding it to the parent yet.
    View root = inflater.inflate(R.layout.fragment_role_record_picture_join_detail, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated view,
    // which bind needs; inflating with attach true would return the parent. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one inflated above; the root must itself be a
   * ConstraintLayout or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentRoleRecordPictureJoinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that was
    // missing. When several views are missing, the earliest in this order wins: a tree lacking
    // both toolbar and view12 reports toolbar.
    missingId: {
      id = R.id.btn_join_bottom_record;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of breaking out.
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

      id = R.id.guideline63;
      Guideline guideline63 = rootView.findViewById(id);
      if (guideline63 == null) {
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

      id = R.id.layout_join;
      ConstraintLayout layoutJoin = rootView.findViewById(id);
      if (layoutJoin == null) {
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

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameter order, since several parameters share the types View and
      // Guideline.
      return new FragmentRoleRecordPictureJoinDetailBinding((ConstraintLayout) rootView,
          btnJoinBottomRecord, btnJoinBottomUpload, div2, guideline188, guideline190, guideline197,
          guideline198, guideline63, layoutBottom, layoutCenter, layoutJoin, line5, progressBar2,
          ptrClassicFrameLayout, recyclerView, rlProgress, toolbar, view12, viewJoinRecord,
          viewJoinUpload);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message ends in
    // something like id/view_join_upload rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required id at once rather than
    // at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
