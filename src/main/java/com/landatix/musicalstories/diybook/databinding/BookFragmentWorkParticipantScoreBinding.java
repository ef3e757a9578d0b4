/*
 * Maps the book_fragment_work_participant_score layout onto four typed child fields and a
 * LinearLayout root. Either inflate overload produces a detached root and passes it to bind. bind
 * looks up the children in a fixed order and throws, naming the first missing id, rather than
 * returning a partly filled holder.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.WorkScoreRatingBar;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookFragmentWorkParticipantScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WithBackgroundTextView editWorkComment;

  /**
   * Found under R.id.ratingBar_setWorkScore, whose spelling differs from the field name.
   */
  @NonNull
  public final WorkScoreRatingBar ratingBarSetWorkScore;

  @NonNull
  public final TextView tvSetScoreLabel;

  @NonNull
  public final WithBackgroundTextView tvSubmitComment;

  /**
   * Stores views that bind has already null-checked.
   */
  private BookFragmentWorkParticipantScoreBinding(@NonNull LinearLayout rootView,
      @NonNull WithBackgroundTextView editWorkComment,
      @NonNull WorkScoreRatingBar ratingBarSetWorkScore, @NonNull TextView tvSetScoreLabel,
      @NonNull WithBackgroundTextView tvSubmitComment) {
    this.rootView = rootView;
    this.editWorkComment = editWorkComment;
    this.ratingBarSetWorkScore = ratingBarSetWorkScore;
    this.tvSetScoreLabel = tvSetScoreLabel;
    this.tvSubmitComment = tvSubmitComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentWorkParticipantScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentWorkParticipantScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent;
    // attaching happens next only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.book_fragment_work_participant_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentWorkParticipantScoreBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id; for example, a missing
    // tv_submitComment yields "Missing required view with ID: <package>:id/tv_submitComment".
    missingId: {
      id = R.id.editWorkComment;
      WithBackgroundTextView editWorkComment = rootView.findViewById(id);
      if (editWorkComment == null) {
        break missingId;
      }

      id = R.id.ratingBar_setWorkScore;
      WorkScoreRatingBar ratingBarSetWorkScore = rootView.findViewById(id);
      if (ratingBarSetWorkScore == null) {
        break missingId;
      }

      id = R.id.tv_setScoreLabel;
      TextView tvSetScoreLabel = rootView.findViewById(id);
      if (tvSetScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_submitComment;
      WithBackgroundTextView tvSubmitComment = rootView.findViewById(id);
      if (tvSubmitComment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BookFragmentWorkParticipantScoreBinding((LinearLayout) rootView, editWorkComment,
          ratingBarSetWorkScore, tvSetScoreLabel, tvSubmitComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so callers never see a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
