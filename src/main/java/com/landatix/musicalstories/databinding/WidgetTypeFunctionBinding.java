/*
 * Binds the widget_type_function layout to typed fields. The inflate methods turn the layout
 * resource into a view tree and hand its root to bind. Bind looks up the free icon and six tab
 * text views by id and wraps them, with the root, in one immutable holder. Callers reach the views
 * through the public fields and the root through getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class WidgetTypeFunctionBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeIcon;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final AppCompatTextView tab4;

  @NonNull
  public final AppCompatTextView tab5;

  @NonNull
  public final AppCompatTextView tab6;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is null once an
   * instance exists.
   */
  private WidgetTypeFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreeIcon,
      @NonNull AppCompatTextView tab1, @NonNull AppCompatTextView tab2,
      @NonNull AppCompatTextView tab3, @NonNull AppCompatTextView tab4,
      @NonNull AppCompatTextView tab5, @NonNull AppCompatTextView tab6) {
    this.rootView = rootView;
    this.ivFreeIcon = ivFreeIcon;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTypeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTypeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so the inflater returns the inflated root rather than the
    // parent; a given parent still supplies layout parameters, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.widget_type_function, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: if a layout lacks both tab3 and tab5, only tab3 is reported, because lookups run
   * in field order and stop at the first miss.
   */
  @NonNull
  public static WidgetTypeFunctionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_free_icon;
      ImageView ivFreeIcon = rootView.findViewById(id);
      if (ivFreeIcon == null) {
        break missingId;
      }

      id = R.id.tab1;
      AppCompatTextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      AppCompatTextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      AppCompatTextView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      AppCompatTextView tab5 = rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab6;
      AppCompatTextView tab6 = rootView.findViewById(id);
      if (tab6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new WidgetTypeFunctionBinding((LinearLayout) rootView, ivFreeIcon, tab1, tab2, tab3,
          tab4, tab5, tab6);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
