/*
 * Binds the mine_view_auth_follow layout: a LinearLayout root holding two image views, three
 * FlexboxLayout views and four LinearLayout views. inflate builds the tree and forwards it to
 * bind. bind performs nine lookups in a fixed order and either returns a holder with every field
 * set or throws a NullPointerException naming the first ID it could not find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.flexbox.FlexboxLayout;

public final class MineViewAuthFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FlexboxLayout layoutAdmin;

  @NonNull
  public final LinearLayout layoutAdminContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FlexboxLayout layoutParent;

  @NonNull
  public final LinearLayout layoutParentContainer;

  @NonNull
  public final FlexboxLayout layoutTeacher;

  @NonNull
  public final LinearLayout layoutTeacherContainer;

  /**
   * Parameter order matches the field order and the lookup order in bind, and the call at the end
   * of bind passes views by position. Swapping two arguments of the same type, such as two
   * FlexboxLayout views, would compile but bind the wrong views.
   */
  private MineViewAuthFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExpand,
      @NonNull ImageView ivIcon, @NonNull FlexboxLayout layoutAdmin,
      @NonNull LinearLayout layoutAdminContainer, @NonNull LinearLayout layoutContent,
      @NonNull FlexboxLayout layoutParent, @NonNull LinearLayout layoutParentContainer,
      @NonNull FlexboxLayout layoutTeacher, @NonNull LinearLayout layoutTeacherContainer) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.ivIcon = ivIcon;
    this.layoutAdmin = layoutAdmin;
    this.layoutAdminContainer = layoutAdminContainer;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.layoutParentContainer = layoutParentContainer;
    this.layoutTeacher = layoutTeacher;
    this.layoutTeacherContainer = layoutTeacherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewAuthFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from a parent and nothing is attached. The
    // caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewAuthFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.mine_view_auth_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so nested views are found directly
   * from the root without walking the hierarchy by hand.
   */
  @NonNull
  public static MineViewAuthFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup the ID is stored in id, so after a break that value names the failed
      // lookup. For example, it holds R.id.layout_parent if only that view is absent.
      id = R.id.btn_expand;
      ImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_admin;
      FlexboxLayout layoutAdmin = rootView.findViewById(id);
      if (layoutAdmin == null) {
        break missingId;
      }

      id = R.id.layout_admin_container;
      LinearLayout layoutAdminContainer = rootView.findViewById(id);
      if (layoutAdminContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      FlexboxLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_parent_container;
      LinearLayout layoutParentContainer = rootView.findViewById(id);
      if (layoutParentContainer == null) {
        break missingId;
      }

      id = R.id.layout_teacher;
      FlexboxLayout layoutTeacher = rootView.findViewById(id);
      if (layoutTeacher == null) {
        break missingId;
      }

      id = R.id.layout_teacher_container;
      LinearLayout layoutTeacherContainer = rootView.findViewById(id);
      if (layoutTeacherContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed. A root of
      // another type throws ClassCastException instead of the missing-ID exception.
      return new MineViewAuthFollowBinding((LinearLayout) rootView, btnExpand, ivIcon, layoutAdmin,
          layoutAdminContainer, layoutContent, layoutParent, layoutParentContainer, layoutTeacher,
          layoutTeacherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
