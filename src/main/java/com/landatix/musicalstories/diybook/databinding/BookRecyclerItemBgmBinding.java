/*
 * Binds a SpectrumView and a name TextView from the book_recycler_item_bgm layout under a
 * ConstraintLayout root. inflate builds the layout and then calls bind. bind resolves spectrumView
 * first and tv_name second, and constructs the instance only if both exist; otherwise it throws
 * naming the missing id.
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

public final class BookRecyclerItemBgmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpectrumView spectrumView;

  @NonNull
  public final TextView tvName;

  private BookRecyclerItemBgmBinding(@NonNull ConstraintLayout rootView,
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
  public static BookRecyclerItemBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerItemBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent while returning
    // the item root for bind.
    View root = inflater.inflate(R.layout.book_recycler_item_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerItemBgmBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This id is spelled spectrumView in the layout, unlike the snake_case tv_name below; a
      // rename in the layout must match here.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BookRecyclerItemBgmBinding((ConstraintLayout) rootView, spectrumView, tvName);
    }
    // If spectrumView exists but tv_name does not, id is R.id.tv_name and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
