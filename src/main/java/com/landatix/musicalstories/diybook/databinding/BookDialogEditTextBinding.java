/*
 * Wraps the book_dialog_edit_text layout: a ConstraintLayout root with cancel and save text views,
 * an EditText, a divider and a hint label, each required. inflate produces the tree and passes it
 * to bind. bind either fills all five final fields or throws with the name of the first child it
 * could not find.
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

public final class BookDialogEditTextBinding implements ViewBinding {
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

  private BookDialogEditTextBinding(@NonNull ConstraintLayout rootView,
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
  public static BookDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent is used for layout params, and addView
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.book_dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID a failure reports. A tree missing both saveButton and
    // tv_hintLabel is reported as missing saveButton, because that lookup comes first.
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

      // All five children were found; a root that is not a ConstraintLayout fails this cast.
      return new BookDialogEditTextBinding((ConstraintLayout) rootView, cancelButton, edtContent,
          line, saveButton, tvHintLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
