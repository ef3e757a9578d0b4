/*
 * Collects the twelve required views of the fragment_feedback layout, including two text inputs,
 * four guidelines, two divider views, a list and the toolbar. inflate produces the root and passes
 * it to bind. bind checks each id in turn and builds the object only when none is missing. On the
 * first missing id it throws an exception that names that id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after the ConstraintLayout cast; getRoot returns this same
   * instance.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText editContent;

  public final AppCompatEditText editPhone;

  public final Guideline guideline36;

  public final Guideline guideline37;

  public final Guideline guideline38;

  public final Guideline guideline39;

  public final ConstraintLayout layoutContent;

  public final View line1;

  public final View line2;

  public final RecyclerView recyclerView;

  public final CenterTitleToolbar toolbar;

  public final View toolbarLine;

  /**
   * Called only by bind, after every argument has been found and checked.
   */
  private FragmentFeedbackBinding(ConstraintLayout rootView, AppCompatEditText editContent,
      AppCompatEditText editPhone, Guideline guideline36, Guideline guideline37, Guideline guideline38,
      Guideline guideline39, ConstraintLayout layoutContent, View line1, View line2,
      RecyclerView recyclerView, CenterTitleToolbar toolbar, View toolbarLine) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.layoutContent = layoutContent;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and any attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failing lookup decides the message; if both line1 and toolbar are absent, the
    // exception names line1, because its check runs first.
    missingId: {
      id = R.id.edit_content;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.guideline36;
      // Each guideline must exist under its own id; a missing guideline fails bind just like a
      // missing visible view.
      Guideline guideline36 = rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so any element class under this id is accepted.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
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

      // Assumes the inflated root is a ConstraintLayout; otherwise the cast throws before any
      // field is set.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, editContent, editPhone,
          guideline36, guideline37, guideline38, guideline39, layoutContent, line1, line2,
          recyclerView, toolbar, toolbarLine);
    }
    // Resolves the failing id, which the break left in id, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
