/*
 * Binds the fragment_search_result_resource layout: a FrameLayout root holding a LinearLayout and
 * a RecyclerView. inflate creates the layout and passes it to bind, which finds both children by
 * ID and returns a binding only if both exist. Which child is visible is not decided here; the
 * binding only exposes them.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class FragmentSearchResultResourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through R.id.layout_search_empty as a sibling lookup to the list under the same root; no
   * visibility is set here.
   */
  @NonNull
  public final LinearLayout layoutSearchEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchResultResourceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutSearchEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; when attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_result_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the missing view. If
    // layout_search_empty is missing, the list is never searched and the message names
    // layout_search_empty.
    missingId: {
      id = R.id.layout_search_empty;
      LinearLayout layoutSearchEmpty = rootView.findViewById(id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      // findViewById searches only this root's hierarchy, so other layouts that use the same
      // recyclerView ID do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSearchResultResourceBinding((FrameLayout) rootView, layoutSearchEmpty,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
