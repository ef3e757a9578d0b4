/*
 * Binds one inflated row layout, rooted at a ConstraintLayout, to typed fields for its five
 * required child views; one of them is a NiceImageView from the app's own widget package. inflate
 * builds the tree and hands it to bind. bind checks each id in order and throws on the first one
 * that is absent, so a constructed instance never holds a null view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

public final class ItemRoleRecordResourceSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivImg is typed as NiceImageView, so the view under iv_img must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudentName;

  private ItemRoleRecordResourceSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivImg, @NonNull ImageView ivSelected,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvDate,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSelected = ivSelected;
    this.layoutContent = layoutContent;
    this.tvDate = tvDate;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecordResourceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordResourceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, and only
    // when requested; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_role_record_resource_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordResourceSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing id, leaving id set to that id.
    missingId: {
      id = R.id.iv_img;
      NiceImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemRoleRecordResourceSelectedBinding((ConstraintLayout) rootView, ivImg,
          ivSelected, layoutContent, tvDate, tvStudentName);
    }
    // Turns the missing numeric id into its full resource name so the message identifies the
    // layout entry. For example, it ends in id/tv_date when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
