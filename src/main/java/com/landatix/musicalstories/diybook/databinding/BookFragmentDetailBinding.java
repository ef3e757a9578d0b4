/*
 * Binds book_fragment_detail: a ConstraintLayout root with a DragLayout float view, an included
 * content layout, a preview LinearLayout, a NestedScrollView and a work-rule TextView. The include
 * at layout_content is wrapped in its own BookIncludeDetailContentBinding, so callers reach those
 * inner views through layoutContent, not through fields here. inflate creates the tree and passes
 * it to bind, which checks the children in order and reports the first missing ID.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.DragLayout;

public final class BookFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragLayout dragFloatView;

  /**
   * A nested binding rather than a View; its views come from the subtree found at layout_content.
   */
  @NonNull
  public final BookIncludeDetailContentBinding layoutContent;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final TextView workRuleButton;

  private BookFragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragLayout dragFloatView, @NonNull BookIncludeDetailContentBinding layoutContent,
      @NonNull LinearLayout layoutPreview, @NonNull NestedScrollView layoutScrollView,
      @NonNull TextView workRuleButton) {
    this.rootView = rootView;
    this.dragFloatView = dragFloatView;
    this.layoutContent = layoutContent;
    this.layoutPreview = layoutPreview;
    this.layoutScrollView = layoutScrollView;
    this.workRuleButton = workRuleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dragFloatView;
      DragLayout dragFloatView = rootView.findViewById(id);
      if (dragFloatView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own checks happen between
      // layout_content and layout_preview, and anything it throws passes straight out of this
      // method.
      BookIncludeDetailContentBinding binding_layoutContent = BookIncludeDetailContentBinding.bind(layoutContent);

      id = R.id.layout_preview;
      LinearLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = rootView.findViewById(id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.workRuleButton;
      TextView workRuleButton = rootView.findViewById(id);
      if (workRuleButton == null) {
        break missingId;
      }

      // Only reached when all five lookups and the nested bind succeeded; the cast requires a
      // ConstraintLayout root.
      return new BookFragmentDetailBinding((ConstraintLayout) rootView, dragFloatView,
          binding_layoutContent, layoutPreview, layoutScrollView, workRuleButton);
    }
    // id names the first of dragFloatView, layout_content, layout_preview, layout_scrollView or
    // workRuleButton that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
