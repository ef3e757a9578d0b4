/*
 * Binds the rhythm_learn_video layout to typed fields, including a GridView and a
 * CenterShowHorizontalScrollView, and fails fast if any required view is absent. inflate builds
 * the view tree without attaching it, optionally adds it to a parent, and then delegates to bind.
 * bind walks a fixed list of ids, keeps the last id it tried, and either returns a fully populated
 * instance or throws naming the first missing view. The instance holds only final references, and
 * callers reach the tree's top through getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.rhythm.learn.CenterShowHorizontalScrollView;

public final class RhythmLearnVideoBinding implements ViewBinding {
  /**
   * The bound tree's top view. bind casts the view it receives to RelativeLayout, so a layout
   * whose root has any other type fails binding with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is guaranteed non-null, because the constructor is reachable only after
   * bind has checked every lookup result against null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final GridView gridView;

  /**
   * Declared as the project's CenterShowHorizontalScrollView. The generic findViewById in bind
   * checks the cast on assignment, so a view with this id of another class causes a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CenterShowHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageMenuOpenButton;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final FrameLayout layoutTryEndHint;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView textAllSelectButton;

  @NonNull
  public final TextView textCollectionLabel;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoop;

  /**
   * Private, so instances only come from bind; it performs no checks of its own and only stores
   * the twenty-one references it is given.
   */
  private RhythmLearnVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull GridView gridView,
      @NonNull CenterShowHorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageMenuOpenButton, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutCollection, @NonNull LinearLayout layoutTop,
      @NonNull FrameLayout layoutTryEndHint, @NonNull ProgressBar loading,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull TextView textAllSelectButton,
      @NonNull TextView textCollectionLabel, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoop) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.gridView = gridView;
    this.horizontalScrollView = horizontalScrollView;
    this.imageMenuOpenButton = imageMenuOpenButton;
    this.layoutBottom = layoutBottom;
    this.layoutCollection = layoutCollection;
    this.layoutTop = layoutTop;
    this.layoutTryEndHint = layoutTryEndHint;
    this.loading = loading;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.textAllSelectButton = textAllSelectButton;
    this.textCollectionLabel = textCollectionLabel;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvLoop = tvLoop;
  }

  /**
   * Returns the stored RelativeLayout, a narrower type than the View declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static RhythmLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhythmLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root itself. When a parent is
    // given, it is used only to build layout params.
    View root = inflater.inflate(R.layout.rhythm_learn_video, parent, false);
    // Attaches manually after inflating. parent must be non-null whenever attachToParent is true,
    // because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view and its descendants for each required id, in the same order as the
   * fields, and stops at the first id that is not found.
   */
  @NonNull
  public static RhythmLearnVideoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control leaves the block early it holds the id that
    // failed.
    int id;
    // Every null check breaks out to the exception below. The only normal way out of this block is
    // the return at its end.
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

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The assignment checks the found view against CenterShowHorizontalScrollView, so a view of
      // the wrong class fails here rather than later.
      id = R.id.horizontalScrollView;
      CenterShowHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_menu_open_button;
      ImageView imageMenuOpenButton = rootView.findViewById(id);
      if (imageMenuOpenButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      RelativeLayout layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_try_end_hint;
      FrameLayout layoutTryEndHint = rootView.findViewById(id);
      if (layoutTryEndHint == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.text_all_select_button;
      TextView textAllSelectButton = rootView.findViewById(id);
      if (textAllSelectButton == null) {
        break missingId;
      }

      id = R.id.text_collection_label;
      TextView textCollectionLabel = rootView.findViewById(id);
      if (textCollectionLabel == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TextView tvLoop = rootView.findViewById(id);
      if (tvLoop == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the root cast happens here, after the
      // lookups, so a missing child is reported before a wrong root type.
      return new RhythmLearnVideoBinding((RelativeLayout) rootView, back, backTiny, current,
          gridView, horizontalScrollView, imageMenuOpenButton, layoutBottom, layoutCollection,
          layoutTop, layoutTryEndHint, loading, smallClose, start, surfaceContainer,
          textAllSelectButton, textCollectionLabel, thumb, thumbImage, title, tvConfirm, tvLoop);
    }
    // Resolves the failing id to its resource name for the message. Example: if only tv_loop is
    // missing, all twenty earlier checks pass and the message names tv_loop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
