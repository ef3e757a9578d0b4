/*
 * Inflates the book_activity_work_detail layout and exposes its ConstraintLayout root, a
 * HorizontalDivider, a FrameLayout and a CenterTitleToolbar. Both inflate overloads pass through
 * bind, which looks up divider, fragment_container and toolbar in that order, then calls the
 * private constructor. bind throws on the first id it cannot find, so every field of a returned
 * binding is non-null and final.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityWorkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDivider divider;

  /**
   * Only the FrameLayout itself is bound. Anything later placed inside it is not reachable through
   * this binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private BookActivityWorkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDivider divider, @NonNull FrameLayout fragmentContainer,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build suitable layout params, while
    // attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.book_activity_work_detail, parent, false);
    // parent must be non-null if attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      HorizontalDivider divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The inflated top-level view must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new BookActivityWorkDetailBinding((ConstraintLayout) rootView, divider,
          fragmentContainer, toolbar);
    }
    // id is the first id whose lookup failed. For example, a missing fragment_container is
    // reported and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
