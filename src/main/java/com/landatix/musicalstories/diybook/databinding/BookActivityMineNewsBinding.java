/*
 * Binds the book_activity_mine_news layout and exposes its ten views as public final fields. These
 * include a list, a toolbar row with back and delete icons, delete and select-all text buttons, a
 * divider and nested content containers. Both inflate overloads inflate the layout and hand the
 * root to bind; bind may also be called on an existing tree. bind looks the views up in
 * declaration order and throws for the first one it cannot find, so no returned binding has a null
 * field.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

/**
 * A view binding class for the layout book_activity_mine_news.xml.
 *
 * Source: book_activity_mine_news.xml
 */
public final class BookActivityMineNewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * btnDelete is a TextView with id btn_delete and is distinct from ibDelete, the ImageButton with
   * id ib_delete; the two are bound as separate views.
   */
  public final TextView btnDelete;

  public final TextView btnSelectAll;

  public final ImageButton ibBack;

  public final ImageButton ibDelete;

  public final ConstraintLayout layoutContent;

  public final FrameLayout layoutContentContainer;

  public final RecyclerView recyclerView;

  /**
   * Here the toolbar id resolves to a plain LinearLayout. Other layouts bind the same id as a
   * CenterTitleToolbar, because each binding takes the view type declared in its own layout.
   */
  public final LinearLayout toolbar;

  public final HorizontalDivider toolbarLine;

  public final TextView tvTitle;

  private BookActivityMineNewsBinding(ConstraintLayout rootView, TextView btnDelete,
      TextView btnSelectAll, ImageButton ibBack, ImageButton ibDelete,
      ConstraintLayout layoutContent, FrameLayout layoutContentContainer,
      RecyclerView recyclerView, LinearLayout toolbar, HorizontalDivider toolbarLine,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.ibBack = ibBack;
    this.ibDelete = ibDelete;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookActivityMineNewsBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout attributes from XML are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static BookActivityMineNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_mine_news, parent, false);
    // Attaching manually keeps bind working on the inflated root rather than on the parent. parent
    // must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookActivityMineNewsBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup so the shared error path below always knows which view
    // failed; a break skips all later lookups.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_selectAll;
      TextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      FrameLayout layoutContentContainer = rootView.findViewById(id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      HorizontalDivider toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown after all ten lookups succeed.
      return new BookActivityMineNewsBinding((ConstraintLayout) rootView, btnDelete, btnSelectAll,
          ibBack, ibDelete, layoutContent, layoutContentContainer, recyclerView, toolbar,
          toolbarLine, tvTitle);
    }
    // For example, a missing toolbar_line makes getResourceName return its
    // "package:id/toolbar_line" name, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
