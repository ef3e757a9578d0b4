/*
 * Inflates book_view_combination and binds seven child views under a ConstraintLayout root: four
 * TextViews, one ImageButton and two ImageViews. Both inflate overloads inflate and then call
 * bind. bind looks up each child by id in a fixed order and builds the instance through the
 * private constructor. The fields ending in 0 and 1 are separate views found under separate ids,
 * and nothing in this binding links one to the other.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookViewCombinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCombinationView;

  @NonNull
  public final TextView combination0;

  @NonNull
  public final TextView combination1;

  @NonNull
  public final ImageButton editNameButton;

  @NonNull
  public final ImageView ivCombinationRemoveButton0;

  @NonNull
  public final ImageView ivCombinationRemoveButton1;

  @NonNull
  public final TextView tvCombinationName;

  private BookViewCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCombinationView, @NonNull TextView combination0,
      @NonNull TextView combination1, @NonNull ImageButton editNameButton,
      @NonNull ImageView ivCombinationRemoveButton0, @NonNull ImageView ivCombinationRemoveButton1,
      @NonNull TextView tvCombinationName) {
    this.rootView = rootView;
    this.addCombinationView = addCombinationView;
    this.combination0 = combination0;
    this.combination1 = combination1;
    this.editNameButton = editNameButton;
    this.ivCombinationRemoveButton0 = ivCombinationRemoveButton0;
    this.ivCombinationRemoveButton1 = ivCombinationRemoveButton1;
    this.tvCombinationName = tvCombinationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Attachment, when requested, happens
    // through the addView call below.
    View root = inflater.inflate(R.layout.book_view_combination, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // after the layout has been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewCombinationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    // A break from any check lands on the throw after this block, because the return inside the
    // block is skipped.
    missingId: {
      id = R.id.addCombinationView;
      TextView addCombinationView = rootView.findViewById(id);
      if (addCombinationView == null) {
        break missingId;
      }

      // combination0 and combination1 are checked in index order, so if both are missing the
      // message names combination0.
      id = R.id.combination0;
      TextView combination0 = rootView.findViewById(id);
      if (combination0 == null) {
        break missingId;
      }

      id = R.id.combination1;
      TextView combination1 = rootView.findViewById(id);
      if (combination1 == null) {
        break missingId;
      }

      id = R.id.editNameButton;
      ImageButton editNameButton = rootView.findViewById(id);
      if (editNameButton == null) {
        break missingId;
      }

      // Each remove button is declared as an ImageView, so the layout must supply an ImageView or
      // a subclass under this id, or the assignment throws ClassCastException.
      id = R.id.ivCombinationRemoveButton0;
      ImageView ivCombinationRemoveButton0 = rootView.findViewById(id);
      if (ivCombinationRemoveButton0 == null) {
        break missingId;
      }

      id = R.id.ivCombinationRemoveButton1;
      ImageView ivCombinationRemoveButton1 = rootView.findViewById(id);
      if (ivCombinationRemoveButton1 == null) {
        break missingId;
      }

      id = R.id.tv_combinationName;
      TextView tvCombinationName = rootView.findViewById(id);
      if (tvCombinationName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the root element is not a ConstraintLayout.
      return new BookViewCombinationBinding((ConstraintLayout) rootView, addCombinationView,
          combination0, combination1, editNameButton, ivCombinationRemoveButton0,
          ivCombinationRemoveButton1, tvCombinationName);
    }
    // Only the first missing id in lookup order is reported. For example, if editNameButton and
    // tv_combinationName are both absent, the message names editNameButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
