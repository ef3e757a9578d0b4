/*
 * Binds typed references to the views of the book_activity_resource_picker layout, whose root must
 * be a ConstraintLayout. inflate inflates that layout, optionally adds its root to a parent, and
 * hands the root to bind. bind resolves twelve child views by id in a fixed order, among them a
 * Barrier, a divider, toolbar views, a TabLayout, a ViewPager and a FrameLayout container. The
 * first id that resolves to null ends the lookups and is reported in a NullPointerException, so a
 * returned instance has all twelve fields set.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookActivityResourcePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; because it has an id, it is resolved and required like
   * any other view.
   */
  @NonNull
  public final Barrier bookBarrier;

  @NonNull
  public final HorizontalDivider divider;

  /**
   * Only this FrameLayout is bound; views inside it are not resolved by bind.
   */
  @NonNull
  public final FrameLayout fragmentMediaEditContainer;

  @NonNull
  public final ImageView imgMediaHintIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout layoutMediaHint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textMediaHint;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private BookActivityResourcePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bookBarrier, @NonNull HorizontalDivider divider,
      @NonNull FrameLayout fragmentMediaEditContainer, @NonNull ImageView imgMediaHintIcon,
      @NonNull ImageView ivBack, @NonNull ImageView ivSave, @NonNull LinearLayout layoutMediaHint,
      @NonNull TabLayout tabLayout, @NonNull TextView textMediaHint,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bookBarrier = bookBarrier;
    this.divider = divider;
    this.fragmentMediaEditContainer = fragmentMediaEditContainer;
    this.imgMediaHintIcon = imgMediaHintIcon;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.layoutMediaHint = layoutMediaHint;
    this.tabLayout = tabLayout;
    this.textMediaHint = textMediaHint;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityResourcePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityResourcePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root, which bind needs; the parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.book_activity_resource_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityResourcePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // If the first six lookups succeed but layout_mediaHint is absent, id holds
    // R.id.layout_mediaHint at the break, and later views such as tab_layout are never looked up.
    missingId: {
      id = R.id.book_barrier;
      Barrier bookBarrier = rootView.findViewById(id);
      if (bookBarrier == null) {
        break missingId;
      }

      id = R.id.divider;
      HorizontalDivider divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_mediaEditContainer;
      FrameLayout fragmentMediaEditContainer = rootView.findViewById(id);
      if (fragmentMediaEditContainer == null) {
        break missingId;
      }

      id = R.id.imgMediaHintIcon;
      ImageView imgMediaHintIcon = rootView.findViewById(id);
      if (imgMediaHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.layout_mediaHint;
      LinearLayout layoutMediaHint = rootView.findViewById(id);
      if (layoutMediaHint == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assignment casts to TabLayout; a view with this id but of another class throws
      // ClassCastException rather than being reported as missing.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textMediaHint;
      TextView textMediaHint = rootView.findViewById(id);
      if (textMediaHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is a ConstraintLayout nested in the root, resolved by id like the rest.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException when
      // the layout's root is not a ConstraintLayout.
      return new BookActivityResourcePickerBinding((ConstraintLayout) rootView, bookBarrier,
          divider, fragmentMediaEditContainer, imgMediaHintIcon, ivBack, ivSave, layoutMediaHint,
          tabLayout, textMediaHint, toolbar, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
