/*
 * Gives typed access to the book_dialog_command layout. The LinearLayout root holds close and
 * confirm controls, header and icon images, a scroll container, and title and description text,
 * all looked up once in bind and kept in final fields. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind an existing tree, and both paths end in the same
 * lookup. A layout missing any of the seven children makes bind throw instead of returning a
 * partial binding.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookDialogCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView commandHeader;

  @NonNull
  public final ImageView commandWorkIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private BookDialogCommandBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnConfirm, @NonNull ImageView commandHeader,
      @NonNull ImageView commandWorkIcon, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.commandHeader = commandHeader;
    this.commandWorkIcon = commandWorkIcon;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView only when asked lets the caller
    // get layout params from parent without attaching. It also means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.book_dialog_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogCommandBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures. Each break skips the remaining
    // lookups and the constructor call, landing at the error path with id set to the view that was
    // absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commandHeader;
      ImageView commandHeader = rootView.findViewById(id);
      if (commandHeader == null) {
        break missingId;
      }

      id = R.id.commandWorkIcon;
      ImageView commandWorkIcon = rootView.findViewById(id);
      if (commandWorkIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new BookDialogCommandBinding((LinearLayout) rootView, btnClose, btnConfirm,
          commandHeader, commandWorkIcon, scrollView, tvDesc, tvTitle);
    }
    // The exception carries the resource name rather than the raw integer, so the message
    // identifies which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
