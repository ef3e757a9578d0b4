/*
 * Holds typed references to the fragment_role_record_friends_list layout: a root ConstraintLayout
 * and 22 child views, including a toolbar, a search text view, a SmartRefreshLayout around a
 * RecyclerView, a confirm button and thirteen Guidelines. The inflate overloads inflate the layout
 * and hand its root to bind; bind may also wrap a view inflated elsewhere. bind resolves each id
 * in a fixed order and builds the holder only if all 22 are found; otherwise it throws with the
 * first missing id's name. The fields are final and assigned once in the private constructor.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentRoleRecordFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barDev;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final View dev3;

  /**
   * Declared as AppCompatTextView, not an edit-text type, so the view with this id must be a text
   * view or a subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editSearch;

  /**
   * The thirteen Guideline fields, numbered 150 through 162 without gaps, reference the layout's
   * constraint guides. bind requires every one to be present.
   */
  @NonNull
  public final Guideline guideline150;

  @NonNull
  public final Guideline guideline151;

  @NonNull
  public final Guideline guideline152;

  @NonNull
  public final Guideline guideline153;

  @NonNull
  public final Guideline guideline154;

  @NonNull
  public final Guideline guideline155;

  @NonNull
  public final Guideline guideline156;

  @NonNull
  public final Guideline guideline157;

  @NonNull
  public final Guideline guideline158;

  @NonNull
  public final Guideline guideline159;

  @NonNull
  public final Guideline guideline160;

  @NonNull
  public final Guideline guideline161;

  @NonNull
  public final Guideline guideline162;

  @NonNull
  public final ConstraintLayout layoutAcceptRefuse;

  /**
   * The refresh container is a SmartRefreshLayout from the scwang library. The view with this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchBg;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Reachable only from bind once every view is found. Argument order must match the call at the
   * end of bind, because several parameters share the types View and Guideline and a swap would
   * compile unnoticed.
   */
  private FragmentRoleRecordFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barDev, @NonNull AppCompatButton btnConfirm, @NonNull View dev3,
      @NonNull AppCompatTextView editSearch, @NonNull Guideline guideline150,
      @NonNull Guideline guideline151, @NonNull Guideline guideline152,
      @NonNull Guideline guideline153, @NonNull Guideline guideline154,
      @NonNull Guideline guideline155, @NonNull Guideline guideline156,
      @NonNull Guideline guideline157, @NonNull Guideline guideline158,
      @NonNull Guideline guideline159, @NonNull Guideline guideline160,
      @NonNull Guideline guideline161, @NonNull Guideline guideline162,
      @NonNull ConstraintLayout layoutAcceptRefuse, @NonNull SmartRefreshLayout ptrClassicFrameLayout,
      @NonNull RecyclerView recyclerView, @NonNull View searchBg,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.barDev = barDev;
    this.btnConfirm = btnConfirm;
    this.dev3 = dev3;
    this.editSearch = editSearch;
    this.guideline150 = guideline150;
    this.guideline151 = guideline151;
    this.guideline152 = guideline152;
    this.guideline153 = guideline153;
    this.guideline154 = guideline154;
    this.guideline155 = guideline155;
    this.guideline156 = guideline156;
    this.guideline157 = guideline157;
    this.guideline158 = guideline158;
    this.guideline159 = guideline159;
    this.guideline160 = guideline160;
    this.guideline161 = guideline161;
    this.guideline162 = guideline162;
    this.layoutAcceptRefuse = layoutAcceptRefuse;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.recyclerView = recyclerView;
    this.searchBg = searchBg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, which is the inflated layout root when the holder came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind must receive.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_role_record_friends_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleRecordFriendsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block without reaching the return, so id names the view
    // that was not found.
    missingId: {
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

      id = R.id.dev3;
      View dev3 = rootView.findViewById(id);
      if (dev3 == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatTextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // For example, if guideline157 is absent, the four earlier views and guideline150 through
      // guideline156 pass, which is eleven checks. The twelfth breaks, and the later ids are never
      // searched.
      id = R.id.guideline150;
      Guideline guideline150 = rootView.findViewById(id);
      if (guideline150 == null) {
        break missingId;
      }

      id = R.id.guideline151;
      Guideline guideline151 = rootView.findViewById(id);
      if (guideline151 == null) {
        break missingId;
      }

      id = R.id.guideline152;
      Guideline guideline152 = rootView.findViewById(id);
      if (guideline152 == null) {
        break missingId;
      }

      id = R.id.guideline153;
      Guideline guideline153 = rootView.findViewById(id);
      if (guideline153 == null) {
        break missingId;
      }

      id = R.id.guideline154;
      Guideline guideline154 = rootView.findViewById(id);
      if (guideline154 == null) {
        break missingId;
      }

      id = R.id.guideline155;
      Guideline guideline155 = rootView.findViewById(id);
      if (guideline155 == null) {
        break missingId;
      }

      id = R.id.guideline156;
      Guideline guideline156 = rootView.findViewById(id);
      if (guideline156 == null) {
        break missingId;
      }

      id = R.id.guideline157;
      Guideline guideline157 = rootView.findViewById(id);
      if (guideline157 == null) {
        break missingId;
      }

      id = R.id.guideline158;
      Guideline guideline158 = rootView.findViewById(id);
      if (guideline158 == null) {
        break missingId;
      }

      id = R.id.guideline159;
      Guideline guideline159 = rootView.findViewById(id);
      if (guideline159 == null) {
        break missingId;
      }

      id = R.id.guideline160;
      Guideline guideline160 = rootView.findViewById(id);
      if (guideline160 == null) {
        break missingId;
      }

      id = R.id.guideline161;
      Guideline guideline161 = rootView.findViewById(id);
      if (guideline161 == null) {
        break missingId;
      }

      id = R.id.guideline162;
      Guideline guideline162 = rootView.findViewById(id);
      if (guideline162 == null) {
        break missingId;
      }

      id = R.id.layout_accept_refuse;
      ConstraintLayout layoutAcceptRefuse = rootView.findViewById(id);
      if (layoutAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.ptrClassicFrameLayout;
      SmartRefreshLayout ptrClassicFrameLayout = rootView.findViewById(id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // even though all 22 lookups succeeded.
      return new FragmentRoleRecordFriendsListBinding((ConstraintLayout) rootView, barDev,
          btnConfirm, dev3, editSearch, guideline150, guideline151, guideline152, guideline153,
          guideline154, guideline155, guideline156, guideline157, guideline158, guideline159,
          guideline160, guideline161, guideline162, layoutAcceptRefuse, ptrClassicFrameLayout,
          recyclerView, searchBg, toolbar);
    }
    // Only a break reaches here, so id is the first unresolved one. The resource name turns that
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so callers that handle
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
