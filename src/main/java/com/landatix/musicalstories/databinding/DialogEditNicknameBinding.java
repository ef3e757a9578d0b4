/*
 * Inflates or wraps the dialog_edit_nickname layout and exposes its edit field and two text views
 * on a LinearLayout root. inflate produces the root and always routes it through bind. bind finds
 * each child by id in a fixed order and builds the binding only when all three are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRecordNameFix;

  @NonNull
  public final TextView tvFixNameCancel;

  @NonNull
  public final TextView tvFixNameStore;

  private DialogEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRecordNameFix, @NonNull TextView tvFixNameCancel,
      @NonNull TextView tvFixNameStore) {
    this.rootView = rootView;
    this.edtRecordNameFix = edtRecordNameFix;
    this.tvFixNameCancel = tvFixNameCancel;
    this.tvFixNameStore = tvFixNameStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards still lets the parent
    // supply layout params, while attachment follows the caller's flag; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNicknameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.edt_record_nameFix;
      EditText edtRecordNameFix = rootView.findViewById(id);
      if (edtRecordNameFix == null) {
        break missingId;
      }

      id = R.id.tv_fixName_cancel;
      TextView tvFixNameCancel = rootView.findViewById(id);
      if (tvFixNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_fixName_store;
      TextView tvFixNameStore = rootView.findViewById(id);
      if (tvFixNameStore == null) {
        break missingId;
      }

      return new DialogEditNicknameBinding((LinearLayout) rootView, edtRecordNameFix,
          tvFixNameCancel, tvFixNameStore);
    }
    // id is reassigned before each lookup, so here it is the one that failed; if
    // edt_record_nameFix is found but tv_fixName_cancel is not, the message names
    // tv_fixName_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
