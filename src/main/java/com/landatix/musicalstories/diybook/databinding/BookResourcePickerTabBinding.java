/*
 * Binds the book_resource_picker_tab layout, a LinearLayout holding an icon ImageView and a label
 * TextView, to typed fields. Both inflate overloads inflate the layout and hand it to bind. bind
 * resolves tab_icon and then tab_text by id, and throws NullPointerException naming the first one
 * that is missing.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookResourcePickerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private BookResourcePickerTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookResourcePickerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookResourcePickerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is built with parent's layout params but not attached; the manual addView below runs
    // only for attachToParent true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.book_resource_picker_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookResourcePickerTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null result from either lookup breaks out here with id naming that view. The return at the
    // end of the block is reached only when both are found.
    missingId: {
      // tab_icon is looked up first, so if both ids are absent the exception reports tab_icon.
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException after the children are found.
      return new BookResourcePickerTabBinding((LinearLayout) rootView, tabIcon, tabText);
    }
    // The message is built from the resource name of the id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
