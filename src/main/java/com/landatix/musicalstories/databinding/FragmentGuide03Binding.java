/*
 * Wraps the fragment_guide03 layout, whose root is a lone ImageView, so the binding keeps only
 * that view. inflate creates it and calls bind, which rejects null and casts the root without
 * looking up any id.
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

public final class FragmentGuide03Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FragmentGuide03Binding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide03Binding bind(@NonNull View rootView) {
    // The only check bind makes, because there are no child ids to verify; the exception message
    // is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new FragmentGuide03Binding((ImageView) rootView);
  }
}
