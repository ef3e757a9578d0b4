/*
 * Binds the nine child views of the fragment_picture_book_add_media layout, rooted at a
 * ConstraintLayout, into final fields. The inflate overloads create the view tree and hand it to
 * bind. bind checks the ids in a fixed order from ib_back to tv_video and either returns a filled
 * instance or throws, naming the first id that is absent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class FragmentPictureBookAddMediaBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the root given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * lineVideo is typed as plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View lineVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecordAudio;

  @NonNull
  public final TextView tvShootVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, after every view has been found, so the fields are never null.
   */
  private FragmentPictureBookAddMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull LinearLayout layoutEmpty, @NonNull View lineVideo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNext,
      @NonNull TextView tvRecordAudio, @NonNull TextView tvShootVideo, @NonNull TextView tvTitle,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.layoutEmpty = layoutEmpty;
    this.lineVideo = lineVideo;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
    this.tvRecordAudio = tvRecordAudio;
    this.tvShootVideo = tvShootVideo;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBookAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBookAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to derive layout params; the false flag defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_picture_book_add_media, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBookAddMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup sets id first, so a break leaves it holding the id that failed. If ib_back and
    // layout_empty exist but line_video does not, the exception names line_video, and
    // recycler_view onward are never searched.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line_video;
      View lineVideo = rootView.findViewById(id);
      if (lineVideo == null) {
        break missingId;
      }

      // This layout is searched for recycler_view, which is a different id resource from the
      // recyclerView id used by the other picture bindings.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_record_audio;
      TextView tvRecordAudio = rootView.findViewById(id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      id = R.id.tv_shoot_video;
      TextView tvShootVideo = rootView.findViewById(id);
      if (tvShootVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new FragmentPictureBookAddMediaBinding((ConstraintLayout) rootView, ibBack, layoutEmpty,
          lineVideo, recyclerView, tvNext, tvRecordAudio, tvShootVideo, tvTitle, tvVideo);
    }
    // Converts the failing int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
