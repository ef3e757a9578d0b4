/*
 * Inflates the book_activity_work_comment_child layout and keeps its LinearLayout root, a divider,
 * a RecyclerView, a SmartRefreshLayout, a toolbar and a WorkCommentItemView. It also holds a
 * nested BookIncludeWorkCommentChildSectionBinding for an included section. inflate always ends in
 * bind, which resolves the ids in order. For the included section, bind finds the container view
 * and passes it to that other binding's bind, then stores the result. A returned binding has no
 * null fields, because bind throws on the first missing id.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.WorkCommentItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityWorkCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalDivider divider;

  /**
   * Holds a binding object rather than a view, so callers reach the section's children through
   * this field instead of looking them up again.
   */
  @NonNull
  public final BookIncludeWorkCommentChildSectionBinding layoutCommentSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Typed as WorkCommentItemView, so the layout must place that custom view, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final WorkCommentItemView workCommentItemView;

  private BookActivityWorkCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalDivider divider,
      @NonNull BookIncludeWorkCommentChildSectionBinding layoutCommentSection,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull WorkCommentItemView workCommentItemView) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutCommentSection = layoutCommentSection;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.workCommentItemView = workCommentItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityWorkCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params; the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityWorkCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.book_activity_work_comment_child, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityWorkCommentChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      HorizontalDivider divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_comment_section;
      // Only the container is fetched here, as a plain View. Its own children are resolved by the
      // nested binding's bind.
      View layoutCommentSection = rootView.findViewById(id);
      if (layoutCommentSection == null) {
        break missingId;
      }
      // This call runs before recycler_view and the later ids are looked up. Anything it throws
      // therefore surfaces ahead of any later missing view, and the code here does not catch it.
      BookIncludeWorkCommentChildSectionBinding binding_layoutCommentSection = BookIncludeWorkCommentChildSectionBinding.bind(layoutCommentSection);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workCommentItemView;
      WorkCommentItemView workCommentItemView = rootView.findViewById(id);
      if (workCommentItemView == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout, or this cast throws ClassCastException.
      return new BookActivityWorkCommentChildBinding((LinearLayout) rootView, divider,
          binding_layoutCommentSection, recyclerView, refreshLayout, toolbar, workCommentItemView);
    }
    // id still holds the first id that returned null. For example, a missing refreshLayout is
    // reported even if toolbar and workCommentItemView are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
