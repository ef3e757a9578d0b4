/*
 * Binds one inflated item_recycler_picture_role_record_record_normal layout to final references
 * for its nineteen required child views. These include three nested containers, two progress bars
 * and several text and image views. inflate builds the view tree and hands it to bind. bind checks
 * each id in declaration order and builds the instance only when every view is present; otherwise
 * it throws with the name of the first missing id. No view is configured here, so text, progress
 * and visibility stay as the layout defines them until the caller changes them.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

/**
 * @noinspection ALL
 */
public final class ItemRecyclerPictureRoleRecordRecordNormalBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the incoming root to it. A root of another class
     * makes bind throw a ClassCastException before any lookup result is used.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnAuditions;

    @NonNull
    public final AppCompatImageView btnDelete;

    @NonNull
    public final AppCompatImageView btnRecord;

    @NonNull
    public final AppCompatImageView btnRerecord;

    @NonNull
    public final AppCompatImageView divisionLine;

    @NonNull
    public final AppCompatImageView imgAuditionStop;

    @NonNull
    public final AppCompatImageView imgRoleAvatar;

    @NonNull
    public final AppCompatImageView imgRoleSelect;

    /**
     * This field and layoutCenter are both ConstraintLayout, while layoutTop is a RelativeLayout.
     * Changing a container's class in the layout means changing its field type here as well, or
     * the cast on assignment in bind fails.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutCenter;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * This field and progressBottom are plain references; bind sets no maximum or progress on
     * either, so they start with the values from the layout.
     */
    @NonNull
    public final ProgressBar progressBarTop;

    @NonNull
    public final ProgressBar progressBottom;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final AppCompatTextView textCurrentTimeTop;

    @NonNull
    public final AppCompatTextView textCurrentTimeTopLabel;

    @NonNull
    public final AppCompatTextView textCurrentTimeTotal;

    @NonNull
    public final AppCompatTextView textTimeBottom;

    @NonNull
    public final AppCompatTextView textTimeBottomLabel;

    /**
     * The constructor is private, so instances come only from bind, after all nineteen lookups
     * have returned non-null views.
     */
    private ItemRecyclerPictureRoleRecordRecordNormalBinding(@NonNull ConstraintLayout rootView,
                                                             @NonNull AppCompatImageView btnAuditions, @NonNull AppCompatImageView btnDelete,
                                                             @NonNull AppCompatImageView btnRecord, @NonNull AppCompatImageView btnRerecord,
                                                             @NonNull AppCompatImageView divisionLine,
                                                             @NonNull AppCompatImageView imgAuditionStop,
                                                             @NonNull AppCompatImageView imgRoleAvatar,
                                                             @NonNull AppCompatImageView imgRoleSelect, @NonNull ConstraintLayout layoutBottom,
                                                             @NonNull ConstraintLayout layoutCenter, @NonNull RelativeLayout layoutTop,
                                                             @NonNull ProgressBar progressBarTop, @NonNull ProgressBar progressBottom,
                                                             @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textCurrentTimeTop,
                                                             @NonNull AppCompatTextView textCurrentTimeTopLabel,
                                                             @NonNull AppCompatTextView textCurrentTimeTotal, @NonNull AppCompatTextView textTimeBottom,
                                                             @NonNull AppCompatTextView textTimeBottomLabel) {
        this.rootView = rootView;
        this.btnAuditions = btnAuditions;
        this.btnDelete = btnDelete;
        this.btnRecord = btnRecord;
        this.btnRerecord = btnRerecord;
        this.divisionLine = divisionLine;
        this.imgAuditionStop = imgAuditionStop;
        this.imgRoleAvatar = imgRoleAvatar;
        this.imgRoleSelect = imgRoleSelect;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutTop = layoutTop;
        this.progressBarTop = progressBarTop;
        this.progressBottom = progressBottom;
        this.textContent = textContent;
        this.textCurrentTimeTop = textCurrentTimeTop;
        this.textCurrentTimeTopLabel = textCurrentTimeTopLabel;
        this.textCurrentTimeTotal = textCurrentTimeTotal;
        this.textTimeBottom = textTimeBottom;
        this.textTimeBottomLabel = textTimeBottomLabel;
    }

    /**
     * Returns the same root object passed to bind, so adding it to a parent or recycling it
     * affects the views held in every field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved into layout
     * parameters; inside a RecyclerView, prefer the overload that takes the parent.
     */
    @NonNull
    public static ItemRecyclerPictureRoleRecordRecordNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerPictureRoleRecordRecordNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout parameters from the
        // parent, while the inflater still returns the inflated root rather than the parent.
        // Attaching is then done by hand below, and only when asked.
        View root = inflater.inflate(R.layout.item_recycler_picture_role_record_record_normal, parent, false);
        // attachToParent true with a null parent fails on the addView call, so callers must pair
        // true with a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any root that contains these ids, including one inflated by other code. findViewById
     * searches the whole subtree, so a view nested inside layoutTop or layoutBottom is found from
     * the root directly. The nesting itself is never checked.
     */
    @NonNull
    public static ItemRecyclerPictureRoleRecordRecordNormalBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the error path below reads it to name the
        // missing view.
        int id;
        // Each null result breaks out of this labeled block, skipping all later lookups. Example:
        // if img_role_avatar is missing, the six ids before it resolve, the seventh breaks with id
        // = R.id.img_role_avatar, and btn_auditions through img_audition_stop are simply dropped.
        missingId:
        {
            id = R.id.btn_auditions;
            AppCompatImageView btnAuditions = rootView.findViewById(id);
            if (btnAuditions == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            AppCompatImageView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_record;
            AppCompatImageView btnRecord = rootView.findViewById(id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btn_rerecord;
            AppCompatImageView btnRerecord = rootView.findViewById(id);
            if (btnRerecord == null) {
                break missingId;
            }

            id = R.id.division_line;
            AppCompatImageView divisionLine = rootView.findViewById(id);
            if (divisionLine == null) {
                break missingId;
            }

            id = R.id.img_audition_stop;
            AppCompatImageView imgAuditionStop = rootView.findViewById(id);
            if (imgAuditionStop == null) {
                break missingId;
            }

            id = R.id.img_role_avatar;
            AppCompatImageView imgRoleAvatar = rootView.findViewById(id);
            if (imgRoleAvatar == null) {
                break missingId;
            }

            id = R.id.img_role_select;
            AppCompatImageView imgRoleSelect = rootView.findViewById(id);
            if (imgRoleSelect == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_center;
            ConstraintLayout layoutCenter = rootView.findViewById(id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layout_top;
            // Assigned as a RelativeLayout. If the view with this id is a different layout class,
            // a ClassCastException is raised here instead of the missing-view error.
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.progressBar_top;
            ProgressBar progressBarTop = rootView.findViewById(id);
            if (progressBarTop == null) {
                break missingId;
            }

            id = R.id.progress_bottom;
            ProgressBar progressBottom = rootView.findViewById(id);
            if (progressBottom == null) {
                break missingId;
            }

            id = R.id.text_content;
            AppCompatTextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_current_time_top;
            AppCompatTextView textCurrentTimeTop = rootView.findViewById(id);
            if (textCurrentTimeTop == null) {
                break missingId;
            }

            id = R.id.text_current_time_top_label;
            AppCompatTextView textCurrentTimeTopLabel = rootView.findViewById(id);
            if (textCurrentTimeTopLabel == null) {
                break missingId;
            }

            id = R.id.text_current_time_total;
            AppCompatTextView textCurrentTimeTotal = rootView.findViewById(id);
            if (textCurrentTimeTotal == null) {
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

            // The arguments follow the constructor's parameter order, which matches the order of
            // the lookups. Adding a view means inserting a field, a constructor parameter and a
            // lookup at matching positions.
            return new ItemRecyclerPictureRoleRecordRecordNormalBinding((ConstraintLayout) rootView,
                    btnAuditions, btnDelete, btnRecord, btnRerecord, divisionLine, imgAuditionStop,
                    imgRoleAvatar, imgRoleSelect, layoutBottom, layoutCenter, layoutTop,
                    progressBarTop, progressBottom, textContent, textCurrentTimeTop,
                    textCurrentTimeTopLabel, textCurrentTimeTotal, textTimeBottom,
                    textTimeBottomLabel);
        }
        // The resource name, e.g. "com.landatix.musicalstories:id/text_content", identifies the
        // view the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing null was dereferenced.
        // The message ends with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
