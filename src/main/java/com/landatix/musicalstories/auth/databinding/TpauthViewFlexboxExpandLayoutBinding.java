/*
 * Binds tpauth_view_flexbox_expand_layout, a LinearLayout root holding an expand ImageView and a
 * FlexboxExpandLayout. The inflate overloads share bind with callers who already hold the view, so
 * one id check guards every route. Both children must exist, and the holder keeps the views it
 * found for its whole life.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.flexboxexpand.FlexboxExpandLayout;

public final class TpauthViewFlexboxExpandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final FlexboxExpandLayout flexboxLayout;

  private TpauthViewFlexboxExpandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpand, @NonNull FlexboxExpandLayout flexboxLayout) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthViewFlexboxExpandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthViewFlexboxExpandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches only on request; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tpauth_view_flexbox_expand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthViewFlexboxExpandLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_expand is checked before flexboxLayout; if both are missing, only btn_expand appears in
    // the message.
    missingId: {
      id = R.id.btn_expand;
      ImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      // A view with this id that is not a FlexboxExpandLayout throws ClassCastException at this
      // assignment instead of being reported as missing.
      FlexboxExpandLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // The root here must be a LinearLayout, not a ConstraintLayout as in the sibling bindings,
      // or this cast throws.
      return new TpauthViewFlexboxExpandLayoutBinding((LinearLayout) rootView, btnExpand,
          flexboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
