/*
 * Inflates book_view_cover_picker_item and binds its single ImageView under a ConstraintLayout
 * root. Both inflate overloads delegate to bind. bind throws a NullPointerException naming
 * iv_coverColor if that view is absent, and otherwise returns a binding holding the root and the
 * image.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookViewCoverPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoverColor;

  private BookViewCoverPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoverColor) {
    this.rootView = rootView;
    this.ivCoverColor = ivCoverColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewCoverPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container until one is assigned
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewCoverPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument overload with attachToParent false returns a detached root that still has
    // layout params derived from parent.
    View root = inflater.inflate(R.layout.book_view_cover_picker_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewCoverPickerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    missingId: {
      id = R.id.iv_coverColor;
      // findViewById also matches the root itself, so the image could be the root, but the root
      // cast below would then fail.
      ImageView ivCoverColor = rootView.findViewById(id);
      if (ivCoverColor == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BookViewCoverPickerItemBinding((ConstraintLayout) rootView, ivCoverColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
