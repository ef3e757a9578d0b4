/*
 * Binds a detail layout with six numbered slots, each made of an ImageView, a FrameLayout and a
 * TextView, under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks
 * up all eighteen views by id in a fixed order: images 1 to 6, then layouts 1 to 6, then texts 1
 * to 6. The first lookup that returns null stops the search and is reported by name, so a binding
 * object exists only when all eighteen views are found.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewRecommendDetailSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields form three groups of six; field n of each group comes from the matching numbered
   * id, for example img3 from R.id.img3.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Arguments arrive in the same order that bind finds them. Swapping two of the same type would
   * still compile but would tie each field to the wrong view.
   */
  private ViewRecommendDetailSubtypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull FrameLayout layout1,
      @NonNull FrameLayout layout2, @NonNull FrameLayout layout3, @NonNull FrameLayout layout4,
      @NonNull FrameLayout layout5, @NonNull FrameLayout layout6, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendDetailSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendDetailSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets the parent's layout params.
    // attachToParent true then calls addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recommend_detail_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendDetailSubtypeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Example: if img1 through img6 and layout1 are found but layout2 is absent, the break
      // leaves id at R.id.layout2 and the exception names layout2. The text lookups never run.
      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = (ImageView) rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = (ImageView) rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.layout1;
      FrameLayout layout1 = (FrameLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = (FrameLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = (FrameLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = (FrameLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = (FrameLayout) rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = (FrameLayout) rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      // The TextViews are searched last, so a missing image or frame is reported before any
      // missing text.
      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // when all eighteen children exist.
      return new ViewRecommendDetailSubtypeBinding((LinearLayout) rootView, img1, img2, img3, img4,
          img5, img6, layout1, layout2, layout3, layout4, layout5, layout6, text1, text2, text3,
          text4, text5, text6);
    }
    // The failure surfaces as a NullPointerException even though the cause is an absent view, so
    // callers catching by type must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
