/*
 * Wraps a ConstraintLayout-rooted layout with two required children, a Guideline and an ImageView.
 * inflate hands the new tree to bind. bind fetches the guideline and then the image, and returns
 * the holder only if both exist. Otherwise it throws a NullPointerException that names the first
 * ID not found.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookFragmentResourcePickerVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bookGuideline8;

  @NonNull
  public final ImageView ivVideoRecordButton;

  private BookFragmentResourcePickerVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bookGuideline8, @NonNull ImageView ivVideoRecordButton) {
    this.rootView = rootView;
    this.bookGuideline8 = bookGuideline8;
    this.ivVideoRecordButton = ivVideoRecordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentResourcePickerVideoRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentResourcePickerVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params at this point. When attachToParent is true the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_fragment_resource_picker_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentResourcePickerVideoRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.book_guideline8;
      Guideline bookGuideline8 = rootView.findViewById(id);
      if (bookGuideline8 == null) {
        break missingId;
      }

      id = R.id.iv_videoRecordButton;
      ImageView ivVideoRecordButton = rootView.findViewById(id);
      if (ivVideoRecordButton == null) {
        break missingId;
      }

      // With both lookups done, the remaining failure is a root that is not a ConstraintLayout,
      // which makes this cast throw.
      return new BookFragmentResourcePickerVideoRecordBinding((ConstraintLayout) rootView,
          bookGuideline8, ivVideoRecordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
