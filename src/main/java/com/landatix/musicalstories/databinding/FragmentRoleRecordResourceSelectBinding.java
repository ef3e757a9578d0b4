/*
 * Binds the views of the fragment_role_record_resource_select layout, whose root is a
 * SimpleMultiStateView, to typed fields. The inflate methods build the tree and pass its root to
 * bind. bind looks up three child ids and uses the root itself as the multi-state view. It throws
 * on the first missing id and otherwise builds the instance, whose fields never change.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class FragmentRoleRecordResourceSelectBinding implements ViewBinding {
  /**
   * Typed SimpleMultiStateView rather than ConstraintLayout, so getRoot hands callers the
   * multi-state view directly.
   */
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View line;

  /**
   * The same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRoleRecordResourceSelectBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull AppCompatImageView ivNext, @NonNull View line,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.line = line;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordResourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordResourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with attach false lets the parent supply layout params; attaching below keeps root as
    // the inflated view for bind, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_role_record_resource_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleRecordResourceSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first absent view in the
      // order iv_next, line, recyclerView.
      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No lookup and no id update happen here; a root of another class throws ClassCastException
      // instead of the missing-view exception.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRoleRecordResourceSelectBinding((SimpleMultiStateView) rootView, ivNext,
          line, multiStateView, recyclerView);
    }
    // Converts the stored id to its resource name so the message identifies which of the three
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
