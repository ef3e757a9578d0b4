/*
 * Wraps the book_make_guide0 layout, whose LinearLayout root holds a guide target image and an OK
 * button image. inflate creates the tree and hands it to bind, which requires both ids and
 * otherwise throws naming the first one not found.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookMakeGuide0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideTarget;

  @NonNull
  public final ImageView ivOkButton;

  /**
   * Both views are ImageViews, so the order ivGuideTarget then ivOkButton must match the call in
   * bind or the fields would point at each other's views.
   */
  private BookMakeGuide0Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuideTarget,
      @NonNull ImageView ivOkButton) {
    this.rootView = rootView;
    this.ivGuideTarget = ivGuideTarget;
    this.ivOkButton = ivOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMakeGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMakeGuide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. Adding the view is left to the following check.
    View root = inflater.inflate(R.layout.book_make_guide0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMakeGuide0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_target;
      ImageView ivGuideTarget = rootView.findViewById(id);
      if (ivGuideTarget == null) {
        break missingId;
      }

      id = R.id.iv_okButton;
      ImageView ivOkButton = rootView.findViewById(id);
      if (ivOkButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of several
      // bindings in this package; another root type throws ClassCastException.
      return new BookMakeGuide0Binding((LinearLayout) rootView, ivGuideTarget, ivOkButton);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
