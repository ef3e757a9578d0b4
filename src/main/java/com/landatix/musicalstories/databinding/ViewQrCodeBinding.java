/*
 * Binds a barcode-scanning layout into a caller-supplied container and exposes the scanner
 * surface, a status text view and a custom viewfinder. Unlike inflate overloads that create a
 * separate root, inflate here adds the layout's views straight into parent and then binds parent
 * itself, so getRoot returns that container. bind checks the three ids in order, surface then
 * status then viewfinder, and reports the first one that is missing.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.custom.CustomViewFinderView;
import com.landatix.musicalstories.R;
import com.journeyapps.barcodescanner.BarcodeView;

import java.util.Objects;

public final class ViewQrCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final CustomViewFinderView zxingViewfinderView;

  private ViewQrCodeBinding(@NonNull View rootView, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull TextView zxingStatusView, @NonNull CustomViewFinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // separate addView is needed, and the return value is not kept.
    inflater.inflate(R.layout.view_qr_code, parent);
    // The lookups run on parent, so they search everything the container holds, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = (BarcodeView) rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = (TextView) rootView.findViewById(id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewFinderView zxingViewfinderView = (CustomViewFinderView) rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // rootView stays a plain View, so bind accepts any container type and never fails on a root
      // cast.
      return new ViewQrCodeBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
