/*
 * Binds the media list part item to typed fields: a ConstraintLayout holding a file marker image
 * and a part label. Both inflate overloads pass the inflated root to bind. bind finds both
 * children by id and builds the binding only when both exist, otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemMediaListPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileMarker;

  @NonNull
  public final AppCompatTextView tvPart;

  private ItemMediaListPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFileMarker, @NonNull AppCompatTextView tvPart) {
    this.rootView = rootView;
    this.ivFileMarker = ivFileMarker;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaListPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaListPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching happens through
    // addView below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_list_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaListPartBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The marker image is searched first and the part label second. A break leaves id on whichever
    // lookup failed, so a missing iv_file_marker is reported even when tv_part is also absent.
    missingId: {
      id = R.id.iv_file_marker;
      AppCompatImageView ivFileMarker = rootView.findViewById(id);
      if (ivFileMarker == null) {
        break missingId;
      }

      id = R.id.tv_part;
      AppCompatTextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, and a root of another type
      // throws ClassCastException.
      return new ItemMediaListPartBinding((ConstraintLayout) rootView, ivFileMarker, tvPart);
    }
    // Turns the failed id into its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
