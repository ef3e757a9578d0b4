/*
 * Binds the fragment_recommend_detail layout, whose root is a SimpleMultiStateView containing a
 * RecyclerView. bind casts the root to that type and stores it twice, as rootView and as
 * multiStateView. It then looks up the recycler view by id and throws a NullPointerException
 * naming the id if it is absent.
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

/**
 * ViewBinding for fragment_recommend_detail.xml
 */
public final class FragmentRecommendDetailBinding implements ViewBinding {

  @NonNull
  private final SimpleMultiStateView rootView;

  /**
   * Refers to the same object as rootView and the value returned by getRoot().
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecommendDetailBinding(@NonNull SimpleMultiStateView rootView,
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
  public static FragmentRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only when requested, so a null parent is
    // allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendDetailBinding bind(@NonNull View rootView) {
    // The root view is itself the multi-state view.
    SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

    // The root cast above runs before this block. A root of another type therefore fails with a
    // ClassCastException before any id lookup happens.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRecommendDetailBinding((SimpleMultiStateView) rootView, multiStateView,
          recyclerView);
    }
    // id can only be R.id.recycler_view here, the sole lookup in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
