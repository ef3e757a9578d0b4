/*
 * Wraps the view_function_option layout, which holds six options, each with an RCLinearLayout
 * container, an icon and a name label. The inflate methods build the tree and hand it to bind;
 * bind can also wrap an existing tree. bind resolves all eighteen children in a fixed order and
 * returns the holder only when every one is found. Otherwise it throws, naming the first ID that
 * could not be found.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.layout.rc.RCLinearLayout;

public final class ViewFunctionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon, option and name fields come in six each, suffixed 0 to 5, and each is non-null once
   * a holder exists because bind refuses to build it otherwise.
   */
  @NonNull
  public final ImageView ivIcon0;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final RCLinearLayout option0;

  @NonNull
  public final RCLinearLayout option1;

  @NonNull
  public final RCLinearLayout option2;

  @NonNull
  public final RCLinearLayout option3;

  @NonNull
  public final RCLinearLayout option4;

  @NonNull
  public final RCLinearLayout option5;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  private ViewFunctionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon0, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull RCLinearLayout option0, @NonNull RCLinearLayout option1,
      @NonNull RCLinearLayout option2, @NonNull RCLinearLayout option3,
      @NonNull RCLinearLayout option4, @NonNull RCLinearLayout option5, @NonNull TextView tvName0,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5) {
    this.rootView = rootView;
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.option0 = option0;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFunctionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFunctionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, the inflater uses the parent only to create layout
    // parameters and returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.view_function_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFunctionOptionBinding bind(@NonNull View rootView) {
    int id;
    // Everything inside this block runs only while lookups succeed; the first null lookup breaks
    // out to the throw below.
    missingId: {
      // The lookup order is all six icons, then all six options, then all six names, and it
      // decides which ID is reported: if both iv_icon3 and tv_name0 are missing, the message names
      // iv_icon3 because its lookup fails first.
      id = R.id.iv_icon0;
      ImageView ivIcon0 = rootView.findViewById(id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      // findViewById returns the type of the assigned variable, so a view with this ID that is not
      // an RCLinearLayout raises ClassCastException rather than taking the missing-ID path.
      id = R.id.option0;
      RCLinearLayout option0 = rootView.findViewById(id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.option1;
      RCLinearLayout option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RCLinearLayout option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RCLinearLayout option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      RCLinearLayout option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      RCLinearLayout option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.tv_name0;
      TextView tvName0 = rootView.findViewById(id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new ViewFunctionOptionBinding((ConstraintLayout) rootView, ivIcon0, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, ivIcon5, option0, option1, option2, option3, option4, option5, tvName0,
          tvName1, tvName2, tvName3, tvName4, tvName5);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the
    // exception message names the view by its layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
