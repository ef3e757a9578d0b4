/*
 * Wraps the book_make_guide1 layout, a LinearLayout root holding a guide target image and an OK
 * button image. It uses the same ids as the guide0 binding. Because findViewById searches only
 * beneath the given root, the two bindings resolve their own views without clashing.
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

public final class BookMakeGuide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideTarget;

  @NonNull
  public final ImageView ivOkButton;

  /**
   * The two ImageView parameters are told apart only by position, so bind must keep ivGuideTarget
   * first and ivOkButton second.
   */
  private BookMakeGuide1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuideTarget,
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
  public static BookMakeGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMakeGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached here only on request. A null parent is fine only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.book_make_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMakeGuide1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error. A root lacking both views reports iv_guide_target, since that
      // lookup runs and breaks first.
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

      // The cast requires a LinearLayout root; a root of another type fails with
      // ClassCastException.
      return new BookMakeGuide1Binding((LinearLayout) rootView, ivGuideTarget, ivOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
