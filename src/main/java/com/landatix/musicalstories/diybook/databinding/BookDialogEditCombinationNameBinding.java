/*
 * Holds the views of the book_dialog_edit_combination_name layout: a ConstraintLayout root with
 * cancel and save text buttons, an EditText, a divider and a hint label. bind resolves the five
 * children in order and stores them in final fields, failing with the resource name of the first
 * absent one. inflate creates the tree first and then relies on bind for the same checks.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookDialogEditCombinationNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final HorizontalDivider line;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvHintLabel;

  private BookDialogEditCombinationNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText edtContent,
      @NonNull HorizontalDivider line, @NonNull TextView saveButton,
      @NonNull TextView tvHintLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.edtContent = edtContent;
    this.line = line;
    this.saveButton = saveButton;
    this.tvHintLabel = tvHintLabel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogEditCombinationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogEditCombinationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, since attachToRoot is false. Attaching happens
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.book_dialog_edit_combination_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogEditCombinationNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are checked one at a time in the listed order. If, for example, edtContent is
    // absent, cancelButton has already been found, and id is left at edtContent's ID when the
    // block exits.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_hintLabel;
      TextView tvHintLabel = rootView.findViewById(id);
      if (tvHintLabel == null) {
        break missingId;
      }

      // Every required view is present at this point. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BookDialogEditCombinationNameBinding((ConstraintLayout) rootView, cancelButton,
          edtContent, line, saveButton, tvHintLabel);
    }
    // The numeric ID left in id by the last lookup is converted to its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
