/*
 * Binds book_fragment_diy_make, whose FrameLayout root holds an AppBarLayout, a DragLayout float
 * view, a page container FrameLayout, a work-rule TextView and an included header. The header at
 * layout_front is exposed as a BookIncludeDiyMakeHeaderBinding, so its inner views are reached
 * through layoutFront. inflate creates the tree and delegates to bind, which looks the children up
 * one at a time and throws, naming the first ID it cannot find.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.DragLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class BookFragmentDiyMakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DragLayout dragFloatView;

  @NonNull
  public final FrameLayout fragmentMakePageContainer;

  /**
   * Nested binding built from the view found at layout_front, not that view itself.
   */
  @NonNull
  public final BookIncludeDiyMakeHeaderBinding layoutFront;

  @NonNull
  public final TextView workRuleButton;

  private BookFragmentDiyMakeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DragLayout dragFloatView,
      @NonNull FrameLayout fragmentMakePageContainer,
      @NonNull BookIncludeDiyMakeHeaderBinding layoutFront, @NonNull TextView workRuleButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dragFloatView = dragFloatView;
    this.fragmentMakePageContainer = fragmentMakePageContainer;
    this.layoutFront = layoutFront;
    this.workRuleButton = workRuleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentDiyMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentDiyMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the branch below attaches, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.book_fragment_diy_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentDiyMakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dragFloatView;
      DragLayout dragFloatView = rootView.findViewById(id);
      if (dragFloatView == null) {
        break missingId;
      }

      id = R.id.fragment_makePageContainer;
      FrameLayout fragmentMakePageContainer = rootView.findViewById(id);
      if (fragmentMakePageContainer == null) {
        break missingId;
      }

      id = R.id.layout_front;
      // Looked up as a plain View; its type matters only to the nested binding's bind.
      View layoutFront = rootView.findViewById(id);
      if (layoutFront == null) {
        break missingId;
      }
      // Runs before the workRuleButton lookup, so the nested binding's own checks come first, and
      // anything it throws escapes unchanged.
      BookIncludeDiyMakeHeaderBinding binding_layoutFront = BookIncludeDiyMakeHeaderBinding.bind(layoutFront);

      id = R.id.workRuleButton;
      TextView workRuleButton = rootView.findViewById(id);
      if (workRuleButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, which is also the type of
      // fragmentMakePageContainer, a separate view found by its own ID.
      return new BookFragmentDiyMakeBinding((FrameLayout) rootView, appBarLayout, dragFloatView,
          fragmentMakePageContainer, binding_layoutFront, workRuleButton);
    }
    // Example: if appBarLayout and dragFloatView are found but fragment_makePageContainer is not,
    // id still holds that ID and the message names it; layout_front is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
