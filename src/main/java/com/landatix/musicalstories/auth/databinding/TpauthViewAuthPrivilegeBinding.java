/*
 * Gives typed access to the eight child views of tpauth_view_auth_privilege, including a
 * RecyclerView and nested LinearLayout and ConstraintLayout containers, under a ConstraintLayout
 * root. Each inflate overload inflates that layout, may attach it to a parent, and then relies on
 * bind. bind checks all eight ids in declaration order and throws NullPointerException naming the
 * first one absent, so a constructed holder always has every field set. The nested containers are
 * reached only by id from the root.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class TpauthViewAuthPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPrivilegeSectionLine;

  @NonNull
  public final LinearLayout layoutPrivilege;

  /**
   * A ConstraintLayout nested inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutVisiblePrivilege;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrivilegeLabel;

  /**
   * The field name matches the layout id undeline exactly; renaming it means changing that id too.
   */
  @NonNull
  public final HorizontalDivider undeline;

  @NonNull
  public final TextView visiblePrivilege;

  private TpauthViewAuthPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPrivilegeSectionLine,
      @NonNull LinearLayout layoutPrivilege, @NonNull ConstraintLayout layoutVisiblePrivilege,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPrivilegeLabel,
      @NonNull HorizontalDivider undeline, @NonNull TextView visiblePrivilege) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPrivilegeSectionLine = ivPrivilegeSectionLine;
    this.layoutPrivilege = layoutPrivilege;
    this.layoutVisiblePrivilege = layoutVisiblePrivilege;
    this.recyclerView = recyclerView;
    this.tvPrivilegeLabel = tvPrivilegeLabel;
    this.undeline = undeline;
    this.visiblePrivilege = visiblePrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthViewAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthViewAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params for the new root; the root is added through addView only
    // when attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tpauth_view_auth_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthViewAuthPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run from iv_icon to visible_privilege. Example: with iv_icon and
    // iv_privilege_sectionLine present but layout_privilege missing, id is set to layout_privilege
    // on the third step and the block exits before the remaining five are searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_privilege_sectionLine;
      ImageView ivPrivilegeSectionLine = rootView.findViewById(id);
      if (ivPrivilegeSectionLine == null) {
        break missingId;
      }

      id = R.id.layout_privilege;
      LinearLayout layoutPrivilege = rootView.findViewById(id);
      if (layoutPrivilege == null) {
        break missingId;
      }

      id = R.id.layout_visible_privilege;
      // findViewById searches from the root down, so this id must sit on a descendant for the
      // check to pass; the declared type turns any non-ConstraintLayout match into
      // ClassCastException.
      ConstraintLayout layoutVisiblePrivilege = rootView.findViewById(id);
      if (layoutVisiblePrivilege == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_privilege_label;
      TextView tvPrivilegeLabel = rootView.findViewById(id);
      if (tvPrivilegeLabel == null) {
        break missingId;
      }

      id = R.id.undeline;
      HorizontalDivider undeline = rootView.findViewById(id);
      if (undeline == null) {
        break missingId;
      }

      id = R.id.visible_privilege;
      TextView visiblePrivilege = rootView.findViewById(id);
      if (visiblePrivilege == null) {
        break missingId;
      }

      // Only reached when all eight are present; the root itself must be a ConstraintLayout for
      // this cast.
      return new TpauthViewAuthPrivilegeBinding((ConstraintLayout) rootView, ivIcon,
          ivPrivilegeSectionLine, layoutPrivilege, layoutVisiblePrivilege, recyclerView,
          tvPrivilegeLabel, undeline, visiblePrivilege);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
