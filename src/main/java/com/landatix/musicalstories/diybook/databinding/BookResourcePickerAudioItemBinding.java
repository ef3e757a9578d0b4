/*
 * Binds the book_resource_picker_audio_item layout, a ConstraintLayout root with a SpectrumView
 * and a name TextView, to typed fields. inflate creates the tree and passes it to bind. bind finds
 * spectrumView first and tv_name second, and either returns a binding holding all three views or
 * throws naming the first id it could not find.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.spectrum.SpectrumView;

public final class BookResourcePickerAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpectrumView spectrumView;

  @NonNull
  public final TextView tvName;

  private BookResourcePickerAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpectrumView spectrumView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.spectrumView = spectrumView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookResourcePickerAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookResourcePickerAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets root take layout params from parent while staying detached. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.book_resource_picker_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookResourcePickerAudioItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that view's id.
    // Falling through the return is impossible once both views are found.
    missingId: {
      // spectrumView is checked before tv_name, so when both are absent the error names
      // spectrumView.
      id = R.id.spectrumView;
      SpectrumView spectrumView = rootView.findViewById(id);
      if (spectrumView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a wrong root type
      // shows up as ClassCastException only when both children are present.
      return new BookResourcePickerAudioItemBinding((ConstraintLayout) rootView, spectrumView,
          tvName);
    }
    // The id left by the failed step is turned into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
