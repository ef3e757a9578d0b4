/*
 * Binds the fragment_search_result_theme layout, whose root is a SimpleMultiStateView that
 * contains a RecyclerView. The root is cast once and stored both as rootView and as
 * multiStateView, so both names refer to the same object. Only the list needs a lookup, and bind
 * throws if it is absent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class FragmentSearchResultThemeBinding implements ViewBinding {
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchResultThemeBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

    // The root was already cast above, so a wrong root type fails with ClassCastException before
    // this block; only a missing recyclerView reaches the exception below.
    int id;
    missingId: {
      // Searched within the root's hierarchy. If it is absent, id still holds this value and the
      // exception names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the same object twice, once as the root and once as multiStateView.
      return new FragmentSearchResultThemeBinding((SimpleMultiStateView) rootView, multiStateView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
