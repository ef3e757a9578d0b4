/*
 * Binds the item_recycler_picture_content layout: a ConstraintLayout root holding a
 * PicturePageWidget from the story UI package, two LinearLayout containers, four text views and
 * one untyped view. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind resolves the eight children by id in a fixed order and casts each one. Only when all
 * are found does it call the private constructor. The result keeps final, non-null references to
 * those views.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.story.storyspeak.home.PicturePageWidget;

public final class ItemRecyclerPictureContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not cast in bind, so any view class at drv1 satisfies it.
   */
  @NonNull
  public final View drv1;

  /**
   * bind casts the view at picturePage to PicturePageWidget, so a view of any other class there
   * causes ClassCastException.
   */
  @NonNull
  public final PicturePageWidget picturePage;

  /**
   * Typed as LinearLayout, not a text view; bind casts the view at tv_all_share_btn to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout tvAllShareBtn;

  @NonNull
  public final LinearLayout tvAllTryBtn;

  @NonNull
  public final AppCompatTextView tvFunctionMark;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  @NonNull
  public final AppCompatTextView tvTypeMark;

  private ItemRecyclerPictureContentBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
      @NonNull PicturePageWidget picturePage, @NonNull LinearLayout tvAllShareBtn,
      @NonNull LinearLayout tvAllTryBtn, @NonNull AppCompatTextView tvFunctionMark,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvThemeType,
      @NonNull AppCompatTextView tvTypeMark) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.picturePage = picturePage;
    this.tvAllShareBtn = tvAllShareBtn;
    this.tvAllTryBtn = tvAllTryBtn;
    this.tvFunctionMark = tvFunctionMark;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
    this.tvTypeMark = tvTypeMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPictureContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_picture_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPictureContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Eight lookups run in field order. For example, if only tv_studentName is missing, five
    // succeed before the break, and the message names tv_studentName.
    missingId: {
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.picturePage;
      PicturePageWidget picturePage = (PicturePageWidget) rootView.findViewById(id);
      if (picturePage == null) {
        break missingId;
      }

      id = R.id.tv_all_share_btn;
      LinearLayout tvAllShareBtn = (LinearLayout) rootView.findViewById(id);
      if (tvAllShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_all_try_btn;
      LinearLayout tvAllTryBtn = (LinearLayout) rootView.findViewById(id);
      if (tvAllTryBtn == null) {
        break missingId;
      }

      id = R.id.tv_function_mark;
      AppCompatTextView tvFunctionMark = (AppCompatTextView) rootView.findViewById(id);
      if (tvFunctionMark == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = (AppCompatTextView) rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = (AppCompatTextView) rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      id = R.id.tv_type_mark;
      AppCompatTextView tvTypeMark = (AppCompatTextView) rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      // The root cast is done last, so a root of another class fails with ClassCastException only
      // after all eight children were resolved.
      return new ItemRecyclerPictureContentBinding((ConstraintLayout) rootView, drv1, picturePage,
          tvAllShareBtn, tvAllTryBtn, tvFunctionMark, tvStudentName, tvThemeType, tvTypeMark);
    }
    // Reached only through a break, so id still holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
