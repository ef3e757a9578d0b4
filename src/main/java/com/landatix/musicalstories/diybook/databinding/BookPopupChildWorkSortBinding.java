/*
 * Binds the book_popup_child_work_sort layout, whose root is a LinearLayout holding the two
 * LinearLayouts exposed here. inflate builds the tree and calls bind. bind looks up both views
 * before constructing the instance.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookPopupChildWorkSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTime;

  private BookPopupChildWorkSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutTime) {
    this.rootView = rootView;
    this.layoutScore = layoutScore;
    this.layoutTime = layoutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPopupChildWorkSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPopupChildWorkSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent happens by addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.book_popup_child_work_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPopupChildWorkSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If layout_score is absent, the break leaves id as R.id.layout_score, and layout_time is not
    // searched.
    missingId: {
      id = R.id.layout_score;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BookPopupChildWorkSortBinding((LinearLayout) rootView, layoutScore, layoutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
