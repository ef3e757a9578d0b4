/*
 * Binds book_fragment_dynamic_make, a CoordinatorLayout root holding an AppBarLayout, a page
 * container FrameLayout and an included header at layout_front. The header is wrapped in a
 * BookIncludeDynamicMakeHeaderBinding, so its views are reached through layoutFront. inflate
 * builds the tree and passes it to bind, which resolves the three children in order and reports
 * the first missing ID.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BookFragmentDynamicMakeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentMakePageContainer;

  /**
   * A nested binding created from the view at layout_front, not that view itself.
   */
  @NonNull
  public final BookIncludeDynamicMakeHeaderBinding layoutFront;

  private BookFragmentDynamicMakeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentMakePageContainer,
      @NonNull BookIncludeDynamicMakeHeaderBinding layoutFront) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentMakePageContainer = fragmentMakePageContainer;
    this.layoutFront = layoutFront;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentDynamicMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentDynamicMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_fragment_dynamic_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentDynamicMakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_makePageContainer;
      FrameLayout fragmentMakePageContainer = rootView.findViewById(id);
      if (fragmentMakePageContainer == null) {
        break missingId;
      }

      id = R.id.layout_front;
      // Fetched as a plain View; the nested binding resolves its inner children.
      View layoutFront = rootView.findViewById(id);
      if (layoutFront == null) {
        break missingId;
      }
      // The nested bind runs last here, so its own checks happen only after appBarLayout and the
      // container were found; anything it throws passes straight out.
      BookIncludeDynamicMakeHeaderBinding binding_layoutFront = BookIncludeDynamicMakeHeaderBinding.bind(layoutFront);

      // The cast requires the layout root to be a CoordinatorLayout.
      return new BookFragmentDynamicMakeBinding((CoordinatorLayout) rootView, appBarLayout,
          fragmentMakePageContainer, binding_layoutFront);
    }
    // id holds appBarLayout, fragment_makePageContainer or layout_front, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
