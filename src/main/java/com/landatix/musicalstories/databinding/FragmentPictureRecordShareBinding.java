/*
 * Binds the fragment_picture_record_share layout, a ConstraintLayout root with ten required
 * children including a PictureSharePlayerAudio, to final typed fields. Both inflate overloads
 * build the view tree and pass it to bind, which can also be called directly on an existing root.
 * bind searches the ids in a fixed order from iv_back_btn to tv_title and returns an instance only
 * when all ten are found; otherwise it throws, naming the first missing id. Because the fields are
 * final, a binding always refers to the one tree it was created from.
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
import com.landatix.musicalstories.widget.video.PictureSharePlayerAudio;

public final class FragmentPictureRecordShareBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivShareMore;

  @NonNull
  public final AppCompatImageView ivShareTeachingSoftware;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * Held as PictureSharePlayerAudio, so the picture_player view must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PictureSharePlayerAudio picturePlayer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout, a plain container, not a toolbar widget.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAllSelected;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the
   * constructor just stores them.
   */
  private FragmentPictureRecordShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivShareMore,
      @NonNull AppCompatImageView ivShareTeachingSoftware,
      @NonNull SimpleMultiStateView multiStateView,
      @NonNull PictureSharePlayerAudio picturePlayer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvAllSelected,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivShareMore = ivShareMore;
    this.ivShareTeachingSoftware = ivShareTeachingSoftware;
    this.multiStateView = multiStateView;
    this.picturePlayer = picturePlayer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAllSelected = tvAllSelected;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root starts detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the false flag leaves attaching
    // to the addView below.
    View root = inflater.inflate(R.layout.fragment_picture_record_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureRecordShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed.
    // For example, with iv_back_btn, iv_share_more and iv_share_teaching_software present but
    // multiStateView absent, the fourth check breaks out, the message names multiStateView, and
    // picture_player onward are never searched.
    missingId: {
      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      AppCompatImageView ivShareMore = rootView.findViewById(id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_teaching_software;
      AppCompatImageView ivShareTeachingSoftware = rootView.findViewById(id);
      if (ivShareTeachingSoftware == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.picture_player;
      // The generic findViewById result is cast on assignment, so a view with this id but an
      // unrelated class throws ClassCastException instead of reaching the missing-view message.
      PictureSharePlayerAudio picturePlayer = rootView.findViewById(id);
      if (picturePlayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_selected;
      AppCompatTextView tvAllSelected = rootView.findViewById(id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast runs last, so a missing child is
      // reported before a wrong root type.
      return new FragmentPictureRecordShareBinding((ConstraintLayout) rootView, ivBackBtn,
          ivShareMore, ivShareTeachingSoftware, multiStateView, picturePlayer, recyclerView,
          toolbar, tvAllSelected, tvStudentName, tvTitle);
    }
    // Maps the failing int id back to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
