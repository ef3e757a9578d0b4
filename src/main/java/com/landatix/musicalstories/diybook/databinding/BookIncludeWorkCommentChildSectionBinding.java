/*
 * Binds the views of the book_include_work_comment_child_section layout to typed final fields: a
 * TabLayout and a comment title TextView under a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up each required id and either builds the binding or throws, so a returned
 * instance never holds a null view.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.tabs.TabLayout;

public final class BookIncludeWorkCommentChildSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommentTitle;

  private BookIncludeWorkCommentChildSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookIncludeWorkCommentChildSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookIncludeWorkCommentChildSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached. The parent is still passed so its layout params apply,
    // and the view is added by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.book_include_work_comment_child_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookIncludeWorkCommentChildSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the id that failed. If tabLayout is
    // found but tv_comment_title is not, the message names tv_comment_title.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new BookIncludeWorkCommentChildSectionBinding((ConstraintLayout) rootView, tabLayout,
          tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
