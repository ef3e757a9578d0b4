/*
 * Holds typed references to the fragment_role_record_contact layout: a root ConstraintLayout and
 * 26 child views, among them a toolbar, an auto-complete text field, a scroll view, a recycler
 * view, three container layouts and twelve Guidelines. Either inflate overload inflates the layout
 * and passes its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind searches for all 26 ids in a fixed order and constructs the holder only when every one
 * resolves; otherwise it throws, naming the first missing id. Every field is final and set once,
 * so a holder never refers to a partly found view tree.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.NotScrollRecyclerView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentRoleRecordContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompletetextview;

  @NonNull
  public final View barDev;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final View dev6;

  @NonNull
  public final View dev7;

  /**
   * The twelve Guideline fields reference the layout's constraint guides, which draw nothing. bind
   * still requires each to exist.
   */
  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final Guideline guideline163;

  @NonNull
  public final Guideline guideline164;

  @NonNull
  public final Guideline guideline165;

  @NonNull
  public final Guideline guideline166;

  @NonNull
  public final Guideline guideline167;

  @NonNull
  public final Guideline guideline168;

  @NonNull
  public final Guideline guideline169;

  @NonNull
  public final Guideline guideline177;

  @NonNull
  public final Guideline guideline178;

  @NonNull
  public final Guideline guideline179;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final ConstraintLayout layoutAcceptRefuse;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutReasonOther;

  @NonNull
  public final NotScrollRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textClear;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View viewFromFriend;

  @NonNull
  public final AppCompatImageView viewFromMail;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments must
   * stay in the same order as the call in bind. Many parameters share the types View and
   * Guideline, so a swap would still compile and silently point fields at the wrong views.
   */
  private FragmentRoleRecordContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompletetextview, @NonNull View barDev,
      @NonNull AppCompatButton btnConfirm, @NonNull View dev6, @NonNull View dev7,
      @NonNull Guideline guideline139, @NonNull Guideline guideline163,
      @NonNull Guideline guideline164, @NonNull Guideline guideline165,
      @NonNull Guideline guideline166, @NonNull Guideline guideline167,
      @NonNull Guideline guideline168, @NonNull Guideline guideline169,
      @NonNull Guideline guideline177, @NonNull Guideline guideline178,
      @NonNull Guideline guideline179, @NonNull Guideline guideline230,
      @NonNull ConstraintLayout layoutAcceptRefuse, @NonNull LinearLayout layoutHistory,
      @NonNull ConstraintLayout layoutReasonOther, @NonNull NotScrollRecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textClear,
      @NonNull CenterTitleToolbar toolbar, @NonNull View viewFromFriend,
      @NonNull AppCompatImageView viewFromMail) {
    this.rootView = rootView;
    this.autoCompletetextview = autoCompletetextview;
    this.barDev = barDev;
    this.btnConfirm = btnConfirm;
    this.dev6 = dev6;
    this.dev7 = dev7;
    this.guideline139 = guideline139;
    this.guideline163 = guideline163;
    this.guideline164 = guideline164;
    this.guideline165 = guideline165;
    this.guideline166 = guideline166;
    this.guideline167 = guideline167;
    this.guideline168 = guideline168;
    this.guideline169 = guideline169;
    this.guideline177 = guideline177;
    this.guideline178 = guideline178;
    this.guideline179 = guideline179;
    this.guideline230 = guideline230;
    this.layoutAcceptRefuse = layoutAcceptRefuse;
    this.layoutHistory = layoutHistory;
    this.layoutReasonOther = layoutReasonOther;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textClear = textClear;
    this.toolbar = toolbar;
    this.viewFromFriend = viewFromFriend;
    this.viewFromMail = viewFromMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was called with, which is the freshly inflated layout root when the
    // holder came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the step below so that the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_role_record_contact, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleRecordContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return. The only way to reach the throw
    // below is a break, so id then holds the id that was not found.
    missingId: {
      id = R.id.autoCompletetextview;
      AppCompatAutoCompleteTextView autoCompletetextview = rootView.findViewById(id);
      if (autoCompletetextview == null) {
        break missingId;
      }

      id = R.id.bar_dev;
      View barDev = rootView.findViewById(id);
      if (barDev == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dev6;
      View dev6 = rootView.findViewById(id);
      if (dev6 == null) {
        break missingId;
      }

      id = R.id.dev7;
      View dev7 = rootView.findViewById(id);
      if (dev7 == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. The error reports the earliest missing id in
      // that order, not every missing one.
      id = R.id.guideline139;
      Guideline guideline139 = rootView.findViewById(id);
      if (guideline139 == null) {
        break missingId;
      }

      id = R.id.guideline163;
      Guideline guideline163 = rootView.findViewById(id);
      if (guideline163 == null) {
        break missingId;
      }

      id = R.id.guideline164;
      Guideline guideline164 = rootView.findViewById(id);
      if (guideline164 == null) {
        break missingId;
      }

      id = R.id.guideline165;
      Guideline guideline165 = rootView.findViewById(id);
      if (guideline165 == null) {
        break missingId;
      }

      id = R.id.guideline166;
      Guideline guideline166 = rootView.findViewById(id);
      if (guideline166 == null) {
        break missingId;
      }

      id = R.id.guideline167;
      Guideline guideline167 = rootView.findViewById(id);
      if (guideline167 == null) {
        break missingId;
      }

      id = R.id.guideline168;
      Guideline guideline168 = rootView.findViewById(id);
      if (guideline168 == null) {
        break missingId;
      }

      id = R.id.guideline169;
      Guideline guideline169 = rootView.findViewById(id);
      if (guideline169 == null) {
        break missingId;
      }

      id = R.id.guideline177;
      Guideline guideline177 = rootView.findViewById(id);
      if (guideline177 == null) {
        break missingId;
      }

      id = R.id.guideline178;
      Guideline guideline178 = rootView.findViewById(id);
      if (guideline178 == null) {
        break missingId;
      }

      id = R.id.guideline179;
      Guideline guideline179 = rootView.findViewById(id);
      if (guideline179 == null) {
        break missingId;
      }

      id = R.id.guideline230;
      Guideline guideline230 = rootView.findViewById(id);
      if (guideline230 == null) {
        break missingId;
      }

      id = R.id.layout_accept_refuse;
      ConstraintLayout layoutAcceptRefuse = rootView.findViewById(id);
      if (layoutAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_reasonOther;
      ConstraintLayout layoutReasonOther = rootView.findViewById(id);
      if (layoutReasonOther == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NotScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_clear;
      AppCompatTextView textClear = rootView.findViewById(id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_from_friend;
      View viewFromFriend = rootView.findViewById(id);
      if (viewFromFriend == null) {
        break missingId;
      }

      id = R.id.view_from_mail;
      AppCompatImageView viewFromMail = rootView.findViewById(id);
      if (viewFromMail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all 26 lookups have passed.
      return new FragmentRoleRecordContactBinding((ConstraintLayout) rootView,
          autoCompletetextview, barDev, btnConfirm, dev6, dev7, guideline139, guideline163,
          guideline164, guideline165, guideline166, guideline167, guideline168, guideline169,
          guideline177, guideline178, guideline179, guideline230, layoutAcceptRefuse, layoutHistory,
          layoutReasonOther, recyclerView, scrollView, textClear, toolbar, viewFromFriend,
          viewFromMail);
    }
    // For example, a layout that lacks view_from_mail passes the 25 earlier checks, breaks on the
    // last one, and is reported here by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so code that
    // catches this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
