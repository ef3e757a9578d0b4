/*
 * Binds the views of the friends-search layout to typed, final fields so callers can use them
 * without repeated lookups. Each inflate overload inflates the layout resource and passes its root
 * to bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up each required child by ID in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. After construction the
 * object holds only these references, and none of them changes.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class FragmentRoleRecordFriendsSearchBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object as layoutAcceptRefuse,
   * because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final View dev3;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * Guidelines are bound only because they carry IDs in the layout, and no code in this class
   * reads them.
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
  public final ImageView ivEmptyIcon;

  /**
   * Not found by ID: bind casts the root view to ConstraintLayout and stores it here, so this
   * field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout layoutAcceptRefuse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchBg;

  @NonNull
  public final ConstraintLayout viewEmpty;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor only stores the references.
   */
  private FragmentRoleRecordFriendsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull View dev3, @NonNull AppCompatEditText editSearch, @NonNull Guideline guideline150,
      @NonNull Guideline guideline151, @NonNull Guideline guideline152,
      @NonNull Guideline guideline153, @NonNull Guideline guideline154,
      @NonNull Guideline guideline155, @NonNull Guideline guideline156,
      @NonNull Guideline guideline157, @NonNull Guideline guideline158,
      @NonNull Guideline guideline159, @NonNull Guideline guideline160,
      @NonNull Guideline guideline161, @NonNull Guideline guideline162,
      @NonNull ImageView ivEmptyIcon, @NonNull ConstraintLayout layoutAcceptRefuse,
      @NonNull RecyclerView recyclerView, @NonNull View searchBg,
      @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutAcceptRefuse = layoutAcceptRefuse;
    this.recyclerView = recyclerView;
    this.searchBg = searchBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRoleRecordFriendsSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordFriendsSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always receives the layout root rather than the
    // parent. A non-null parent still supplies layout params during inflation, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_role_record_friends_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleRecordFriendsSearchBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its ID below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that came back
    // null. Views are checked in a fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches the root and its descendants, and the generic return type casts the
      // result to the declared type at this assignment.
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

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

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // No lookup and no update to id happen here. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutAcceptRefuse = (ConstraintLayout) rootView;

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

      id = R.id.view_empty;
      ConstraintLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null.
      return new FragmentRoleRecordFriendsSearchBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, dev3, editSearch, guideline150, guideline151, guideline152, guideline153,
          guideline154, guideline155, guideline156, guideline157, guideline158, guideline159,
          guideline160, guideline161, guideline162, ivEmptyIcon, layoutAcceptRefuse, recyclerView,
          searchBg, viewEmpty);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing edit_search
    // is reported by that name rather than a bare integer. The call throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
