/*
 * Binds the fragment_gu_li_yu_list layout: a ConstraintLayout root with four required children, an
 * expandable list, a CenterTitleToolbar, a plain View under R.id.toolbar_line and an upload
 * ImageView. The inflate overloads create the tree and call bind. bind checks the ids in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names it. A
 * binding is built only when all four exist.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentGuLiYuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds an ExpandableListView, the view found by R.id.recyclerView.
   */
  @NonNull
  public final ExpandableListView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final ImageView upload;

  private FragmentGuLiYuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView recyclerView, @NonNull CenterTitleToolbar toolbar,
      @NonNull View toolbarLine, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuLiYuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuLiYuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; with attachToParent true the view is added by
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gu_li_yu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuLiYuListBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Lookup order is recyclerView, toolbar, toolbar_line, upload, so when several views are
    // absent the earliest id is the one reported; a layout lacking both toolbar and upload reports
    // toolbar.
    missingId: {
      id = R.id.recyclerView;
      ExpandableListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentGuLiYuListBinding((ConstraintLayout) rootView, recyclerView, toolbar,
          toolbarLine, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
