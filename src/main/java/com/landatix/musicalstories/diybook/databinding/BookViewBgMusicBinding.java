/*
 * Binds the book_view_bg_music layout into an existing parent instead of owning a root of its own:
 * inflate adds the layout's views to parent and then binds against parent itself. bind therefore
 * takes any View, does no cast on it, and getRoot returns that same view typed as View. Eight
 * child views are looked up in a fixed order, and the first one missing ends bind with an
 * exception naming its id.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.textview.MarqueeTextView;

public final class BookViewBgMusicBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever was passed to bind; after inflate it
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeTextView bgMusicName;

  @NonNull
  public final ImageView bgMusicPlayIcon;

  @NonNull
  public final ImageView bookImageView;

  @NonNull
  public final ImageButton ivDeleteBgMusic;

  @NonNull
  public final ConstraintLayout layoutAdd;

  @NonNull
  public final ConstraintLayout layoutMusic;

  @NonNull
  public final HorizontalDivider lineBgMusicText;

  @NonNull
  public final TextView tvBgMusicTextHint;

  private BookViewBgMusicBinding(@NonNull View rootView, @NonNull MarqueeTextView bgMusicName,
      @NonNull ImageView bgMusicPlayIcon, @NonNull ImageView bookImageView,
      @NonNull ImageButton ivDeleteBgMusic, @NonNull ConstraintLayout layoutAdd,
      @NonNull ConstraintLayout layoutMusic, @NonNull HorizontalDivider lineBgMusicText,
      @NonNull TextView tvBgMusicTextHint) {
    this.rootView = rootView;
    this.bgMusicName = bgMusicName;
    this.bgMusicPlayIcon = bgMusicPlayIcon;
    this.bookImageView = bookImageView;
    this.ivDeleteBgMusic = ivDeleteBgMusic;
    this.layoutAdd = layoutAdd;
    this.layoutMusic = layoutMusic;
    this.lineBgMusicText = lineBgMusicText;
    this.tvBgMusicTextHint = tvBgMusicTextHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: parent is required and checked for null up front, since the
   * layout has nowhere else to go.
   */
  @NonNull
  public static BookViewBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to parent whenever parent is non-null, so
    // the views join parent here; the returned view is ignored and binding runs against parent.
    inflater.inflate(R.layout.book_view_bg_music, parent);
    // Binding against parent means findViewById searches all of parent's descendants, including
    // views it held before; if one of those shares an id such as layout_add, that earlier view may
    // be found instead.
    return bind(parent);
  }

  /**
   * rootView is kept exactly as given with no cast, so any view that contains all eight ids can be
   * bound.
   */
  @NonNull
  public static BookViewBgMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_musicName;
      // bg_musicName must be a MarqueeTextView or subclass; a plain TextView at that id throws
      // ClassCastException.
      MarqueeTextView bgMusicName = (MarqueeTextView) rootView.findViewById(id);
      if (bgMusicName == null) {
        break missingId;
      }

      id = R.id.bg_musicPlayIcon;
      ImageView bgMusicPlayIcon = (ImageView) rootView.findViewById(id);
      if (bgMusicPlayIcon == null) {
        break missingId;
      }

      id = R.id.book_imageView;
      ImageView bookImageView = (ImageView) rootView.findViewById(id);
      if (bookImageView == null) {
        break missingId;
      }

      id = R.id.iv_deleteBgMusic;
      // iv_deleteBgMusic is cast to ImageButton while the play icon and book_imageView are plain
      // ImageView; changing the widget types in the layout breaks these casts.
      ImageButton ivDeleteBgMusic = (ImageButton) rootView.findViewById(id);
      if (ivDeleteBgMusic == null) {
        break missingId;
      }

      id = R.id.layout_add;
      ConstraintLayout layoutAdd = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_music;
      ConstraintLayout layoutMusic = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.lineBgMusicText;
      HorizontalDivider lineBgMusicText = (HorizontalDivider) rootView.findViewById(id);
      if (lineBgMusicText == null) {
        break missingId;
      }

      id = R.id.tv_BgMusicTextHint;
      TextView tvBgMusicTextHint = (TextView) rootView.findViewById(id);
      if (tvBgMusicTextHint == null) {
        break missingId;
      }

      return new BookViewBgMusicBinding(rootView, bgMusicName, bgMusicPlayIcon, bookImageView,
          ivDeleteBgMusic, layoutAdd, layoutMusic, lineBgMusicText, tvBgMusicTextHint);
    }
    // The id still set from the failed lookup is converted to its resource name so the message
    // says which of the eight views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
