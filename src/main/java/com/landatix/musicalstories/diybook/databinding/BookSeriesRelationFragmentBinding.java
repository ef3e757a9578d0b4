/*
 * Binds the book_series_relation_fragment layout to typed fields: a ConstraintLayout root holding
 * a Placeholder, two RecyclerViews, a nested ConstraintLayout and four TextViews. inflate creates
 * the tree and calls bind. bind looks up eight ids in a fixed order, starting with bottom_margin
 * and ending with tv_label, and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that could not be resolved.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookSeriesRelationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Placeholder, found by id like the other children, so the layout must
   * declare one with id bottom_margin.
   */
  @NonNull
  public final Placeholder bottomMargin;

  @NonNull
  public final RecyclerView editSeriesRecyclerView;

  /**
   * A nested ConstraintLayout found by id inside the tree; it is a different object from the root,
   * unlike the single-view bindings where the field and the root coincide.
   */
  @NonNull
  public final ConstraintLayout layoutEdit;

  /**
   * One of two RecyclerViews in this layout, kept apart from editSeriesRecyclerView by id only, so
   * the two ids must not be swapped in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redAsterisk;

  @NonNull
  public final TextView seriesNameText;

  @NonNull
  public final TextView tvDragHint;

  @NonNull
  public final TextView tvLabel;

  private BookSeriesRelationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Placeholder bottomMargin, @NonNull RecyclerView editSeriesRecyclerView,
      @NonNull ConstraintLayout layoutEdit, @NonNull RecyclerView recyclerView,
      @NonNull TextView redAsterisk, @NonNull TextView seriesNameText,
      @NonNull TextView tvDragHint, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.editSeriesRecyclerView = editSeriesRecyclerView;
    this.layoutEdit = layoutEdit;
    this.recyclerView = recyclerView;
    this.redAsterisk = redAsterisk;
    this.seriesNameText = seriesNameText;
    this.tvDragHint = tvDragHint;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSeriesRelationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSeriesRelationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root gets layout params from parent but is not attached during inflation. If attachToParent
    // is true, parent is required and receives root through addView.
    View root = inflater.inflate(R.layout.book_series_relation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSeriesRelationFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each of the eight lookups breaks out of this block on null with id still naming that view.
    // The constructor call at the end runs only if all eight succeed.
    missingId: {
      id = R.id.bottom_margin;
      Placeholder bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.editSeriesRecyclerView;
      RecyclerView editSeriesRecyclerView = rootView.findViewById(id);
      if (editSeriesRecyclerView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so layout_edit is found wherever
      // it is nested. The field's ConstraintLayout type must match the layout, or the assignment
      // throws ClassCastException.
      id = R.id.layout_edit;
      ConstraintLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redAsterisk;
      TextView redAsterisk = rootView.findViewById(id);
      if (redAsterisk == null) {
        break missingId;
      }

      id = R.id.seriesNameText;
      TextView seriesNameText = rootView.findViewById(id);
      if (seriesNameText == null) {
        break missingId;
      }

      id = R.id.tv_dragHint;
      TextView tvDragHint = rootView.findViewById(id);
      if (tvDragHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found, so a
      // root of another type surfaces as ClassCastException instead of the missing-view error.
      return new BookSeriesRelationFragmentBinding((ConstraintLayout) rootView, bottomMargin,
          editSeriesRecyclerView, layoutEdit, recyclerView, redAsterisk, seriesNameText, tvDragHint,
          tvLabel);
    }
    // Converts the id left by the failing step into its resource name. For example, a layout
    // without tv_label but with the other seven views produces a message ending in that view's
    // tv_label resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
