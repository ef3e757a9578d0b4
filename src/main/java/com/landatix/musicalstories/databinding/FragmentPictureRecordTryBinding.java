/*
 * Gives typed access to the ten child views of the fragment_picture_record_try layout under its
 * ConstraintLayout root. Either inflate builds the tree and hands its root to bind, or a caller
 * with an existing tree calls bind directly; bind is the only path to the private constructor.
 * bind resolves the children by ID, in alphabetical order of ID name, and either returns a binding
 * holding all of them or throws naming the first one it could not find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.PictureAllTryPlayerAudio;

public final class FragmentPictureRecordTryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivPictureShare;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final PictureAllTryPlayerAudio picturePlayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCatalogCount;

  @NonNull
  public final AppCompatTextView tvCatalogTitle;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPictureRecordTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivPictureShare,
      @NonNull SimpleMultiStateView multiStateView, @NonNull PictureAllTryPlayerAudio picturePlayer,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvCatalogCount, @NonNull AppCompatTextView tvCatalogTitle,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivPictureShare = ivPictureShare;
    this.multiStateView = multiStateView;
    this.picturePlayer = picturePlayer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCatalogCount = tvCatalogCount;
    this.tvCatalogTitle = tvCatalogTitle;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no container supplies layout params for the root, and the
   * root stays detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentPictureRecordTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPictureRecordTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than passing true here matters: LayoutInflater.inflate with attach
    // true returns the parent, and bind would then search and cast the container instead of the
    // layout root. Passing parent still lets it build layout params for root.
    View root = inflater.inflate(R.layout.fragment_picture_record_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureRecordTryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // holding the ID that was not found. For example, if tv_catalog_count is found but
    // tv_catalog_title is not, the lookups stop there and tv_studentName and tv_title are never
    // searched.
    missingId: {
      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = (AppCompatImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_picture_share;
      AppCompatImageView ivPictureShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivPictureShare == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.picture_player;
      PictureAllTryPlayerAudio picturePlayer = (PictureAllTryPlayerAudio) rootView.findViewById(id);
      if (picturePlayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_catalog_count;
      AppCompatTextView tvCatalogCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCatalogCount == null) {
        break missingId;
      }

      id = R.id.tv_catalog_title;
      AppCompatTextView tvCatalogTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCatalogTitle == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = (AppCompatTextView) rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so they must follow the constructor's
      // parameter order; a root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentPictureRecordTryBinding((ConstraintLayout) rootView, ivBackBtn,
          ivPictureShare, multiStateView, picturePlayer, recyclerView, toolbar, tvCatalogCount,
          tvCatalogTitle, tvStudentName, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
