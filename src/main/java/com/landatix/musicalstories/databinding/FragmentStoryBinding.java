/*
 * Binds the fragment_story layout, a ConstraintLayout root with five required children: a plain
 * View, a SimpleMultiStateView, a RecyclerView, a StoryConnectPlayerVideo and a
 * CenterTitleToolbar. inflate builds the view tree and hands it to bind. bind looks the children
 * up in a fixed order and builds the binding only when every one is found, so each public field is
 * non-null for the binding's lifetime.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.StoryConnectPlayerVideo;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under the drv1 ID.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StoryConnectPlayerVideo storyPlayer;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private FragmentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull StoryConnectPlayerVideo storyPlayer, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.storyPlayer = storyPlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment waits for addView. That call is
    // reached only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run drv1, multiStateView, recyclerView, storyPlayer, toolbar, with id updated before
    // each one. If storyPlayer were missing, the first three succeed, id is R.id.storyPlayer at
    // the break, the message names storyPlayer, and toolbar is never searched.
    missingId: {
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storyPlayer;
      // findViewById is generic, so assigning its result to StoryConnectPlayerVideo inserts a
      // cast. A view of another class under this ID throws ClassCastException here instead of
      // breaking out.
      StoryConnectPlayerVideo storyPlayer = rootView.findViewById(id);
      if (storyPlayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStoryBinding((ConstraintLayout) rootView, drv1, multiStateView,
          recyclerView, storyPlayer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
