/*
 * Gives typed access to a layout whose root view is itself the ImageView, so one object is both
 * the binding root and its only named field, imagePicture. Both inflate overloads end in bind,
 * which does no id lookup and only casts the root.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemPictureBookBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePicture;

  private ItemPictureBookBinding(@NonNull ImageView rootView, @NonNull ImageView imagePicture) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, so
    // attachToParent set to true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_picture_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBookBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imagePicture = (ImageView) rootView;

    return new ItemPictureBookBinding((ImageView) rootView, imagePicture);
  }
}
