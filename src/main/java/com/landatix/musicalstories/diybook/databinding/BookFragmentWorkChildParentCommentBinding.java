/*
 * Keeps typed references to the comment section shown to the parent role, with a ConstraintLayout
 * root. The section has a score bar, a score label, a comment count, an add-comment button, a
 * RecyclerView, and two LinearLayouts named for the comment list and its empty state. A caller
 * either inflates the layout through inflate, which then calls bind, or passes an existing root to
 * bind. bind resolves eight ids one after another and throws naming the first that is absent.
 * Otherwise it builds the binding with every field final.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.WorkScoreBar;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookFragmentWorkChildParentCommentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout. A root of another type throws
   * ClassCastException only after all eight lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WithBackgroundTextView btnAddComment;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCommentEmpty;

  @NonNull
  public final ConstraintLayout layoutParentRole;

  @NonNull
  public final WorkScoreBar ratingBarWorkScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvScoreLabel;

  private BookFragmentWorkChildParentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WithBackgroundTextView btnAddComment, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutCommentEmpty, @NonNull ConstraintLayout layoutParentRole,
      @NonNull WorkScoreBar ratingBarWorkScore, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvScoreLabel) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.layoutComment = layoutComment;
    this.layoutCommentEmpty = layoutCommentEmpty;
    this.layoutParentRole = layoutParentRole;
    this.ratingBarWorkScore = ratingBarWorkScore;
    this.recyclerView = recyclerView;
    this.tvCommentCount = tvCommentCount;
    this.tvScoreLabel = tvScoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentWorkChildParentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentWorkChildParentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed to the inflater on purpose, so that parent only contributes
    // layout params. Attaching is done below with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.book_fragment_work_child_parent_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentWorkChildParentCommentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups follow a fixed sequence starting with btn_addComment. If several ids are missing,
    // only the earliest in this sequence is reported. findViewById also checks the root's own id
    // before its descendants.
    missingId: {
      id = R.id.btn_addComment;
      WithBackgroundTextView btnAddComment = rootView.findViewById(id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_commentEmpty;
      LinearLayout layoutCommentEmpty = rootView.findViewById(id);
      if (layoutCommentEmpty == null) {
        break missingId;
      }

      id = R.id.layout_parentRole;
      ConstraintLayout layoutParentRole = rootView.findViewById(id);
      if (layoutParentRole == null) {
        break missingId;
      }

      id = R.id.ratingBar_workScore;
      WorkScoreBar ratingBarWorkScore = rootView.findViewById(id);
      if (ratingBarWorkScore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_scoreLabel;
      TextView tvScoreLabel = rootView.findViewById(id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the block, so every argument
      // passed here is non-null.
      return new BookFragmentWorkChildParentCommentBinding((ConstraintLayout) rootView, btnAddComment,
          layoutComment, layoutCommentEmpty, layoutParentRole, ratingBarWorkScore, recyclerView,
          tvCommentCount, tvScoreLabel);
    }
    // getResourceName turns the failing int id back into its full package:type/entry name, so the
    // message points at the exact layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
