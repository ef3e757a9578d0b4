/*
 * Holds typed references to the views of the book_activity_detail layout. inflate inflates the
 * layout, optionally adds it to the parent, and passes the root to bind. bind looks up seven ids
 * in order and throws a NullPointerException naming the first one not found.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper is still a View with an id, so bind looks it up and null-checks it
   * like the rest.
   */
  @NonNull
  public final Barrier bookBarrier2;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HorizontalDivider line;

  @NonNull
  public final TextView tvTitle;

  private BookActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bookBarrier2, @NonNull ImageButton btnBack, @NonNull TextView btnRight,
      @NonNull ImageButton btnShare, @NonNull FrameLayout fragmentContainer,
      @NonNull HorizontalDivider line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bookBarrier2 = bookBarrier2;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.btnShare = btnShare;
    this.fragmentContainer = fragmentContainer;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so bind gets
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.book_activity_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed; the code after the block turns it into the
    // error.
    missingId: {
      id = R.id.book_barrier2;
      Barrier bookBarrier2 = rootView.findViewById(id);
      if (bookBarrier2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself is not checked by id; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new BookActivityDetailBinding((ConstraintLayout) rootView, bookBarrier2, btnBack,
          btnRight, btnShare, fragmentContainer, line, tvTitle);
    }
    // Using the resource name rather than the raw integer makes the message show which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
