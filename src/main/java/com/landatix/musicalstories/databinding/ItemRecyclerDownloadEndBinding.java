/*
 * Holds typed references to the twelve child views of the item_recycler_download_end layout, whose
 * top view is a LinearLayout. Callers get an instance from an inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a view they already have. bind finds
 * each child by id and stops at the first one it cannot find. Only when all are found does it
 * build the object through the private constructor, so each public field is set once and is never
 * null afterwards.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

public final class ItemRecyclerDownloadEndBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnSelect;

  @NonNull
  public final AppCompatImageView ivExistRecordIcon;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final NiceImageView ivThumbnail;

  @NonNull
  public final ImageView ivTryButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvResourceFunction;

  @NonNull
  public final AppCompatTextView tvResourceType;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ItemRecyclerDownloadEndBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBtnSelect, @NonNull AppCompatImageView ivExistRecordIcon,
      @NonNull ImageView ivPlayButton, @NonNull NiceImageView ivThumbnail,
      @NonNull ImageView ivTryButton, @NonNull LinearLayout layoutButton,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvResourceFunction,
      @NonNull AppCompatTextView tvResourceType, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvThemeType) {
    this.rootView = rootView;
    this.ivBtnSelect = ivBtnSelect;
    this.ivExistRecordIcon = ivExistRecordIcon;
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.ivTryButton = ivTryButton;
    this.layoutButton = layoutButton;
    this.tvDate = tvDate;
    this.tvResourceFunction = tvResourceFunction;
    this.tvResourceType = tvResourceType;
    this.tvSize = tvSize;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  /**
   * Returns the view that bind was given; every public child field was found within it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and gives it no layout
   * params from a container, and nothing is attached.
   */
  @NonNull
  public static ItemRecyclerDownloadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDownloadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type for the
    // root, but attaching is left to the explicit addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_download_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, such as
   * "com.landatix.musicalstories:id/tv_date". Throws ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemRecyclerDownloadEndBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id keeps the last id tried, so after a break it names the missing child; if tv_date and
    // tv_size are both absent, the lookups stop at tv_date and only that one is reported.
    missingId: {
      id = R.id.iv_btn_select;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException instead of yielding null.
      AppCompatImageView ivBtnSelect = rootView.findViewById(id);
      if (ivBtnSelect == null) {
        break missingId;
      }

      id = R.id.iv_exist_record_icon;
      AppCompatImageView ivExistRecordIcon = rootView.findViewById(id);
      if (ivExistRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = rootView.findViewById(id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      NiceImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_try_button;
      ImageView ivTryButton = rootView.findViewById(id);
      if (ivTryButton == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_resource_function;
      AppCompatTextView tvResourceFunction = rootView.findViewById(id);
      if (tvResourceFunction == null) {
        break missingId;
      }

      id = R.id.tv_resource_type;
      AppCompatTextView tvResourceType = rootView.findViewById(id);
      if (tvResourceType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast comes last, so a root of the
      // wrong type shows up only when no child is missing.
      return new ItemRecyclerDownloadEndBinding((LinearLayout) rootView, ivBtnSelect,
          ivExistRecordIcon, ivPlayButton, ivThumbnail, ivTryButton, layoutButton, tvDate,
          tvResourceFunction, tvResourceType, tvSize, tvStudentName, tvThemeType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
