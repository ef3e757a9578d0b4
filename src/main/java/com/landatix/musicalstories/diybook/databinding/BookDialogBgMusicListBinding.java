/*
 * Binds the book_dialog_bg_music_list layout, a LinearLayout root with eight required children, to
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up every child by ID
 * and either returns a binding holding all eight or throws, naming the first one it could not
 * find. The fields are final and set once in the private constructor, so each binding refers only
 * to the views of the one tree it was made from.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookDialogBgMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final HorizontalDivider line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final WithBackgroundTextView tvAddButton;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvVolumeLabel;

  private BookDialogBgMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull HorizontalDivider line,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBarVolume,
      @NonNull WithBackgroundTextView tvAddButton, @NonNull TextView tvClose,
      @NonNull TextView tvLabel, @NonNull TextView tvVolumeLabel) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.line = line;
    this.recyclerView = recyclerView;
    this.seekBarVolume = seekBarVolume;
    this.tvAddButton = tvAddButton;
    this.tvClose = tvClose;
    this.tvLabel = tvLabel;
    this.tvVolumeLabel = tvVolumeLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogBgMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogBgMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so layout params still come from parent while the attach
    // step is done explicitly. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.book_dialog_bg_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogBgMusicListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing ID. Because lookups run in this fixed order and stop at the first null, only the
    // first absent view is reported.
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tv_addButton;
      WithBackgroundTextView tvAddButton = rootView.findViewById(id);
      if (tvAddButton == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_volume_label;
      TextView tvVolumeLabel = rootView.findViewById(id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups returned non-null. The root is cast to
      // LinearLayout, so a root of another type throws ClassCastException here.
      return new BookDialogBgMusicListBinding((LinearLayout) rootView, layoutContent, line,
          recyclerView, seekBarVolume, tvAddButton, tvClose, tvLabel, tvVolumeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a layout lacking tv_close fails after the first five lookups succeed, and the
    // message names tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
