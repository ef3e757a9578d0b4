/*
 * Wraps the book_activity_news_browser layout, exposing its CommonWebView, its CenterTitleToolbar
 * and the divider beneath it as public final fields. inflate creates the view tree from the layout
 * and passes it to bind, and bind resolves the three ids in order. bind throws a
 * NullPointerException naming the first id that is absent, so a returned binding always has all
 * three views.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.web.CommonWebView;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * A view binding class for the layout book_activity_news_browser.xml.
 *
 * Source: book_activity_news_browser.xml
 */
public final class BookActivityNewsBrowserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonWebView commonWebView;

  public final CenterTitleToolbar toolbar;

  public final HorizontalDivider toolbarLine;

  private BookActivityNewsBrowserBinding(ConstraintLayout rootView, CommonWebView commonWebView,
      CenterTitleToolbar toolbar, HorizontalDivider toolbarLine) {
    this.rootView = rootView;
    this.commonWebView = commonWebView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookActivityNewsBrowserBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must set layout params when it adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static BookActivityNewsBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_news_browser, parent, false);
    // The root is attached here rather than by the inflater, so the view passed to bind is the
    // layout root itself. A null parent with attachToParent set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookActivityNewsBrowserBinding bind(View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.commonWebView;
      CommonWebView commonWebView = rootView.findViewById(id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      HorizontalDivider toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BookActivityNewsBrowserBinding((ConstraintLayout) rootView, commonWebView, toolbar,
          toolbarLine);
    }
    // getResourceName converts the integer id into its readable resource name, so the message
    // shows, for example, "id/commonWebView" instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
