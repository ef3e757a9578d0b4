/*
 * Binds the activity_authentication_success layout to eleven named views: three LinearLayouts,
 * three plain Views, four TextViews and a toolbar. inflate builds the tree and passes its root to
 * bind. bind resolves each id in a fixed order inside a labelled block. It either returns an
 * immutable holder with every field set or throws for the first id it cannot resolve.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityAuthenticationSuccessBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineType;

  @NonNull
  public final TextView textContactLink;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textType;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Private, so a holder exists only through bind, which has already checked every argument for
   * null.
   */
  private ActivityAuthenticationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutHint, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutType, @NonNull View lineName, @NonNull View lineType,
      @NonNull TextView textContactLink, @NonNull TextView textName, @NonNull TextView textNumber,
      @NonNull TextView textType, @NonNull CenterTitleToolbar toolbar,
      @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.layoutHint = layoutHint;
    this.layoutName = layoutName;
    this.layoutType = layoutType;
    this.lineName = lineName;
    this.lineType = lineType;
    this.textContactLink = textContactLink;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textType = textType;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent. The root is added
      // after the parent's existing children and keeps the LayoutParams that inflate built from
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.layout_hint;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // repeated id resolves to whichever view comes first in the tree.
      LinearLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed and this one returns null, the break leaves id
      // equal to R.id.line_name. The remaining seven ids are never searched, and the exception
      // names line_name.
      id = R.id.line_name;
      View lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_type;
      View lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.text_contact_link;
      TextView textContactLink = rootView.findViewById(id);
      if (textContactLink == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every lookup passed.
      return new ActivityAuthenticationSuccessBinding((ConstraintLayout) rootView, layoutHint,
          layoutName, layoutType, lineName, lineType, textContactLink, textName, textNumber,
          textType, toolbar, toolbarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller gets either a fully populated
    // holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
