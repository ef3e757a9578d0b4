/*
 * Binds the book_dialog_edit_work_comment_text layout, a ConstraintLayout root with six required
 * children: a bottom Space, cancel and save buttons of the custom background text view type, an
 * EditText, a hint label and a title. bind looks each one up once, in a fixed order, and keeps
 * them in final fields. A missing child makes bind throw with that child's resource name, so a
 * binding is never half filled.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookDialogEditWorkCommentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final WithBackgroundTextView cancelButton;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final WithBackgroundTextView saveButton;

  @NonNull
  public final TextView tvHintLabel;

  @NonNull
  public final TextView tvTitle;

  private BookDialogEditWorkCommentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull WithBackgroundTextView cancelButton,
      @NonNull EditText edtContent, @NonNull WithBackgroundTextView saveButton,
      @NonNull TextView tvHintLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.edtContent = edtContent;
    this.saveButton = saveButton;
    this.tvHintLabel = tvHintLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogEditWorkCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogEditWorkCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params because attachToRoot is false. When attachToParent
    // is true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_dialog_edit_work_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogEditWorkCommentTextBinding bind(@NonNull View rootView) {
    int id;
    // The Space is required like the visible views, so a layout without bottom_space fails here
    // before any other lookup runs. Each later check stops the block at the first null and leaves
    // id on that view's ID.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      WithBackgroundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.saveButton;
      WithBackgroundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_hintLabel;
      TextView tvHintLabel = rootView.findViewById(id);
      if (tvHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views non-null; a root of another type than ConstraintLayout
      // throws ClassCastException at this cast.
      return new BookDialogEditWorkCommentTextBinding((ConstraintLayout) rootView, bottomSpace,
          cancelButton, edtContent, saveButton, tvHintLabel, tvTitle);
    }
    // id holds the ID of the lookup that returned null. For example, if tv_title alone is missing,
    // five lookups succeed and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
