/*
 * Gives typed access to the book_dynamic_activity_list screen: a ConstraintLayout root holding
 * back and create image buttons, a nested toolbar ConstraintLayout with a divider line, title and
 * count text views, a content FrameLayout and a RecyclerView. inflate builds the view tree and
 * delegates to bind. bind resolves all eight children by ID in the order of their IDs: ib_back,
 * ib_create, layout_content, recycler_view, toolbar, toolbar_line, tv_count, tv_title. The first
 * one not found ends the lookup with an exception, so no binding with a null field is ever built.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookDynamicActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCreate;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout besides the root; bind fetches it by R.id.toolbar, separately from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final HorizontalDivider toolbarLine;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private BookDynamicActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibCreate,
      @NonNull FrameLayout layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar, @NonNull HorizontalDivider toolbarLine,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibCreate = ibCreate;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDynamicActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDynamicActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent with a null parent makes addView throw below.
    View root = inflater.inflate(R.layout.book_dynamic_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDynamicActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, carrying the ID last written to id.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_create;
      ImageButton ibCreate = rootView.findViewById(id);
      if (ibCreate == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      HorizontalDivider toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException after all eight lookups have succeeded.
      return new BookDynamicActivityListBinding((ConstraintLayout) rootView, ibBack, ibCreate,
          layoutContent, recyclerView, toolbar, toolbarLine, tvCount, tvTitle);
    }
    // Example: with the first six views present and tv_count absent, id is R.id.tv_count here, and
    // the message ends with id/tv_count; tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
