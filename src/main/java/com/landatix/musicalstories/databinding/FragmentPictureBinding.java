/*
 * Holds typed references to the views of the fragment_picture layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up each of the fifteen child views by id in a fixed order and builds the instance only
 * when all of them are present; otherwise it throws, naming the first id it could not find. Every
 * reference is final, so an instance stays tied to the one view tree it was bound to.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.story.storyspeak.home.PicturePageWidget;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentPictureBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * drv1 and drv2 are held as plain View, so only base View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final View drv2;

  @NonNull
  public final AppCompatImageView ivExistRecord;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final PicturePageWidget picturePage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final LinearLayout tvAllShareBtn;

  @NonNull
  public final LinearLayout tvAllTryBtn;

  @NonNull
  public final AppCompatTextView tvCatalogCount;

  @NonNull
  public final AppCompatTextView tvCatalogTitle;

  @NonNull
  public final AppCompatTextView tvFunctionMark;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  @NonNull
  public final AppCompatTextView tvTypeMark;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself does no null checks and only stores the references.
   */
  private FragmentPictureBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
      @NonNull View drv2, @NonNull AppCompatImageView ivExistRecord,
      @NonNull SimpleMultiStateView multiStateView, @NonNull PicturePageWidget picturePage,
      @NonNull RecyclerView recyclerView, @NonNull CenterTitleToolbar toolbar,
      @NonNull LinearLayout tvAllShareBtn, @NonNull LinearLayout tvAllTryBtn,
      @NonNull AppCompatTextView tvCatalogCount, @NonNull AppCompatTextView tvCatalogTitle,
      @NonNull AppCompatTextView tvFunctionMark, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvThemeType, @NonNull AppCompatTextView tvTypeMark) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.drv2 = drv2;
    this.ivExistRecord = ivExistRecord;
    this.multiStateView = multiStateView;
    this.picturePage = picturePage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAllShareBtn = tvAllShareBtn;
    this.tvAllTryBtn = tvAllTryBtn;
    this.tvCatalogCount = tvCatalogCount;
    this.tvCatalogTitle = tvCatalogTitle;
    this.tvFunctionMark = tvFunctionMark;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
    this.tvTypeMark = tvTypeMark;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to.
   */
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
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build matching layout params; the false
    // flag keeps it from attaching, and the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with all fifteen ids somewhere in its tree;
   * findViewById also matches the root itself.
   */
  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if drv1 and drv2 are found but iv_exist_record is not, the third check breaks out,
    // the message names iv_exist_record, and the later views are never searched.
    missingId: {
      id = R.id.drv1;
      // findViewById is generic, so assigning its result to a typed local adds a cast; a view with
      // the right id but the wrong class throws ClassCastException instead of taking the
      // missing-view path.
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.drv2;
      View drv2 = rootView.findViewById(id);
      if (drv2 == null) {
        break missingId;
      }

      id = R.id.iv_exist_record;
      AppCompatImageView ivExistRecord = rootView.findViewById(id);
      if (ivExistRecord == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.picturePage;
      PicturePageWidget picturePage = rootView.findViewById(id);
      if (picturePage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_share_btn;
      LinearLayout tvAllShareBtn = rootView.findViewById(id);
      if (tvAllShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_all_try_btn;
      LinearLayout tvAllTryBtn = rootView.findViewById(id);
      if (tvAllTryBtn == null) {
        break missingId;
      }

      id = R.id.tv_catalog_count;
      AppCompatTextView tvCatalogCount = rootView.findViewById(id);
      if (tvCatalogCount == null) {
        break missingId;
      }

      id = R.id.tv_catalog_title;
      AppCompatTextView tvCatalogTitle = rootView.findViewById(id);
      if (tvCatalogTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_mark;
      AppCompatTextView tvFunctionMark = rootView.findViewById(id);
      if (tvFunctionMark == null) {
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

      id = R.id.tv_type_mark;
      AppCompatTextView tvTypeMark = rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast runs after the id checks,
      // so a missing view is reported before a wrong root type.
      return new FragmentPictureBinding((ConstraintLayout) rootView, drv1, drv2, ivExistRecord,
          multiStateView, picturePage, recyclerView, toolbar, tvAllShareBtn, tvAllTryBtn,
          tvCatalogCount, tvCatalogTitle, tvFunctionMark, tvStudentName, tvThemeType, tvTypeMark);
    }
    // Turns the numeric id back into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
