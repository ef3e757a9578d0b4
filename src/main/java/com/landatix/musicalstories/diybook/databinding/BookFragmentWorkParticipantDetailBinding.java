/*
 * Maps the book_fragment_work_participant_detail layout onto typed fields, so callers reach its
 * views without repeated lookups. Both inflate overloads hand a detached root to bind. bind
 * resolves thirteen child views by id in a fixed order, then either builds the holder or throws an
 * exception that names the first id it could not find. The root must be a FrameLayout; it stays
 * private behind getRoot, while each child is a public final field.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.DragLayout;
import com.landatix.musicalstories.diybook.view.WorkWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmenix.common.widget.imageview.NiceImageView;

/**
 * The constructor is private, so instances come only from bind, and each one holds references into
 * a single inflated tree.
 */
public final class BookFragmentWorkParticipantDetailBinding implements ViewBinding {
  /**
   * Private, and read through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.comment_container; this field, like every public view field, is non-null
   * because bind builds nothing when a lookup fails.
   */
  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final DragLayout dragFloatView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutBookInfo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvNotScoreLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView workRuleButton;

  /**
   * Each field's type must match the view class in the layout for its id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WorkWebView workWebView;

  /**
   * Performs no checks of its own; the non-null guarantee comes entirely from bind.
   */
  private BookFragmentWorkParticipantDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commentContainer, @NonNull DragLayout dragFloatView,
      @NonNull NiceImageView ivAvatar, @NonNull ConstraintLayout layoutBookInfo,
      @NonNull ConstraintLayout layoutContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDate, @NonNull TextView tvFrom, @NonNull TextView tvFromLabel,
      @NonNull TextView tvNotScoreLabel, @NonNull TextView tvTitle,
      @NonNull TextView workRuleButton, @NonNull WorkWebView workWebView) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.dragFloatView = dragFloatView;
    this.ivAvatar = ivAvatar;
    this.layoutBookInfo = layoutBookInfo;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvFromLabel = tvFromLabel;
    this.tvNotScoreLabel = tvNotScoreLabel;
    this.tvTitle = tvTitle;
    this.workRuleButton = workRuleButton;
    this.workWebView = workWebView;
  }

  /**
   * Narrows the return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentWorkParticipantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentWorkParticipantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false deliberately: with true, LayoutInflater returns the parent instead of the new
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.book_fragment_work_participant_detail, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids; each findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static BookFragmentWorkParticipantDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names exactly the missing view.
    int id;
    // Any failed lookup leaves this block with a single break; reaching the return means all
    // thirteen views were found.
    missingId: {
      id = R.id.comment_container;
      FrameLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.dragFloatView;
      DragLayout dragFloatView = rootView.findViewById(id);
      if (dragFloatView == null) {
        break missingId;
      }

      // Example: if this returns null, id stays R.id.iv_avatar, later ids are never checked, and
      // the message ends in "<package>:id/iv_avatar".
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_book_info;
      ConstraintLayout layoutBookInfo = rootView.findViewById(id);
      if (layoutBookInfo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_label;
      TextView tvFromLabel = rootView.findViewById(id);
      if (tvFromLabel == null) {
        break missingId;
      }

      // The id spelling tv_not_scoreLabel differs from the field name; search for the id when
      // editing the layout.
      id = R.id.tv_not_scoreLabel;
      TextView tvNotScoreLabel = rootView.findViewById(id);
      if (tvNotScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.workRuleButton;
      TextView workRuleButton = rootView.findViewById(id);
      if (workRuleButton == null) {
        break missingId;
      }

      id = R.id.workWebView;
      WorkWebView workWebView = rootView.findViewById(id);
      if (workWebView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new BookFragmentWorkParticipantDetailBinding((FrameLayout) rootView, commentContainer,
          dragFloatView, ivAvatar, layoutBookInfo, layoutContent, refreshLayout, tvDate, tvFrom,
          tvFromLabel, tvNotScoreLabel, tvTitle, workRuleButton, workWebView);
    }
    // Turns the numeric id back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
