/*
 * Inflates the book_activity_template layout and exposes its ConstraintLayout root together with a
 * HorizontalDivider, a RecyclerView and a CenterTitleToolbar. Both inflate overloads pass through
 * bind, which checks the three ids in order (divider, recyclerView, toolbar) before calling the
 * private constructor. A returned binding therefore never has a null field. The binding keeps no
 * state apart from these final references.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDivider divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private BookActivityTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDivider divider, @NonNull RecyclerView recyclerView,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params, and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that layout params can be resolved. Attaching
    // is left to the explicit addView, which runs only on request.
    View root = inflater.inflate(R.layout.book_activity_template, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      HorizontalDivider divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the root and all of its descendants, so the RecyclerView may sit at
      // any depth in the layout.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a ConstraintLayout, and any other root
      // type throws ClassCastException.
      return new BookActivityTemplateBinding((ConstraintLayout) rootView, divider, recyclerView,
          toolbar);
    }
    // At this point id is the first id whose lookup returned null. For example, a missing
    // recyclerView is reported even if toolbar is also absent, because the lookup stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
