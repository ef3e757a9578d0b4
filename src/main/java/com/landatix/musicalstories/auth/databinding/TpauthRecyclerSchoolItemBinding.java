/*
 * Binds tpauth_recycler_school_item: a ConstraintLayout root holding a check button ImageView, a
 * logo NiceImageView and a name TextView. Both inflate overloads route to bind, which looks the
 * three views up by id and refuses to build a holder if any is missing. The caller gets back one
 * holder per inflated row, and each holder's fields never change after construction.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class TpauthRecyclerSchoolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckButton;

  @NonNull
  public final NiceImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private TpauthRecyclerSchoolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckButton, @NonNull NiceImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheckButton = ivCheckButton;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthRecyclerSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthRecyclerSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here affects only layout params; attaching is done by addView and
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.tpauth_recycler_school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthRecyclerSchoolItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order iv_checkButton, iv_logo, tv_name. Example: if iv_logo is missing, id
      // already holds iv_logo when the block exits, so the message names iv_logo and tv_name is
      // never searched.
      id = R.id.iv_checkButton;
      ImageView ivCheckButton = rootView.findViewById(id);
      if (ivCheckButton == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The declared NiceImageView type drives the cast; a plain ImageView under this id throws
      // ClassCastException, not the missing-view error.
      NiceImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all three views found; a root of any type other than ConstraintLayout
      // fails here.
      return new TpauthRecyclerSchoolItemBinding((ConstraintLayout) rootView, ivCheckButton, ivLogo,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
