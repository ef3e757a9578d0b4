/*
 * Binds the rhythm learning progress part item, whose root is a single AppCompatTextView. The
 * tvPart field and getRoot both return that root, so no child lookup happens. Both inflate
 * overloads end in bind, which rejects null and casts the view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemMediaRhythmLearnProgressPartBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPart;

  private ItemMediaRhythmLearnProgressPartBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPart) {
    this.rootView = rootView;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaRhythmLearnProgressPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRhythmLearnProgressPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. The explicit addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_rhythm_learn_progress_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRhythmLearnProgressPartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an AppCompatTextView throws ClassCastException here, so bind must receive
    // the text view itself, not a container holding it.
    AppCompatTextView tvPart = (AppCompatTextView) rootView;

    return new ItemMediaRhythmLearnProgressPartBinding((AppCompatTextView) rootView, tvPart);
  }
}
