/*
 * Binds the tpauth_activity_teacher_auth_detail layout: a LinearLayout root holding an included
 * content layout, a NestedScrollView and a toolbar. inflate builds the tree and calls bind. bind
 * wraps the included view in its own content binding, then finds the other two views. It throws a
 * NullPointerException with the resource name of the first ID it cannot find.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityTeacherAuthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested teacher content binding, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final TpauthIncludeTeacherAuthDetailContentBinding layoutContent;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private TpauthActivityTeacherAuthDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TpauthIncludeTeacherAuthDetailContentBinding layoutContent,
      @NonNull NestedScrollView layoutScrollView, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutScrollView = layoutScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityTeacherAuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityTeacherAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back for bind; because of the addView call below, a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.tpauth_activity_teacher_auth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityTeacherAuthDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_content;
      // Searched as a plain View; the nested binding created next gives typed access, and it is
      // built before the scroll view and toolbar are looked up.
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      TpauthIncludeTeacherAuthDetailContentBinding binding_layoutContent = TpauthIncludeTeacherAuthDetailContentBinding.bind(layoutContent);

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = rootView.findViewById(id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type throws ClassCastException.
      return new TpauthActivityTeacherAuthDetailBinding((LinearLayout) rootView,
          binding_layoutContent, layoutScrollView, toolbar);
    }
    // id holds the failed lookup, e.g. R.id.layout_scrollView when the scroll view is absent, and
    // getResourceName turns it into its package:id/layout_scrollView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
