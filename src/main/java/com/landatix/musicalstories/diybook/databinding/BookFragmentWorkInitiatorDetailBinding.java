/*
 * Keeps typed references to the initiator's work-detail screen, whose root is a SmartRefreshLayout
 * wrapping a title, an avatar, a state label, date and counter texts, a web view and a child list.
 * Both inflate overloads produce a view tree and pass it to bind, which is also usable on a root
 * inflated elsewhere. bind checks fifteen ids in a fixed order and throws naming the first absent
 * one. The refresh layout is not looked up at all: it is the root view itself, so the
 * refreshLayout field and getRoot() refer to one object.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.WorkChildListView;
import com.landatix.musicalstories.diybook.view.WorkWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookFragmentWorkInitiatorDetailBinding implements ViewBinding {
  /**
   * The view passed to bind. It is cast to SmartRefreshLayout early in bind, so a differently
   * typed root fails there before most lookups run.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout childEmpty;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Holds the same reference as rootView, because bind assigns it from the cast root rather than
   * from a findViewById call.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final WithBackgroundTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WorkChildListView workChildListView;

  @NonNull
  public final WorkWebView workWebView;

  private BookFragmentWorkInitiatorDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout childEmpty, @NonNull NiceImageView ivAvatar,
      @NonNull ConstraintLayout layoutContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCollection, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvFromLabel, @NonNull TextView tvLike,
      @NonNull TextView tvRemainingTime, @NonNull WithBackgroundTextView tvState,
      @NonNull TextView tvTitle, @NonNull WorkChildListView workChildListView,
      @NonNull WorkWebView workWebView) {
    this.rootView = rootView;
    this.childEmpty = childEmpty;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvFromLabel = tvFromLabel;
    this.tvLike = tvLike;
    this.tvRemainingTime = tvRemainingTime;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.workChildListView = workChildListView;
    this.workWebView = workWebView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentWorkInitiatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentWorkInitiatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent contribute layout params without adding the view. The conditional
    // addView below does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.book_fragment_work_initiator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentWorkInitiatorDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookup order decides which missing id is reported. For example, if both tv_date and
    // workWebView are absent, the message names tv_date because it is checked first.
    missingId: {
      id = R.id.child_empty;
      LinearLayout childEmpty = rootView.findViewById(id);
      if (childEmpty == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup. This cast throws ClassCastException if the root
      // is not a SmartRefreshLayout, after child_empty, iv_avatar and layout_content have already
      // been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_remainingTime;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      WithBackgroundTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.workChildListView;
      WorkChildListView workChildListView = rootView.findViewById(id);
      if (workChildListView == null) {
        break missingId;
      }

      id = R.id.workWebView;
      WorkWebView workWebView = rootView.findViewById(id);
      if (workWebView == null) {
        break missingId;
      }

      // The cast repeated here has already succeeded for refreshLayout, so the binding's root and
      // refreshLayout are the same instance.
      return new BookFragmentWorkInitiatorDetailBinding((SmartRefreshLayout) rootView, childEmpty,
          ivAvatar, layoutContent, refreshLayout, tvCollection, tvComment, tvDate, tvFrom,
          tvFromLabel, tvLike, tvRemainingTime, tvState, tvTitle, workChildListView, workWebView);
    }
    // Only the break path reaches here. id holds the last value assigned before the break, which
    // is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
