/*
 * Inflates or wraps the dialog_gu_li_yu_record_edit layout and exposes its ClearEditText and two
 * text views on a ConstraintLayout root. inflate creates the root and always hands it to bind,
 * which resolves the three children by id and builds the binding only if every lookup succeeds.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.ClearEditText;

public final class DialogGuLiYuRecordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ClearEditText comes from the app's own widget package; the lookup in bind requires the view
   * with this id to be of that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ClearEditText recordEditContent;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textOk;

  private DialogGuLiYuRecordEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText recordEditContent, @NonNull TextView textCancel,
      @NonNull TextView textOk) {
    this.rootView = rootView;
    this.recordEditContent = recordEditContent;
    this.textCancel = textCancel;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuLiYuRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuLiYuRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params here; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gu_li_yu_record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuLiYuRecordEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.record_edit_content;
      ClearEditText recordEditContent = rootView.findViewById(id);
      if (recordEditContent == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = rootView.findViewById(id);
      if (textOk == null) {
        break missingId;
      }

      return new DialogGuLiYuRecordEditBinding((ConstraintLayout) rootView, recordEditContent,
          textCancel, textOk);
    }
    // If record_edit_content resolves but text_cancel does not, id still holds R.id.text_cancel
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
