/*
 * Holds typed references to the views of the tpauth_activity_auth_type_list layout, so callers
 * reach them through fields instead of repeated lookups. A caller either calls inflate, which
 * builds the view tree and hands it to bind, or passes an already inflated tree straight to bind.
 * bind resolves every required view by ID and builds the instance only when all are found, so each
 * public field is non-null for the life of the binding.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityAuthTypeListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three entries are each exposed as an ImageView icon plus a LinearLayout item, filled by bind
   * from the matching parentAuth, realNameAuth and teacherAuth IDs.
   */
  @NonNull
  public final ImageView parentAuthIcon;

  @NonNull
  public final LinearLayout parentAuthItem;

  @NonNull
  public final ImageView realNameAuthIcon;

  @NonNull
  public final LinearLayout realNameAuthItem;

  @NonNull
  public final ImageView teacherAuthIcon;

  @NonNull
  public final LinearLayout teacherAuthItem;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private TpauthActivityAuthTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView parentAuthIcon, @NonNull LinearLayout parentAuthItem,
      @NonNull ImageView realNameAuthIcon, @NonNull LinearLayout realNameAuthItem,
      @NonNull ImageView teacherAuthIcon, @NonNull LinearLayout teacherAuthItem,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.parentAuthIcon = parentAuthIcon;
    this.parentAuthItem = parentAuthItem;
    this.realNameAuthIcon = realNameAuthIcon;
    this.realNameAuthItem = realNameAuthItem;
    this.teacherAuthIcon = teacherAuthIcon;
    this.teacherAuthItem = teacherAuthItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityAuthTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from, and the root
    // stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityAuthTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach stays
    // false so the inflater returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.tpauth_activity_auth_type_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityAuthTypeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried; for example, if
    // parentAuthIcon is found but parentAuthItem is not, the exception names parentAuthItem.
    missingId: {
      id = R.id.parentAuthIcon;
      ImageView parentAuthIcon = rootView.findViewById(id);
      if (parentAuthIcon == null) {
        break missingId;
      }

      id = R.id.parentAuthItem;
      LinearLayout parentAuthItem = rootView.findViewById(id);
      if (parentAuthItem == null) {
        break missingId;
      }

      id = R.id.realNameAuthIcon;
      ImageView realNameAuthIcon = rootView.findViewById(id);
      if (realNameAuthIcon == null) {
        break missingId;
      }

      id = R.id.realNameAuthItem;
      LinearLayout realNameAuthItem = rootView.findViewById(id);
      if (realNameAuthItem == null) {
        break missingId;
      }

      id = R.id.teacherAuthIcon;
      ImageView teacherAuthIcon = rootView.findViewById(id);
      if (teacherAuthIcon == null) {
        break missingId;
      }

      id = R.id.teacherAuthItem;
      LinearLayout teacherAuthItem = rootView.findViewById(id);
      if (teacherAuthItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TpauthActivityAuthTypeListBinding((LinearLayout) rootView, parentAuthIcon,
          parentAuthItem, realNameAuthIcon, realNameAuthItem, teacherAuthIcon, teacherAuthItem,
          toolbar);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
