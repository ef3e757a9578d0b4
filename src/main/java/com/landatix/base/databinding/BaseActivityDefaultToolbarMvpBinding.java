/*
 * View binding for base_activity_default_toolbar_mvp, holding the root ConstraintLayout, a
 * divider, a fragment container and a CenterTitleToolbar. inflate creates the layout and hands it
 * to bind, which looks up each child by id. A caller therefore gets either a binding with all
 * three views set or an exception.
 */
package com.landatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.base.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BaseActivityDefaultToolbarMvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDivider divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private BaseActivityDefaultToolbarMvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDivider divider, @NonNull FrameLayout fragmentContainer,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityDefaultToolbarMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityDefaultToolbarMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_default_toolbar_mvp, parent, false);
    // With attachToParent true a null parent throws here. With false the root comes back
    // unattached, carrying the parent's layout params if a parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityDefaultToolbarMvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order divider, fragment_container, toolbar, and id is reassigned before
    // each one. If the divider exists but fragment_container does not, the error names
    // fragment_container and the toolbar is never searched.
    missingId: {
      id = R.id.divider;
      HorizontalDivider divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new BaseActivityDefaultToolbarMvpBinding((ConstraintLayout) rootView, divider,
          fragmentContainer, toolbar);
    }
    // getResourceName gives the full package:type/name form of the id, and that form is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
