/*
 * Holds typed references to the book_make_activity views under a ConstraintLayout root: a fragment
 * container, back and help icons, a drag hint row, a divider, a save button and a title. inflate
 * builds the view tree and passes it to bind, which resolves the seven ids in a fixed order and
 * throws on the first one absent. The constructor is private, so instances come only from these
 * static methods, and getRoot hands back the same root that bind received.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookMakeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutDragHint;

  @NonNull
  public final HorizontalDivider line;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters share types in pairs (two ImageViews, two TextViews), so a swapped argument would
   * still compile but wire the wrong view to a field; bind passes them in this exact order.
   */
  private BookMakeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull LinearLayout layoutDragHint, @NonNull HorizontalDivider line,
      @NonNull TextView saveButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layoutDragHint = layoutDragHint;
    this.line = line;
    this.saveButton = saveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no layout params until the view is
    // attached somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added here, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.book_make_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMakeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. For example, if fragment_container and iv_back exist but
    // iv_help does not, id holds R.id.iv_help at the break and the remaining four ids are never
    // searched.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_Drag_hint;
      LinearLayout layoutDragHint = rootView.findViewById(id);
      if (layoutDragHint == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById's generic result is assigned straight to a HorizontalDivider, so a view with
      // this id of another type throws ClassCastException here, not a null.
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BookMakeActivityBinding((ConstraintLayout) rootView, fragmentContainer, ivBack,
          ivHelp, layoutDragHint, line, saveButton, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
