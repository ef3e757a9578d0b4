/*
 * Wraps the dialog_picture_role_record layout and gives typed access to its 23 child views, among
 * them a WaveCanvas, a Chronometer, a PictureCountDownTimeView, a MaxLineTextView, a ProgressBar,
 * five nested ConstraintLayouts and several image buttons. Both inflate overloads inflate the
 * layout and then hand its root to bind. bind looks up each child id under that root and passes
 * them all to the private constructor. Every field is final, so one binding keeps pointing at the
 * same view objects for its whole life.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MaxLineTextView;
import com.landatix.musicalstories.widget.PictureCountDownTimeView;
import com.landatix.musicalstories.widget.WaveCanvas;

/**
 * An instance only exists once bind has found every required child, so no public field is ever
 * null. The references stay tied to the one hierarchy under getRoot(), and views added or removed
 * later are not reflected here.
 */
public final class DialogPictureRoleRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the view given to bind, cast to
   * ConstraintLayout, which after inflate is the layout's own root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaveCanvas audioWave;

  @NonNull
  public final AppCompatImageView btnAuditions;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnRerecord;

  @NonNull
  public final ImageView dotHot;

  @NonNull
  public final AppCompatImageView imgAuditionStop;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgRecord;

  @NonNull
  public final AppCompatImageButton imgRoleRecordComplete;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final MaxLineTextView textContent;

  @NonNull
  public final PictureCountDownTimeView textDowncount;

  @NonNull
  public final Chronometer textTime;

  @NonNull
  public final AppCompatTextView textTimeBottom;

  @NonNull
  public final AppCompatTextView textTimeBottomLabel;

  @NonNull
  public final AppCompatTextView textTimeLabel;

  /**
   * Private so every instance goes through bind, which has already null-checked each argument;
   * this constructor only stores them and checks nothing itself.
   */
  private DialogPictureRoleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaveCanvas audioWave, @NonNull AppCompatImageView btnAuditions,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnRerecord,
      @NonNull ImageView dotHot, @NonNull AppCompatImageView imgAuditionStop,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgRecord,
      @NonNull AppCompatImageButton imgRoleRecordComplete, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
      @NonNull ProgressBar progressBottom, @NonNull MaxLineTextView textContent,
      @NonNull PictureCountDownTimeView textDowncount, @NonNull Chronometer textTime,
      @NonNull AppCompatTextView textTimeBottom, @NonNull AppCompatTextView textTimeBottomLabel,
      @NonNull AppCompatTextView textTimeLabel) {
    this.rootView = rootView;
    this.audioWave = audioWave;
    this.btnAuditions = btnAuditions;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnRerecord = btnRerecord;
    this.dotHot = dotHot;
    this.imgAuditionStop = imgAuditionStop;
    this.imgAvatar = imgAvatar;
    this.imgRecord = imgRecord;
    this.imgRoleRecordComplete = imgRoleRecordComplete;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.progressBottom = progressBottom;
    this.textContent = textContent;
    this.textDowncount = textDowncount;
    this.textTime = textTime;
    this.textTimeBottom = textTimeBottom;
    this.textTimeBottomLabel = textTimeBottomLabel;
    this.textTimeLabel = textTimeLabel;
  }

  /**
   * Returns the root handed to bind. Add this view to a window or container yourself when the
   * binding came from an inflate call that did not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogPictureRoleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static DialogPictureRoleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root rather than the parent,
    // which is what bind needs. A non-null parent still supplies the root's layout params, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_picture_role_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds 23 children by id in a fixed order. findViewById searches rootView and all its
   * descendants, so a view nested inside one of the layout1 to layout5 containers is still found.
   * Each result goes into a typed local, so a view with a matching id but a different class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DialogPictureRoleRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is reassigned before each lookup, so when a break happens it still holds the id of the
    // view that came back null. If btn_close and dot_hot were both absent, only btn_close would be
    // reported.
    missingId: {
      id = R.id.audioWave;
      WaveCanvas audioWave = rootView.findViewById(id);
      if (audioWave == null) {
        break missingId;
      }

      id = R.id.btn_auditions;
      AppCompatImageView btnAuditions = rootView.findViewById(id);
      if (btnAuditions == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_rerecord;
      AppCompatImageView btnRerecord = rootView.findViewById(id);
      if (btnRerecord == null) {
        break missingId;
      }

      id = R.id.dot_hot;
      ImageView dotHot = rootView.findViewById(id);
      if (dotHot == null) {
        break missingId;
      }

      id = R.id.img_audition_stop;
      AppCompatImageView imgAuditionStop = rootView.findViewById(id);
      if (imgAuditionStop == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_record;
      AppCompatImageView imgRecord = rootView.findViewById(id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_role_record_complete;
      AppCompatImageButton imgRoleRecordComplete = rootView.findViewById(id);
      if (imgRoleRecordComplete == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ConstraintLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.progress_bottom;
      ProgressBar progressBottom = rootView.findViewById(id);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.text_content;
      MaxLineTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_downcount;
      PictureCountDownTimeView textDowncount = rootView.findViewById(id);
      if (textDowncount == null) {
        break missingId;
      }

      id = R.id.text_time;
      Chronometer textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_bottom;
      AppCompatTextView textTimeBottom = rootView.findViewById(id);
      if (textTimeBottom == null) {
        break missingId;
      }

      id = R.id.text_time_bottom_label;
      AppCompatTextView textTimeBottomLabel = rootView.findViewById(id);
      if (textTimeBottomLabel == null) {
        break missingId;
      }

      id = R.id.text_time_label;
      AppCompatTextView textTimeLabel = rootView.findViewById(id);
      if (textTimeLabel == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root cast comes after them, so a root that
      // is not a ConstraintLayout fails here with ClassCastException only when every id was found.
      return new DialogPictureRoleRecordBinding((ConstraintLayout) rootView, audioWave,
          btnAuditions, btnClose, btnDelete, btnNext, btnRerecord, dotHot, imgAuditionStop,
          imgAvatar, imgRecord, imgRoleRecordComplete, layout1, layout2, layout3, layout4, layout5,
          progressBottom, textContent, textDowncount, textTime, textTimeBottom, textTimeBottomLabel,
          textTimeLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name, so for a missing
    // btn_close the message ends in id/btn_close rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: no binding is ever built for a partial
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
