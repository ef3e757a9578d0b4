/*
 * Binds the fragment_picture_record layout, a ConstraintLayout root with eight required children,
 * to final typed fields. Callers inflate through the overloads or pass an existing root to bind,
 * which searches the ids from iv_back_btn to tv_title and builds the binding only when every one
 * is found. The first absent id ends the search and is reported by its resource name.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class FragmentPictureRecordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivPictureAll;

  @NonNull
  public final AppCompatImageView ivPictureShare;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout rather than a toolbar widget, so callers get only container methods
   * on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind, which has found every view, can build an instance; it stores the
   * references without checking them.
   */
  private FragmentPictureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivPictureAll,
      @NonNull AppCompatImageView ivPictureShare, @NonNull SimpleMultiStateView multiStateView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivPictureAll = ivPictureAll;
    this.ivPictureShare = ivPictureShare;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params while leaving the
    // attach to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_picture_record, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is reassigned before each lookup, so a break keeps the failing one. If the three image
    // views and multiStateView are found but recyclerView is not, the message names recyclerView,
    // and toolbar onward are never searched.
    missingId: {
      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_picture_all;
      AppCompatImageView ivPictureAll = rootView.findViewById(id);
      if (ivPictureAll == null) {
        break missingId;
      }

      id = R.id.iv_picture_share;
      AppCompatImageView ivPictureShare = rootView.findViewById(id);
      if (ivPictureShare == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      // The typed local adds a cast to the generic findViewById result; a view with this id but
      // another class throws ClassCastException, not the missing-view exception.
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // at this cast.
      return new FragmentPictureRecordBinding((ConstraintLayout) rootView, ivBackBtn, ivPictureAll,
          ivPictureShare, multiStateView, recyclerView, toolbar, tvStudentName, tvTitle);
    }
    // Looks up the name of the failing id for the message; the id itself comes from the same R
    // class as the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
