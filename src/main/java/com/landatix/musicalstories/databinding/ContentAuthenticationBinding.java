/*
 * Wraps the inflated content_authentication layout: two ClearEditText fields, three ImageViews,
 * several text views, four guidelines, and the containers and divider views around them. inflate
 * builds the tree and passes it to bind, which finds each required child by ID in a fixed order.
 * bind then returns an instance holding them all, or throws naming the first missing ID. Callers
 * reach every view through the public final fields and insert getRoot() into their hierarchy.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.ClearEditText;

public final class ContentAuthenticationBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so whatever view is passed must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editName;

  @NonNull
  public final ClearEditText editNumber;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline92;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final ImageView identityBack;

  @NonNull
  public final ImageView identityFront;

  @NonNull
  public final ConstraintLayout layoutIdentityCard;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPassport;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * lineName and lineType are typed as plain View, so only base View operations such as visibility
   * or background are available without a cast.
   */
  @NonNull
  public final View lineName;

  @NonNull
  public final View lineType;

  @NonNull
  public final ImageView passportFront;

  @NonNull
  public final TextView textContentHint;

  @NonNull
  public final TextView textErrorContentHint;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUploadText;

  /**
   * Stores references only, with no checks; bind is the single caller and has already ensured
   * every argument is non-null.
   */
  private ContentAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editName, @NonNull ClearEditText editNumber,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline92, @NonNull Guideline guideline99, @NonNull ImageView identityBack,
      @NonNull ImageView identityFront, @NonNull ConstraintLayout layoutIdentityCard,
      @NonNull LinearLayout layoutName, @NonNull ConstraintLayout layoutPassport,
      @NonNull LinearLayout layoutType, @NonNull View lineName, @NonNull View lineType,
      @NonNull ImageView passportFront, @NonNull TextView textContentHint,
      @NonNull TextView textErrorContentHint, @NonNull TextView textType,
      @NonNull TextView textUploadText) {
    this.rootView = rootView;
    this.editName = editName;
    this.editNumber = editNumber;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline92 = guideline92;
    this.guideline99 = guideline99;
    this.identityBack = identityBack;
    this.identityFront = identityFront;
    this.layoutIdentityCard = layoutIdentityCard;
    this.layoutName = layoutName;
    this.layoutPassport = layoutPassport;
    this.layoutType = layoutType;
    this.lineName = lineName;
    this.lineType = lineType;
    this.passportFront = passportFront;
    this.textContentHint = textContentHint;
    this.textErrorContentHint = textErrorContentHint;
    this.textType = textType;
    this.textUploadText = textUploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only to derive layout parameters and never lets it attach.
    // Attaching is decided below, so the inflated view is always the root that gets bound.
    View root = inflater.inflate(R.layout.content_authentication, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, going straight
    // to the exception below.
    missingId: {
      // id is overwritten before every lookup so that it names the view being searched when a
      // break happens. If text_type were missing, id would equal R.id.text_type, the last lookup,
      // text_upload_text, would never run, and the error would cite text_type.
      id = R.id.edit_name;
      ClearEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_number;
      ClearEditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = rootView.findViewById(id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = rootView.findViewById(id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline92;
      Guideline guideline92 = rootView.findViewById(id);
      if (guideline92 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = rootView.findViewById(id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.identity_back;
      ImageView identityBack = rootView.findViewById(id);
      if (identityBack == null) {
        break missingId;
      }

      id = R.id.identity_front;
      ImageView identityFront = rootView.findViewById(id);
      if (identityFront == null) {
        break missingId;
      }

      id = R.id.layout_identityCard;
      ConstraintLayout layoutIdentityCard = rootView.findViewById(id);
      if (layoutIdentityCard == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_passport;
      ConstraintLayout layoutPassport = rootView.findViewById(id);
      if (layoutPassport == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_type;
      View lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.passport_front;
      ImageView passportFront = rootView.findViewById(id);
      if (passportFront == null) {
        break missingId;
      }

      id = R.id.text_content_hint;
      TextView textContentHint = rootView.findViewById(id);
      if (textContentHint == null) {
        break missingId;
      }

      id = R.id.text_error_content_hint;
      TextView textErrorContentHint = rootView.findViewById(id);
      if (textErrorContentHint == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_upload_text;
      TextView textUploadText = rootView.findViewById(id);
      if (textUploadText == null) {
        break missingId;
      }

      // Only reached after all 19 lookups returned non-null views, so every public field of the
      // result is set.
      return new ContentAuthenticationBinding((LinearLayout) rootView, editName, editNumber,
          guideline100, guideline101, guideline92, guideline99, identityBack, identityFront,
          layoutIdentityCard, layoutName, layoutPassport, layoutType, lineName, lineType,
          passportFront, textContentHint, textErrorContentHint, textType, textUploadText);
    }
    // Converts the integer ID into its resource name so the exception text identifies the view in
    // layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so the compiler does not force callers of bind or inflate
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
