/*
 * Inflates the book_activity_share_qrcode layout and keeps typed references to its
 * ConstraintLayout root and five child views: two buttons, a TabLayout, a CenterTitleToolbar and a
 * ViewPager2. Both inflate overloads end in bind, which looks up every child by id and then calls
 * the private constructor. A binding is therefore only ever returned with every field filled. The
 * object holds only final references, so it never changes after construction.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button replaceImageButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private BookActivityShareQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button replaceImageButton, @NonNull Button saveButton,
      @NonNull TabLayout tabLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.replaceImageButton = replaceImageButton;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // must add the returned root to the window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build layout params suited
    // to that parent without adding the view yet. The explicit addView below does the attaching
    // only when it is asked for.
    View root = inflater.inflate(R.layout.book_activity_share_qrcode, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityShareQrcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.replaceImageButton;
      // The result is assigned to a typed variable, so if the view with this id is not a Button, a
      // ClassCastException is thrown here instead of a null.
      Button replaceImageButton = rootView.findViewById(id);
      if (replaceImageButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new BookActivityShareQrcodeBinding((ConstraintLayout) rootView, replaceImageButton,
          saveButton, tabLayout, toolbar, viewPager);
    }
    // id still holds the last id that was tried, so the message names the first absent view. For
    // example, if replaceImageButton is found but saveButton is not, the message reports
    // saveButton, and tabLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
