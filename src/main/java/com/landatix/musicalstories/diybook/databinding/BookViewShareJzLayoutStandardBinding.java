/*
 * Holds typed references to the twenty-five child views of the book_view_share_jz_layout_standard
 * layout and to its RelativeLayout root, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id and
 * passes them all to the private constructor. bind can also be called on a tree inflated
 * elsewhere. Every field is final and set exactly once in the constructor, so the object does not
 * change after it is built. A tree that lacks any required id makes bind throw instead of
 * returning a partial binding.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookPageView;

/**
 * Implementing ViewBinding means code that only knows the interface can still get the root through
 * getRoot, as a plain View.
 */
public final class BookViewShareJzLayoutStandardBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to RelativeLayout. It is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Declared as the app's own BookPageView, so the layout must use that class for this id.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BookPageView bookPageView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivBgMusic;

  @NonNull
  public final ImageView ivToggleTextButton;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPlayMenu;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvMenuCount;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private BookViewShareJzLayoutStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull BookPageView bookPageView,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivBgMusic,
      @NonNull ImageView ivToggleTextButton, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutPlayMenu, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull RecyclerView mediaRecyclerView,
      @NonNull ImageView poster, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvBookText,
      @NonNull TextView tvMenuCount) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bookPageView = bookPageView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivBgMusic = ivBgMusic;
    this.ivToggleTextButton = ivToggleTextButton;
    this.layoutBottom = layoutBottom;
    this.layoutPlayMenu = layoutPlayMenu;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.mediaRecyclerView = mediaRecyclerView;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvBookText = tvBookText;
    this.tvMenuCount = tvMenuCount;
  }

  /**
   * Every public field was found by searching this view and its descendants, so each one lies
   * inside the tree returned here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere later.
   */
  @NonNull
  public static BookViewShareJzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewShareJzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching. The parent still supplies layout params, but
    // inflate returns the layout's own root rather than the parent. bind needs that root: if the
    // parent were returned, bind would search the wrong tree.
    View root = inflater.inflate(R.layout.book_view_share_jz_layout_standard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and whose descendants carry all 25 ids. The
   * lookups run in the order below and stop at the first one not found.
   */
  @NonNull
  public static BookViewShareJzLayoutStandardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any miss jump straight to the error path after it. id is written
    // before each lookup, so after a break it still holds the failing id. For example, if back is
    // found but back_tiny is not, id equals R.id.back_tiny when the block exits, even if later ids
    // are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bookPageView;
      BookPageView bookPageView = rootView.findViewById(id);
      if (bookPageView == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_bgMusic;
      ImageView ivBgMusic = rootView.findViewById(id);
      if (ivBgMusic == null) {
        break missingId;
      }

      id = R.id.iv_toggleTextButton;
      ImageView ivToggleTextButton = rootView.findViewById(id);
      if (ivToggleTextButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_playMenu;
      ConstraintLayout layoutPlayMenu = rootView.findViewById(id);
      if (layoutPlayMenu == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mediaRecyclerView;
      RecyclerView mediaRecyclerView = rootView.findViewById(id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_bookText;
      TextView tvBookText = rootView.findViewById(id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_menuCount;
      TextView tvMenuCount = rootView.findViewById(id);
      if (tvMenuCount == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast throws ClassCastException if the root
      // view is not a RelativeLayout.
      return new BookViewShareJzLayoutStandardBinding((RelativeLayout) rootView, back, backTiny,
          bookPageView, bottomSeekProgress, clarity, current, fullscreen, ivBgMusic,
          ivToggleTextButton, layoutBottom, layoutPlayMenu, layoutTop, loading, mediaRecyclerView,
          poster, replayText, retryBtn, retryLayout, start, startLayout, surfaceContainer, title,
          total, tvBookText, tvMenuCount);
    }
    // Runs only after a break out of the block. getResourceName turns the numeric id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
