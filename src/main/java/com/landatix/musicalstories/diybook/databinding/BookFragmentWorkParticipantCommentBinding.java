/*
 * Keeps typed references to the participant's comment section under a ConstraintLayout root. The
 * section has a sub-role score bar and label, a comment count, a RecyclerView, and LinearLayouts
 * named for the comments, their empty state and the sub-role. Both inflate overloads create the
 * tree and call bind, which other code can also call on a root it already has. bind checks seven
 * ids in a set order and throws naming the first absent one. Otherwise it stores all seven views,
 * plus the root, in final fields.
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

public final class BookFragmentWorkParticipantCommentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout in the final return. A root of another type
   * fails with ClassCastException only after all seven lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCommentEmpty;

  @NonNull
  public final LinearLayout layoutSubRole;

  @NonNull
  public final WorkScoreBar ratingBarSubRoleWorkScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvSubRoleScoreLabel;

  private BookFragmentWorkParticipantCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutCommentEmpty,
      @NonNull LinearLayout layoutSubRole, @NonNull WorkScoreBar ratingBarSubRoleWorkScore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvSubRoleScoreLabel) {
    this.rootView = rootView;
    this.layoutComment = layoutComment;
    this.layoutCommentEmpty = layoutCommentEmpty;
    this.layoutSubRole = layoutSubRole;
    this.ratingBarSubRoleWorkScore = ratingBarSubRoleWorkScore;
    this.recyclerView = recyclerView;
    this.tvCommentCount = tvCommentCount;
    this.tvSubRoleScoreLabel = tvSubRoleScoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentWorkParticipantCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentWorkParticipantCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A non-null parent only supplies layout params, and the
    // addView below does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.book_fragment_work_participant_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentWorkParticipantCommentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The order starts at layout_comment and ends at tv_subRoleScoreLabel. For example, if only
    // recycler_view and tv_commentCount are missing, the exception names recycler_view.
    missingId: {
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

      id = R.id.layout_subRole;
      LinearLayout layoutSubRole = rootView.findViewById(id);
      if (layoutSubRole == null) {
        break missingId;
      }

      id = R.id.ratingBar_subRoleWorkScore;
      WorkScoreBar ratingBarSubRoleWorkScore = rootView.findViewById(id);
      if (ratingBarSubRoleWorkScore == null) {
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

      id = R.id.tv_subRoleScoreLabel;
      TextView tvSubRoleScoreLabel = rootView.findViewById(id);
      if (tvSubRoleScoreLabel == null) {
        break missingId;
      }

      return new BookFragmentWorkParticipantCommentBinding((ConstraintLayout) rootView, layoutComment,
          layoutCommentEmpty, layoutSubRole, ratingBarSubRoleWorkScore, recyclerView, tvCommentCount,
          tvSubRoleScoreLabel);
    }
    // Reached only through a break. The message uses id's full resource name, so the failing
    // layout id can be read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
