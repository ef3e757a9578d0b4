/*
 * Wraps dialog_rhythm_help: a ConstraintLayout root with one Button and eight Guideline views,
 * every one of them required by bind. The layout field is not looked up by id; bind reuses the
 * root for it, so layout and getRoot() return the same object. Both inflate overloads inflate the
 * layout and then pass its root to bind.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogRhythmHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Guideline guideline102;

  @NonNull
  public final Guideline guideline103;

  @NonNull
  public final Guideline guideline104;

  @NonNull
  public final Guideline guideline109;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline111;

  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Guideline guideline131;

  /**
   * Same object as rootView, since bind casts the root for it instead of searching an id.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Private so instances come only from bind, after all nine lookups have returned non-null views.
   */
  private DialogRhythmHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Guideline guideline102, @NonNull Guideline guideline103,
      @NonNull Guideline guideline104, @NonNull Guideline guideline109,
      @NonNull Guideline guideline110, @NonNull Guideline guideline111,
      @NonNull Guideline guideline112, @NonNull Guideline guideline131,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.button = button;
    this.guideline102 = guideline102;
    this.guideline103 = guideline103;
    this.guideline104 = guideline104;
    this.guideline109 = guideline109;
    this.guideline110 = guideline110;
    this.guideline111 = guideline111;
    this.guideline112 = guideline112;
    this.guideline131 = guideline131;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRhythmHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it without a check.
   */
  @NonNull
  public static DialogRhythmHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout root, which bind casts to ConstraintLayout; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rhythm_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRhythmHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Nine lookups in fixed order, button first and then the eight guidelines. The first id that
    // comes back null is the one reported, and later ones are never checked.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // A Guideline only positions constraints and draws nothing, yet it must still exist under
      // rootView or bind throws.
      id = R.id.guideline102;
      Guideline guideline102 = rootView.findViewById(id);
      if (guideline102 == null) {
        break missingId;
      }

      id = R.id.guideline103;
      Guideline guideline103 = rootView.findViewById(id);
      if (guideline103 == null) {
        break missingId;
      }

      id = R.id.guideline104;
      Guideline guideline104 = rootView.findViewById(id);
      if (guideline104 == null) {
        break missingId;
      }

      id = R.id.guideline109;
      Guideline guideline109 = rootView.findViewById(id);
      if (guideline109 == null) {
        break missingId;
      }

      id = R.id.guideline110;
      Guideline guideline110 = rootView.findViewById(id);
      if (guideline110 == null) {
        break missingId;
      }

      id = R.id.guideline111;
      Guideline guideline111 = rootView.findViewById(id);
      if (guideline111 == null) {
        break missingId;
      }

      id = R.id.guideline112;
      Guideline guideline112 = rootView.findViewById(id);
      if (guideline112 == null) {
        break missingId;
      }

      id = R.id.guideline131;
      Guideline guideline131 = rootView.findViewById(id);
      if (guideline131 == null) {
        break missingId;
      }

      // No findViewById here: the root itself fills the layout field. This step cannot fail for a
      // missing id, only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new DialogRhythmHelpBinding((ConstraintLayout) rootView, button, guideline102,
          guideline103, guideline104, guideline109, guideline110, guideline111, guideline112,
          guideline131, layout);
    }
    // getResourceName gives the full name, so a missing guideline110 yields a message ending in
    // id/guideline110.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
