/*
 * Wraps the views of the picture_book_record_dialog layout in one object with typed, non-null
 * fields, so callers can reach them without searching the tree again. Either inflate overload
 * builds the tree and passes its root to bind. bind can also be called on a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout and every required ID is present. bind
 * finds each child by ID, checks that it is there, and only then calls the private constructor.
 * After that the object only holds references and does no further work.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.WaveCanvas;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout.
 */
public final class PictureBookRecordDialogBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout instance as mvLayoutContainer, so both names refer to one
     * view.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null once construction finishes, because bind reaches the
     * constructor only after each lookup has succeeded.
     */
    public final Chronometer chronometer;
    /**
     * CountDownTimeView and WaveCanvas are custom widgets; the assignment from the generic
     * findViewById casts to these classes, so a view with the right ID but another class raises
     * ClassCastException in bind.
     */
    public final CountDownTimeView countDown;
    public final ImageView ivCloseBtn;
    public final ImageView ivFullscreenBtn;
    public final AppCompatImageView ivRecordStop;
    public final RelativeLayout layoutBottomBar;
    public final LinearLayout layoutRemainingTime;
    public final ConstraintLayout mvLayoutContainer;
    public final ImageView pictureRecordIcon;
    public final AppCompatImageView pictureThumbnail;
    public final AppCompatTextView tvPictureRecordRemainingTime;
    public final WaveCanvas waveCanvas;

    private PictureBookRecordDialogBinding(ConstraintLayout rootView,
                                           Chronometer chronometer,
                                           CountDownTimeView countDown,
                                           ImageView ivCloseBtn,
                                           ImageView ivFullscreenBtn,
                                           AppCompatImageView ivRecordStop,
                                           RelativeLayout layoutBottomBar,
                                           LinearLayout layoutRemainingTime,
                                           ConstraintLayout mvLayoutContainer,
                                           ImageView pictureRecordIcon,
                                           AppCompatImageView pictureThumbnail,
                                           AppCompatTextView tvPictureRecordRemainingTime,
                                           WaveCanvas waveCanvas) {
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not resolved against any container,
     * and the tree stays detached.
     */
    public static PictureBookRecordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PictureBookRecordDialogBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams for the root;
        // attaching always happens through addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.picture_book_record_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown while the root
        // is already attached to parent.
        return bind(root);
    }

    /**
     * Looks up the required IDs in a fixed order, setting id before each lookup, so on the first
     * null id still names that view for the error; no later view is searched once one is missing.
     */
    public static PictureBookRecordDialogBinding bind(View rootView) {
        int id = R.id.chronometer;
        Chronometer chronometer = rootView.findViewById(id);
        if (chronometer != null) {
            id = R.id.count_down;
            CountDownTimeView countDown = rootView.findViewById(id);
            if (countDown != null) {
                id = R.id.iv_close_btn;
                ImageView ivCloseBtn = rootView.findViewById(id);
                if (ivCloseBtn != null) {
                    id = R.id.iv_fullscreen_btn;
                    ImageView ivFullscreenBtn = rootView.findViewById(id);
                    if (ivFullscreenBtn != null) {
                        id = R.id.iv_record_stop;
                        AppCompatImageView ivRecordStop = rootView.findViewById(id);
                        if (ivRecordStop != null) {
                            id = R.id.layout_bottom_bar;
                            RelativeLayout layoutBottomBar = rootView.findViewById(id);
                            if (layoutBottomBar != null) {
                                id = R.id.layout_remaining_time;
                                LinearLayout layoutRemainingTime = rootView.findViewById(id);
                                // Once layout_remaining_time is found, the root itself is cast to
                                // ConstraintLayout, so a root of another class throws
                                // ClassCastException here rather than the missing-view error.
                                if (layoutRemainingTime != null) {
                                    // The root view doubles as the mv layout container.
                                    ConstraintLayout mvLayoutContainer = (ConstraintLayout) rootView;
                                    id = R.id.picture_record_icon;
                                    ImageView pictureRecordIcon = rootView.findViewById(id);
                                    if (pictureRecordIcon != null) {
                                        id = R.id.picture_thumbnail;
                                        AppCompatImageView pictureThumbnail = rootView.findViewById(id);
                                        if (pictureThumbnail != null) {
                                            id = R.id.tv_picture_record_remaining_time;
                                            AppCompatTextView tvPictureRecordRemainingTime = rootView.findViewById(id);
                                            if (tvPictureRecordRemainingTime != null) {
                                                id = R.id.waveCanvas;
                                                WaveCanvas waveCanvas = rootView.findViewById(id);
                                                if (waveCanvas != null) {
                                                    return new PictureBookRecordDialogBinding(mvLayoutContainer, chronometer, countDown, ivCloseBtn, ivFullscreenBtn, ivRecordStop, layoutBottomBar, layoutRemainingTime, mvLayoutContainer, pictureRecordIcon, pictureThumbnail, tvPictureRecordRemainingTime, waveCanvas);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if count_down is absent, id still
        // holds R.id.count_down, getResourceName returns its full name in package:type/entry form
        // ending in id/count_down, and the message is the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
