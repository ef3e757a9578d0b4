/*
 * Binds the views of one list row whose root is a CardView, keeping a direct final reference to
 * each of its eleven child views so callers avoid repeated findViewById calls. Both inflate
 * overloads build the tree from R.layout.item_recycler_share_list and hand it to bind. bind looks
 * up every required id in a fixed order and either returns a filled binding or throws, naming the
 * first id it could not find. A binding holds no other state, and its fields are set once in the
 * private constructor.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerShareListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final ImageView ivHasRecord;

  @NonNull
  public final ImageView ivItemSelectIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvResourceFunction;

  @NonNull
  public final TextView tvResourceType;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvThemeType;

  /**
   * Private, so bind is the only way to create a binding, and every argument reaching here has
   * already been checked for null.
   */
  private ItemRecyclerShareListBinding(@NonNull CardView rootView, @NonNull TextView contentType,
      @NonNull ImageView ivHasRecord, @NonNull ImageView ivItemSelectIcon,
      @NonNull ImageView ivShareIcon, @NonNull ImageView ivThumbnail, @NonNull TextView tvDate,
      @NonNull TextView tvPlatform, @NonNull TextView tvResourceFunction,
      @NonNull TextView tvResourceType, @NonNull TextView tvStudentName,
      @NonNull TextView tvThemeType) {
    this.rootView = rootView;
    this.contentType = contentType;
    this.ivHasRecord = ivHasRecord;
    this.ivItemSelectIcon = ivItemSelectIcon;
    this.ivShareIcon = ivShareIcon;
    this.ivThumbnail = ivThumbnail;
    this.tvDate = tvDate;
    this.tvPlatform = tvPlatform;
    this.tvResourceFunction = tvResourceFunction;
    this.tvResourceType = tvResourceType;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams for
   * any container; use the three-argument overload when the row is going into a ViewGroup.
   */
  @NonNull
  public static ItemRecyclerShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root rather than parent, and parent
    // only supplies LayoutParams. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShareListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break anywhere inside this labeled block skips the return below. Control therefore reaches
    // the throw only when some lookup came back null.
    missingId: {
      id = R.id.content_type;
      TextView contentType = rootView.findViewById(id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.iv_hasRecord;
      ImageView ivHasRecord = rootView.findViewById(id);
      if (ivHasRecord == null) {
        break missingId;
      }

      id = R.id.iv_item_select_icon;
      ImageView ivItemSelectIcon = rootView.findViewById(id);
      if (ivItemSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = rootView.findViewById(id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_resource_function;
      TextView tvResourceFunction = rootView.findViewById(id);
      if (tvResourceFunction == null) {
        break missingId;
      }

      id = R.id.tv_resource_type;
      TextView tvResourceType = rootView.findViewById(id);
      if (tvResourceType == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      TextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemRecyclerShareListBinding((CardView) rootView, contentType, ivHasRecord,
          ivItemSelectIcon, ivShareIcon, ivThumbnail, tvDate, tvPlatform, tvResourceFunction,
          tvResourceType, tvStudentName, tvThemeType);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
