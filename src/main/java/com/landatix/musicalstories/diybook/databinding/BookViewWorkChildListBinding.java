/*
 * Binds the four children of book_view_work_child_list, a LinearLayout, a RecyclerView and two
 * TextViews, under a ConstraintLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves each id and builds a holder whose references never change, or throws naming
 * the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookViewWorkChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSortButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSortLabel;

  @NonNull
  public final TextView tvWorkChildCount;

  private BookViewWorkChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSortButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSortLabel, @NonNull TextView tvWorkChildCount) {
    this.rootView = rootView;
    this.layoutSortButton = layoutSortButton;
    this.recyclerView = recyclerView;
    this.tvSortLabel = tvSortLabel;
    this.tvWorkChildCount = tvWorkChildCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewWorkChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewWorkChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. attachToRoot false keeps the return
    // value as the layout root rather than the parent. Attaching happens on the next line instead,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.book_view_work_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewWorkChildListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The four lookups run in declaration order. Because id is set before each one, a break leaves
    // it naming the view that was not found: for example R.id.tv_sort_label, when the sort button
    // and the list exist but the label does not.
    missingId: {
      id = R.id.layout_sort_button;
      LinearLayout layoutSortButton = rootView.findViewById(id);
      if (layoutSortButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sort_label;
      TextView tvSortLabel = rootView.findViewById(id);
      if (tvSortLabel == null) {
        break missingId;
      }

      id = R.id.tv_workChildCount;
      TextView tvWorkChildCount = rootView.findViewById(id);
      if (tvWorkChildCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new BookViewWorkChildListBinding((ConstraintLayout) rootView, layoutSortButton,
          recyclerView, tvSortLabel, tvWorkChildCount);
    }
    // Reached only through a break. The resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
