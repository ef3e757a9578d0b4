/*
 * Binds R.layout.widget_type, a LinearLayout root holding six AppCompatTextViews with ids tab1 to
 * tab6. inflate builds the tree, adds it to a parent if asked, and calls bind. bind finds the six
 * text views in numeric order, constructs the holder when all exist, and otherwise throws a
 * NullPointerException that names the first absent one.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class WidgetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six tab fields are set once in the constructor and never reassigned, so each keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final AppCompatTextView tab4;

  @NonNull
  public final AppCompatTextView tab5;

  @NonNull
  public final AppCompatTextView tab6;

  private WidgetTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tab1,
      @NonNull AppCompatTextView tab2, @NonNull AppCompatTextView tab3,
      @NonNull AppCompatTextView tab4, @NonNull AppCompatTextView tab5,
      @NonNull AppCompatTextView tab6) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no layout parameters, and the
    // returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's LinearLayout; attaching is left
    // to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The tabs are checked from tab1 to tab6 and the first miss stops the search; for example,
      // if tab1 to tab3 exist but tab4 does not, id ends at R.id.tab4 and tab5 and tab6 are not
      // looked up.
      id = R.id.tab1;
      AppCompatTextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      AppCompatTextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      AppCompatTextView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      AppCompatTextView tab5 = rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      // Reached only when tab1 to tab5 were all found, so a missing tab6 is reported only if every
      // other tab exists.
      id = R.id.tab6;
      AppCompatTextView tab6 = rootView.findViewById(id);
      if (tab6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException even after all
      // six tabs were found.
      return new WidgetTypeBinding((LinearLayout) rootView, tab1, tab2, tab3, tab4, tab5, tab6);
    }
    // Only the single id in id is named, so fixing one missing tab may reveal another on the next
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
