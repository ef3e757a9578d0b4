/*
 * Binds the search screen layout, fragment_search, to twelve typed fields under a LinearLayout
 * root: a SearchView, a tag flow layout, two image buttons, image and text views, a history
 * ConstraintLayout, a RecyclerView and a RelativeLayout toolbar. Callers inflate the layout
 * through one of the two inflate methods, or hand an existing root to bind. bind looks up each
 * view in a fixed order and either returns a binding with every field set or throws on the first
 * view it cannot find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView editText;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final AppCompatImageButton imgBtnClearHistory;

  /**
   * Typed as AppCompatTextView, the same type bind requests for the img_qr ID.
   */
  @NonNull
  public final AppCompatTextView imgQr;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSearchBg;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSearchHistoryLabel;

  @NonNull
  public final AppCompatTextView textSearchHotLabel;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull SearchView editText,
      @NonNull TagFlowLayout flowLayout, @NonNull AppCompatImageButton imgBtnBack,
      @NonNull AppCompatImageButton imgBtnClearHistory, @NonNull AppCompatTextView imgQr,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgSearchBg,
      @NonNull ConstraintLayout layoutHistory, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textSearchHistoryLabel,
      @NonNull AppCompatTextView textSearchHotLabel, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.flowLayout = flowLayout;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnClearHistory = imgBtnClearHistory;
    this.imgQr = imgQr;
    this.imgSearch = imgSearch;
    this.imgSearchBg = imgSearchBg;
    this.layoutHistory = layoutHistory;
    this.recyclerView = recyclerView;
    this.textSearchHistoryLabel = textSearchHistoryLabel;
    this.textSearchHotLabel = textSearchHotLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters, and attachment happens in addView
    // below. A true flag with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every ID is written to id before its lookup, so breaking out leaves id holding the first
    // missing view. If layout_history were absent, the first seven lookups succeed, id becomes
    // R.id.layout_history, the break skips the remaining four lookups, and the exception names
    // that ID.
    missingId: {
      id = R.id.edit_text;
      SearchView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      AppCompatImageButton imgBtnBack = rootView.findViewById(id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtn_clear_history;
      AppCompatImageButton imgBtnClearHistory = rootView.findViewById(id);
      if (imgBtnClearHistory == null) {
        break missingId;
      }

      id = R.id.img_qr;
      AppCompatTextView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_bg;
      AppCompatImageView imgSearchBg = rootView.findViewById(id);
      if (imgSearchBg == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_search_history_label;
      AppCompatTextView textSearchHistoryLabel = rootView.findViewById(id);
      if (textSearchHistoryLabel == null) {
        break missingId;
      }

      id = R.id.text_search_hot_label;
      AppCompatTextView textSearchHotLabel = rootView.findViewById(id);
      if (textSearchHotLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is any other view
      // type.
      return new FragmentSearchBinding((LinearLayout) rootView, editText, flowLayout, imgBtnBack,
          imgBtnClearHistory, imgQr, imgSearch, imgSearchBg, layoutHistory, recyclerView,
          textSearchHistoryLabel, textSearchHotLabel, toolbar);
    }
    // Converts the stored numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
