/*
 * Inflates the book_activity_work_comment layout, whose top-level view is a LinearLayout. It keeps
 * typed references to a divider, a TabLayout, a CenterTitleToolbar, a WithBackgroundTextView and a
 * ViewPager2. Both inflate overloads lead into bind, which resolves the five ids in a fixed order
 * and hands them to the private constructor. bind throws before construction if any id is absent,
 * so every field of a returned binding is non-null.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityWorkCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalDivider divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final WithBackgroundTextView tvEditComment;

  @NonNull
  public final ViewPager2 viewPager;

  private BookActivityWorkCommentBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalDivider divider, @NonNull TabLayout tabLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull WithBackgroundTextView tvEditComment,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEditComment = tvEditComment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityWorkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityWorkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create matching layout
    // params while leaving the attach decision to the code below.
    View root = inflater.inflate(R.layout.book_activity_work_comment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityWorkCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      HorizontalDivider divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource name is tv_editComment while the field is tvEditComment. The field name can
      // change without touching the layout, but the id cannot.
      id = R.id.tv_editComment;
      // If the view under this id is not a WithBackgroundTextView or a subclass, the typed
      // assignment throws ClassCastException.
      WithBackgroundTextView tvEditComment = rootView.findViewById(id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new BookActivityWorkCommentBinding((LinearLayout) rootView, divider, tabLayout,
          toolbar, tvEditComment, viewPager);
    }
    // id is the first id that resolved to null. For example, if divider and tabLayout are found
    // but toolbar is missing, the message names toolbar and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
