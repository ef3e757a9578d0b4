/*
 * Wraps the views of the dialog_modify_avatar layout in one object that has a typed, non-null
 * field for each view. Both inflate overloads end in bind, which walks the tree once in a fixed
 * order. It then either returns a complete instance or throws, naming the first id it could not
 * find. The constructor is private and called only from bind, so every public field is set once
 * and is never null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView txtAlbum;

  @NonNull
  public final AppCompatTextView txtCamera;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private DialogModifyAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView txtAlbum,
      @NonNull AppCompatTextView txtCamera, @NonNull AppCompatTextView txtCancel,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.txtAlbum = txtAlbum;
    this.txtCamera = txtCamera;
    this.txtCancel = txtCancel;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // false stops inflate from attaching it; the addView below attaches it instead. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // findViewById searches rootView itself and all its descendants. Assigning the result to an
      // AppCompatTextView casts it, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.txt_album;
      AppCompatTextView txtAlbum = rootView.findViewById(id);
      if (txtAlbum == null) {
        break missingId;
      }

      id = R.id.txt_camera;
      AppCompatTextView txtCamera = rootView.findViewById(id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogModifyAvatarBinding((ConstraintLayout) rootView, appCompatTextView,
          txtAlbum, txtCamera, txtCancel, view3, view4, view5);
    }
    // This line is reached only by a break, so id holds the lookup that failed. For example, if
    // txt_camera is absent, the first two lookups succeed, id is R.id.txt_camera, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
