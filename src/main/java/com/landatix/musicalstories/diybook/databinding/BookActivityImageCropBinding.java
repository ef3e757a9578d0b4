/*
 * Resolves the views of the book_activity_image_crop layout into one object whose public final
 * fields expose them: close, confirm and reset controls, a UCropView and a divider. inflate builds
 * the tree from the layout and delegates to bind, and bind checks each id in turn, throwing as
 * soon as one is absent. The root stays private and is handed out only through getRoot.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.yalantis.ucrop.view.UCropView;

/**
 * A view binding class for the layout book_activity_image_crop.xml.
 *
 * Source: book_activity_image_crop.xml
 */
public final class BookActivityImageCropBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton closeButton;

  public final ImageButton confirmButton;

  public final UCropView cropView;

  public final HorizontalDivider line;

  public final TextView resetButton;

  private BookActivityImageCropBinding(ConstraintLayout rootView, ImageButton closeButton,
      ImageButton confirmButton, UCropView cropView, HorizontalDivider line, TextView resetButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.cropView = cropView;
    this.line = line;
    this.resetButton = resetButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookActivityImageCropBinding inflate(LayoutInflater inflater) {
    // No parent is given, so layout attributes on the XML root are not turned into layout params
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  public static BookActivityImageCropBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookActivityImageCropBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to a single error path, so reaching the return
    // means all five views were found. For example, if crop_View is absent the block breaks with
    // id set to that id, and the two later lookups never run.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ImageButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The lookup uses the resource id crop_View, whose casing differs from the field name
      // cropView.
      id = R.id.crop_View;
      UCropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      // Views are passed in the order the fields are declared; the constructor only stores them.
      return new BookActivityImageCropBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, cropView, line, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the raw integer id, so the missing view
    // is identified by name in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
