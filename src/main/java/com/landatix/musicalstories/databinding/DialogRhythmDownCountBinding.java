/*
 * Wraps dialog_rhythm_down_count: a FrameLayout root that holds one CountDownTimeView with id
 * count_down. Both inflate overloads hand the inflated root to bind, which either finds that view
 * or throws naming its id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;

public final class DialogRhythmDownCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownTimeView countDown;

  /**
   * Private so only bind creates instances, after it has checked that countDown is present.
   */
  private DialogRhythmDownCountBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownTimeView countDown) {
    this.rootView = rootView;
    this.countDown = countDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRhythmDownCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRhythmDownCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root; attaching to parent, which must then be non-null, is
    // done just below.
    View root = inflater.inflate(R.layout.dialog_rhythm_down_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRhythmDownCountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // There is a single lookup, so a failure here always reports count_down.
    missingId: {
      id = R.id.count_down;
      CountDownTimeView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogRhythmDownCountBinding((FrameLayout) rootView, countDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
