/*
 * Wraps a ConstraintLayout-rooted layout that holds a Guideline and an ImageView, both required.
 * inflate produces the tree and passes it to bind. bind looks up the guideline first and then the
 * image, and returns the holder only if both exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class BookFragmentResourcePickerAudioRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bookGuideline9;

  @NonNull
  public final ImageView ivAudioRecordButton;

  private BookFragmentResourcePickerAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bookGuideline9, @NonNull ImageView ivAudioRecordButton) {
    this.rootView = rootView;
    this.bookGuideline9 = bookGuideline9;
    this.ivAudioRecordButton = ivAudioRecordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentResourcePickerAudioRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentResourcePickerAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Attaching happens next, only when requested, and
    // then parent cannot be null.
    View root = inflater.inflate(R.layout.book_fragment_resource_picker_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentResourcePickerAudioRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.book_guideline9;
      Guideline bookGuideline9 = rootView.findViewById(id);
      if (bookGuideline9 == null) {
        break missingId;
      }

      id = R.id.iv_audio_record_button;
      ImageView ivAudioRecordButton = rootView.findViewById(id);
      if (ivAudioRecordButton == null) {
        break missingId;
      }

      // Both children were found, so only a root that is not a ConstraintLayout can still fail,
      // through this cast.
      return new BookFragmentResourcePickerAudioRecordBinding((ConstraintLayout) rootView,
          bookGuideline9, ivAudioRecordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
