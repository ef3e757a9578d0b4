/*
 * Binds the views of the item_resource_selected layout. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and hands it to bind. bind looks up five child
 * views by id and stores them in final public fields next to the root. Nothing changes after
 * construction, so callers read the child views straight from the fields and use getRoot as the
 * item's top ConstraintLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

public final class ItemResourceSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvBuyButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ItemResourceSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivImg, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvBuyButton, @NonNull TextView tvDate, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
    this.tvBuyButton = tvBuyButton;
    this.tvDate = tvDate;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when a parent is given, the inflater still uses it to
    // build the root's layout params, and the view is added to the parent only in the step below.
    View root = inflater.inflate(R.layout.item_resource_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceSelectedBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error thrown below.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if both tv_date and tv_studentName are absent, bind stops at tv_date and only that
    // name is reported.
    missingId: {
      id = R.id.iv_img;
      NiceImageView ivImg = (NiceImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_button;
      TextView tvBuyButton = (TextView) rootView.findViewById(id);
      if (tvBuyButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = (TextView) rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemResourceSelectedBinding((ConstraintLayout) rootView, ivImg, layoutContent,
          tvBuyButton, tvDate, tvStudentName);
    }
    // Turns the numeric id into its readable name, of the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
