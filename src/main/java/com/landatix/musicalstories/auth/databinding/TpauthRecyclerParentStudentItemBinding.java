/*
 * Wraps tpauth_recycler_parent_student_item, a layout that is just one TextView, so the root and
 * tvStudentName are the same view. inflate feeds into bind, which validates the root and builds
 * the holder.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;

public final class TpauthRecyclerParentStudentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStudentName;

  private TpauthRecyclerParentStudentItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthRecyclerParentStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthRecyclerParentStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches only when told to; a true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tpauth_recycler_parent_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthRecyclerParentStudentItemBinding bind(@NonNull View rootView) {
    // Single-view layouts have no child id to look up, so the only check is on the root reference
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the student name view; a root of another type fails this cast with
    // ClassCastException.
    TextView tvStudentName = (TextView) rootView;

    return new TpauthRecyclerParentStudentItemBinding((TextView) rootView, tvStudentName);
  }
}
