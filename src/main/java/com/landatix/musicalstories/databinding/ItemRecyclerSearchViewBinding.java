/*
 * Binds the item_recycler_search_view layout, whose root is a CardView, to typed, final fields for
 * its required child views, including several of the app's own widget classes. inflate inflates
 * the layout and passes the root to bind. bind finds each child by id in order and builds the
 * binding, or throws naming the first id it could not find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.view.FunctionOptionView;
import com.landatix.musicalstories.view.SearchItemBgView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

/**
 * The private constructor is called only from bind, so every field is non-null once an instance
 * exists.
 */
public final class ItemRecyclerSearchViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view with id iv_bg must be a SearchItemBgView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SearchItemBgView ivBg;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final FunctionOptionView layoutOption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Declared as WithBackgroundTextView from the common widget package, so the layout must use that
   * class for tv_theme.
   */
  @NonNull
  public final WithBackgroundTextView tvTheme;

  private ItemRecyclerSearchViewBinding(@NonNull CardView rootView, @NonNull SearchItemBgView ivBg,
      @NonNull ImageView ivHorn, @NonNull FunctionOptionView layoutOption, @NonNull TextView tvDate,
      @NonNull TextView tvStudentName, @NonNull WithBackgroundTextView tvTheme) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHorn = ivHorn;
    this.layoutOption = layoutOption;
    this.tvDate = tvDate;
    this.tvStudentName = tvStudentName;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attachToRoot stays false so bind receives the CardView
   * root. A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ItemRecyclerSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its subtree and casts each result to the local's type on
   * assignment.
   */
  @NonNull
  public static ItemRecyclerSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so if iv_bg and iv_horn exist but layout_option does
    // not, the break leaves id = R.id.layout_option.
    missingId: {
      id = R.id.iv_bg;
      SearchItemBgView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.layout_option;
      FunctionOptionView layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      // R.id values are shared across the app, so tv_date and tv_studentName here resolve to the
      // same id numbers used by the search resource layout.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      WithBackgroundTextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the layout's root must be a CardView or this cast
      // throws.
      return new ItemRecyclerSearchViewBinding((CardView) rootView, ivBg, ivHorn, layoutOption,
          tvDate, tvStudentName, tvTheme);
    }
    // After a break, the failing id is converted to its resource name, and a NullPointerException
    // naming it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
