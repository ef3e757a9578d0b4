/*
 * Wraps the dialog_qrcode_video_selector layout, exposing three plain Views and four TextViews
 * found under a ConstraintLayout root. Both inflate overloads end in bind, which returns a binding
 * only when all seven children are present and otherwise throws with the id of the first one
 * missing.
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

public final class DialogQrcodeVideoSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvHintLabel;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtRecord;

  /**
   * Only bind calls this, after every lookup has succeeded; all fields are final, so the
   * references never change afterwards.
   */
  private DialogQrcodeVideoSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvHintLabel,
      @NonNull TextView txtCancel, @NonNull TextView txtPlay, @NonNull TextView txtRecord) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvHintLabel = tvHintLabel;
    this.txtCancel = txtCancel;
    this.txtPlay = txtPlay;
    this.txtRecord = txtRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it unchecked.
   */
  @NonNull
  public static DialogQrcodeVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, which is what bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_qrcode_video_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeVideoSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run as line1, line2, line3, tv_hint_label, txt_cancel, txt_play, txt_record. If
    // txt_play and txt_record were both absent, only txt_play would be named.
    missingId: {
      id = R.id.line1;
      // Typed as plain View, so any widget class under line1 passes, while the TextView lookups
      // below throw ClassCastException on a view of another class.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_label;
      TextView tvHintLabel = rootView.findViewById(id);
      if (tvHintLabel == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_play;
      TextView txtPlay = rootView.findViewById(id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = rootView.findViewById(id);
      if (txtRecord == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all lookups have succeeded.
      return new DialogQrcodeVideoSelectorBinding((ConstraintLayout) rootView, line1, line2, line3,
          tvHintLabel, txtCancel, txtPlay, txtRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
