/*
 * Holds direct references to the next button, fragment container and toolbar of the
 * book_activity_dynamic_part layout, so callers do not repeat view lookups. Callers get an
 * instance from either inflate overload, which both end in bind, or by calling bind on a view tree
 * they already have. bind resolves each required view once and throws a NullPointerException
 * naming the first absent id, so a constructed instance never holds a null view.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * A view binding class for the layout book_activity_dynamic_part.xml.
 *
 * Source: book_activity_dynamic_part.xml
 */
public final class BookActivityDynamicPartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnNext;

  public final FrameLayout fragmentContainer;

  public final CenterTitleToolbar toolbar;

  private BookActivityDynamicPartBinding(ConstraintLayout rootView, Button btnNext,
      FrameLayout fragmentContainer, CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookActivityDynamicPartBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so the caller must
    // supply them when it attaches the view.
    return inflate(inflater, null, false);
  }

  public static BookActivityDynamicPartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_dynamic_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookActivityDynamicPartBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports exactly the
    // missing view. For example, an absent fragment_container gives a message ending in
    // ":id/fragment_container", and the toolbar lookup never runs.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      return new BookActivityDynamicPartBinding((ConstraintLayout) rootView, btnNext,
          fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
