/*
 * Holds typed references to the views of the book_activity_combination layout. Either inflate
 * method inflates the layout, adds it to the given parent only when asked, and hands the root to
 * bind. bind looks up each required id below that root in a fixed order and builds the instance
 * through the private constructor. The first id that finds no view ends binding with a
 * NullPointerException naming that id, so every view listed here must exist in the layout.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookActivityCombinationBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind fills it by casting the view it was
   * given, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Placeholder bottomMargin;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView editSeriesRecyclerView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutContentContainer;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final HorizontalDivider line;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private BookActivityCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Placeholder bottomMargin, @NonNull ImageButton btnBack, @NonNull Button btnConfirm,
      @NonNull RecyclerView editSeriesRecyclerView, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutContentContainer, @NonNull ConstraintLayout layoutEdit,
      @NonNull HorizontalDivider line, @NonNull RecyclerView recyclerView,
      @NonNull TextView redAsterisk, @NonNull TextView seriesNameText, @NonNull TextView tvDragHint,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.editSeriesRecyclerView = editSeriesRecyclerView;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutEdit = layoutEdit;
    this.line = line;
    this.recyclerView = recyclerView;
    this.redAsterisk = redAsterisk;
    this.seriesNameText = seriesNameText;
    this.tvDragHint = tvDragHint;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root until some caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done by hand below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.book_activity_combination, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityCombinationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried, which the
    // code after the block reports; success returns from inside.
    missingId: {
      id = R.id.bottom_margin;
      Placeholder bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editSeriesRecyclerView;
      RecyclerView editSeriesRecyclerView = rootView.findViewById(id);
      if (editSeriesRecyclerView == null) {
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

      id = R.id.layout_edit;
      ConstraintLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new BookActivityCombinationBinding((ConstraintLayout) rootView, bottomMargin, btnBack,
          btnConfirm, editSeriesRecyclerView, layoutContent, layoutContentContainer, layoutEdit,
          line, recyclerView, redAsterisk, seriesNameText, tvDragHint, tvLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example ending in
    // id/tv_label, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
