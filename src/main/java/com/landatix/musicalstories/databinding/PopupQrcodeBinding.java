/*
 * Binds the popup_qrcode layout, a LinearLayout root holding two LinearLayouts looked up by id.
 * Both inflate overloads inflate the tree and pass it to bind, and bind throws with the resource
 * name of whichever of the two is missing first.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class PopupQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a differently typed top-level
   * element throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecognition;

  @NonNull
  public final LinearLayout layoutScan;

  private PopupQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecognition, @NonNull LinearLayout layoutScan) {
    this.rootView = rootView;
    this.layoutRecognition = layoutRecognition;
    this.layoutScan = layoutScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below, and only when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.layout_recognition;
      // Looked up before layoutScan, so when both are absent the reported id is
      // layout_recognition.
      LinearLayout layoutRecognition = rootView.findViewById(id);
      if (layoutRecognition == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = rootView.findViewById(id);
      if (layoutScan == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null.
      return new PopupQrcodeBinding((LinearLayout) rootView, layoutRecognition, layoutScan);
    }
    // id names the failed lookup, and getResourceName turns it into a readable name such as one
    // ending in id/layout_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
