/*
 * Turns the audio-recording dialog layout into typed view references: a chronometer, a countdown
 * view, close, fullscreen and stop images, the bottom bar, the remaining-time row and label, a
 * record icon, a page thumbnail and a wave canvas. inflate creates the tree from
 * R.layout.book_audio_record_dialog and passes the root to bind. bind resolves eleven ids in order
 * and constructs the binding only when all are found. One field, mvLayoutContainer, is not looked
 * up by id but is the root view itself, so it and getRoot() refer to the same ConstraintLayout.
 * Lookup failures end in a NullPointerException naming the missing id.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.AudioCountDownTimeView;
import com.landatix.musicalstories.diybook.view.AudioWaveCanvas;
import com.landatix.musicalstories.diybook.view.BookPageView;

/**
 * 音频录制对话框的 ViewBinding 类
 */
public final class BookAudioRecordDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A framework Chronometer. This class only exposes it; it is not started or stopped here.
     */
    @NonNull
    public final Chronometer chronometer;

    /**
     * The app's AudioCountDownTimeView, found under R.id.count_down. bind fails if the layout
     * places a view of another class there.
     */
    @NonNull
    public final AudioCountDownTimeView countDown;

    @NonNull
    public final ImageView ivCloseBtn;

    @NonNull
    public final ImageView ivFullscreenBtn;

    @NonNull
    public final ImageView ivRecordStop;

    @NonNull
    public final RelativeLayout layoutBottomBar;

    @NonNull
    public final LinearLayout layoutRemainingTime;

    /**
     * Holds the same object as rootView, assigned in bind from a cast of the root, not from an id
     * lookup. Changes made through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout mvLayoutContainer;

    @NonNull
    public final ImageView pictureRecordIcon;

    /**
     * The thumbnail is an app BookPageView, not an ImageView, so image-loading calls meant for
     * ImageView do not apply to it.
     */
    @NonNull
    public final BookPageView pictureThumbnail;

    @NonNull
    public final TextView tvPictureRecordRemainingTime;

    /**
     * The app's AudioWaveCanvas, bound from R.id.waveCanvas. It is the last lookup, so it is
     * reported only when all ten earlier views exist.
     */
    @NonNull
    public final AudioWaveCanvas waveCanvas;

    private BookAudioRecordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
                                         @NonNull AudioCountDownTimeView countDown, @NonNull ImageView ivCloseBtn,
                                         @NonNull ImageView ivFullscreenBtn, @NonNull ImageView ivRecordStop,
                                         @NonNull RelativeLayout layoutBottomBar,
                                         @NonNull LinearLayout layoutRemainingTime,
                                         @NonNull ConstraintLayout mvLayoutContainer,
                                         @NonNull ImageView pictureRecordIcon, @NonNull BookPageView pictureThumbnail,
                                         @NonNull TextView tvPictureRecordRemainingTime,
                                         @NonNull AudioWaveCanvas waveCanvas) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.countDown = countDown;
        this.ivCloseBtn = ivCloseBtn;
        this.ivFullscreenBtn = ivFullscreenBtn;
        this.ivRecordStop = ivRecordStop;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutRemainingTime = layoutRemainingTime;
        this.mvLayoutContainer = mvLayoutContainer;
        this.pictureRecordIcon = pictureRecordIcon;
        this.pictureThumbnail = pictureThumbnail;
        this.tvPictureRecordRemainingTime = tvPictureRecordRemainingTime;
        this.waveCanvas = waveCanvas;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookAudioRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which suits creating the content for a
        // dialog window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookAudioRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the root is added to
        // parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.book_audio_record_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookAudioRecordDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eleven lookups sets id first, so a break leaves id pointing at the first
        // missing view. The later lookups never run.
        missingId:
        {
            id = R.id.chronometer;
            Chronometer chronometer = rootView.findViewById(id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.count_down;
            AudioCountDownTimeView countDown = rootView.findViewById(id);
            if (countDown == null) {
                break missingId;
            }

            id = R.id.iv_close_btn;
            ImageView ivCloseBtn = rootView.findViewById(id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.iv_fullscreen_btn;
            ImageView ivFullscreenBtn = rootView.findViewById(id);
            if (ivFullscreenBtn == null) {
                break missingId;
            }

            id = R.id.iv_record_stop;
            ImageView ivRecordStop = rootView.findViewById(id);
            if (ivRecordStop == null) {
                break missingId;
            }

            id = R.id.layout_bottom_bar;
            RelativeLayout layoutBottomBar = rootView.findViewById(id);
            if (layoutBottomBar == null) {
                break missingId;
            }

            id = R.id.layout_remaining_time;
            LinearLayout layoutRemainingTime = rootView.findViewById(id);
            if (layoutRemainingTime == null) {
                break missingId;
            }

            // No id or null check is needed here, because the root is the container. If the root
            // is not a ConstraintLayout, this cast throws ClassCastException before the remaining
            // lookups run.
            ConstraintLayout mvLayoutContainer = (ConstraintLayout) rootView;

            id = R.id.picture_record_icon;
            ImageView pictureRecordIcon = rootView.findViewById(id);
            if (pictureRecordIcon == null) {
                break missingId;
            }

            id = R.id.picture_thumbnail;
            BookPageView pictureThumbnail = rootView.findViewById(id);
            if (pictureThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_picture_record_remaining_time;
            TextView tvPictureRecordRemainingTime = rootView.findViewById(id);
            if (tvPictureRecordRemainingTime == null) {
                break missingId;
            }

            id = R.id.waveCanvas;
            AudioWaveCanvas waveCanvas = rootView.findViewById(id);
            if (waveCanvas == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout again for the rootView field. It is the same
            // object already stored in mvLayoutContainer.
            return new BookAudioRecordDialogBinding((ConstraintLayout) rootView, chronometer, countDown, ivCloseBtn,
                    ivFullscreenBtn, ivRecordStop, layoutBottomBar, layoutRemainingTime, mvLayoutContainer,
                    pictureRecordIcon, pictureThumbnail, tvPictureRecordRemainingTime, waveCanvas);
        }
        // The id is converted to its resource name so the error text identifies the view by name.
        // For example, if iv_record_stop is absent, the message ends with the name of
        // R.id.iv_record_stop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
