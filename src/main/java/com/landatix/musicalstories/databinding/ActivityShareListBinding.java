/*
 * Binds the share list screen's layout: bind resolves thirteen child views by id and then builds
 * the binding with the ConstraintLayout root. These include the back and delete image buttons, the
 * select-all and delete text buttons, a content ConstraintLayout with its FrameLayout container, a
 * RecyclerView, and the share count and title texts. The inflate overloads produce that tree from
 * R.layout.activity_share_list and defer to bind, so both paths run the same checks. Once
 * constructed, every field is non-null and fixed, but the views they point to stay mutable and
 * belong to the root's hierarchy.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class ActivityShareListBinding implements ViewBinding {
  /**
   * The layout's outermost view; the cast in bind makes it a ConstraintLayout, separate from the
   * nested layoutContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDelete (btn_delete, a TextView) and imgBtnDelete (imgBtn_delete, an ImageButton) come from
   * different ids and are different views.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnDelete;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final HorizontalDivider toolbarLine;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTitleName;

  private ActivityShareListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSelectAll, @NonNull ImageButton imgBtnBack,
      @NonNull ImageButton imgBtnDelete, @NonNull ImageView ivMenuIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutContentContainer,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull View toolbarBg, @NonNull HorizontalDivider toolbarLine,
      @NonNull TextView tvShareCount, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnDelete = imgBtnDelete;
    this.ivMenuIcon = ivMenuIcon;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.toolbarBg = toolbarBg;
    this.toolbarLine = toolbarLine;
    this.tvShareCount = tvShareCount;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment; the result is detached and must be
    // placed by the caller, for example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root; a true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The thirteen lookups run in the listed order, and the first null one jumps out of the labelled
   * block with id still set to that view. For example, a layout lacking both recycler_view and
   * tv_title_name reports only recycler_view.
   */
  @NonNull
  public static ActivityShareListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_selectAll;
      TextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      ImageButton imgBtnBack = rootView.findViewById(id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtn_delete;
      ImageButton imgBtnDelete = rootView.findViewById(id);
      if (imgBtnDelete == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      FrameLayout layoutContentContainer = rootView.findViewById(id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      View toolbarBg = rootView.findViewById(id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      // The HorizontalDivider type is enforced by the assignment cast; a view of another class
      // under toolbar_line throws ClassCastException, not the missing-view exception.
      HorizontalDivider toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityShareListBinding((ConstraintLayout) rootView, btnDelete, btnSelectAll,
          imgBtnBack, imgBtnDelete, ivMenuIcon, layoutContent, layoutContentContainer, layoutTitle,
          recyclerView, toolbarBg, toolbarLine, tvShareCount, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
