/*
 * Turns the book-detail media block layout into typed references. It covers a Group, eleven
 * Guidelines, four ImageViews, two nested containers, a LinearLayout and three TextViews, all
 * under a ConstraintLayout root. inflate builds the tree from R.layout.book_detail_include_media
 * and gives the root to bind. bind looks up all twenty-two ids in field order and calls the
 * constructor only when every one is found. As a result, layout-only helpers such as the
 * guidelines and the group must exist under their ids just like the visible views. Otherwise bind
 * throws with the first missing id.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.layout.rc.RCConstraintLayout;

/**
 * 书籍详情页面媒体信息包含布局的 ViewBinding 类
 */
public final class BookDetailIncludeMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group found by R.id.book_groupRes. Setting visibility on a Group applies
     * it to the views the layout lists as its members.
     */
    @NonNull
    public final Group bookGroupRes;

    /**
     * Guidelines are layout-only anchors. They are required here like any other view, so removing
     * one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline bookGuideline2;

    @NonNull
    public final Guideline bookGuideline3;

    @NonNull
    public final Guideline bookGuideline4;

    @NonNull
    public final Guideline bookGuideline5;

    /**
     * Guidelines in the media0 to media2 series are separate ids from the numbered and video
     * series. Each is checked on its own in bind.
     */
    @NonNull
    public final Guideline bookGuidelineMedia0;

    @NonNull
    public final Guideline bookGuidelineMedia1;

    @NonNull
    public final Guideline bookGuidelineMedia2;

    /**
     * Video guidelines 0 to 3 are looked up after the media guidelines. A missing one is only
     * reported if all eight earlier guidelines exist.
     */
    @NonNull
    public final Guideline bookVideoGuideline0;

    @NonNull
    public final Guideline bookVideoGuideline1;

    @NonNull
    public final Guideline bookVideoGuideline2;

    @NonNull
    public final Guideline bookVideoGuideline3;

    @NonNull
    public final ImageView ivAudioIcon;

    @NonNull
    public final ImageView ivMediaDelete;

    @NonNull
    public final ImageView ivVideoFrame;

    @NonNull
    public final ImageView ivVideoIcon;

    /**
     * An RCConstraintLayout from the shared widget library, found by R.id.layout_mediaImage. bind
     * requires the view under that id to be of this class.
     */
    @NonNull
    public final RCConstraintLayout layoutMediaImage;

    /**
     * A nested ConstraintLayout that holds the video icon area. Its children ivVideoIcon and
     * ivVideoFrame are still bound directly from the root.
     */
    @NonNull
    public final ConstraintLayout layoutVideoIcon;

    /**
     * Declared as a LinearLayout, so the view under R.id.tv_addRes must be a LinearLayout for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final LinearLayout tvAddRes;

    /**
     * A plain TextView. This class only exposes it and sets no text.
     */
    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvMediaDate;

    @NonNull
    public final TextView tvMediaLabel;

    private BookDetailIncludeMediaBinding(@NonNull ConstraintLayout rootView, @NonNull Group bookGroupRes,
                                          @NonNull Guideline bookGuideline2, @NonNull Guideline bookGuideline3,
                                          @NonNull Guideline bookGuideline4, @NonNull Guideline bookGuideline5,
                                          @NonNull Guideline bookGuidelineMedia0, @NonNull Guideline bookGuidelineMedia1,
                                          @NonNull Guideline bookGuidelineMedia2, @NonNull Guideline bookVideoGuideline0,
                                          @NonNull Guideline bookVideoGuideline1, @NonNull Guideline bookVideoGuideline2,
                                          @NonNull Guideline bookVideoGuideline3, @NonNull ImageView ivAudioIcon,
                                          @NonNull ImageView ivMediaDelete, @NonNull ImageView ivVideoFrame,
                                          @NonNull ImageView ivVideoIcon, @NonNull RCConstraintLayout layoutMediaImage,
                                          @NonNull ConstraintLayout layoutVideoIcon, @NonNull LinearLayout tvAddRes,
                                          @NonNull TextView tvDuration, @NonNull TextView tvMediaDate,
                                          @NonNull TextView tvMediaLabel) {
        this.rootView = rootView;
        this.bookGroupRes = bookGroupRes;
        this.bookGuideline2 = bookGuideline2;
        this.bookGuideline3 = bookGuideline3;
        this.bookGuideline4 = bookGuideline4;
        this.bookGuideline5 = bookGuideline5;
        this.bookGuidelineMedia0 = bookGuidelineMedia0;
        this.bookGuidelineMedia1 = bookGuidelineMedia1;
        this.bookGuidelineMedia2 = bookGuidelineMedia2;
        this.bookVideoGuideline0 = bookVideoGuideline0;
        this.bookVideoGuideline1 = bookVideoGuideline1;
        this.bookVideoGuideline2 = bookVideoGuideline2;
        this.bookVideoGuideline3 = bookVideoGuideline3;
        this.ivAudioIcon = ivAudioIcon;
        this.ivMediaDelete = ivMediaDelete;
        this.ivVideoFrame = ivVideoFrame;
        this.ivVideoIcon = ivVideoIcon;
        this.layoutMediaImage = layoutMediaImage;
        this.layoutVideoIcon = layoutVideoIcon;
        this.tvAddRes = tvAddRes;
        this.tvDuration = tvDuration;
        this.tvMediaDate = tvMediaDate;
        this.tvMediaLabel = tvMediaLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookDetailIncludeMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookDetailIncludeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. This keeps the returned view the layout root
        // that bind expects, and attaching, if requested, is done by addView with a required
        // non-null parent.
        View root = inflater.inflate(R.layout.book_detail_include_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookDetailIncludeMediaBinding bind(@NonNull View rootView) {
        int id;
        // One labeled block covers all twenty-two checks. Any null result breaks out with id still
        // set to that view's id, so only the first gap is reported.
        missingId:
        {
            // Lookups follow field order, starting with the group and then the guidelines. This
            // order decides which id appears in the error when more than one is missing.
            id = R.id.book_groupRes;
            Group bookGroupRes = rootView.findViewById(id);
            if (bookGroupRes == null) {
                break missingId;
            }

            id = R.id.book_guideline2;
            // Each findViewById result is assigned to a specific class. A view of a different
            // class under this id throws ClassCastException instead of breaking to the missing-id
            // path.
            Guideline bookGuideline2 = rootView.findViewById(id);
            if (bookGuideline2 == null) {
                break missingId;
            }

            id = R.id.book_guideline3;
            Guideline bookGuideline3 = rootView.findViewById(id);
            if (bookGuideline3 == null) {
                break missingId;
            }

            id = R.id.book_guideline4;
            Guideline bookGuideline4 = rootView.findViewById(id);
            if (bookGuideline4 == null) {
                break missingId;
            }

            id = R.id.book_guideline5;
            Guideline bookGuideline5 = rootView.findViewById(id);
            if (bookGuideline5 == null) {
                break missingId;
            }

            id = R.id.book_guideline_media0;
            Guideline bookGuidelineMedia0 = rootView.findViewById(id);
            if (bookGuidelineMedia0 == null) {
                break missingId;
            }

            id = R.id.book_guideline_media1;
            Guideline bookGuidelineMedia1 = rootView.findViewById(id);
            if (bookGuidelineMedia1 == null) {
                break missingId;
            }

            id = R.id.book_guideline_media2;
            Guideline bookGuidelineMedia2 = rootView.findViewById(id);
            if (bookGuidelineMedia2 == null) {
                break missingId;
            }

            id = R.id.book_video_guideline0;
            Guideline bookVideoGuideline0 = rootView.findViewById(id);
            if (bookVideoGuideline0 == null) {
                break missingId;
            }

            id = R.id.book_video_guideline1;
            Guideline bookVideoGuideline1 = rootView.findViewById(id);
            if (bookVideoGuideline1 == null) {
                break missingId;
            }

            id = R.id.book_video_guideline2;
            Guideline bookVideoGuideline2 = rootView.findViewById(id);
            if (bookVideoGuideline2 == null) {
                break missingId;
            }

            id = R.id.book_video_guideline3;
            Guideline bookVideoGuideline3 = rootView.findViewById(id);
            if (bookVideoGuideline3 == null) {
                break missingId;
            }

            // The image views follow the guidelines. If, say, iv_mediaDelete is absent, the check
            // stops here and the message names R.id.iv_mediaDelete.
            id = R.id.iv_audioIcon;
            ImageView ivAudioIcon = rootView.findViewById(id);
            if (ivAudioIcon == null) {
                break missingId;
            }

            id = R.id.iv_mediaDelete;
            ImageView ivMediaDelete = rootView.findViewById(id);
            if (ivMediaDelete == null) {
                break missingId;
            }

            id = R.id.iv_videoFrame;
            ImageView ivVideoFrame = rootView.findViewById(id);
            if (ivVideoFrame == null) {
                break missingId;
            }

            id = R.id.iv_videoIcon;
            ImageView ivVideoIcon = rootView.findViewById(id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.layout_mediaImage;
            // The assignment to RCConstraintLayout needs the view under R.id.layout_mediaImage to
            // be that class.
            RCConstraintLayout layoutMediaImage = rootView.findViewById(id);
            if (layoutMediaImage == null) {
                break missingId;
            }

            id = R.id.layout_videoIcon;
            ConstraintLayout layoutVideoIcon = rootView.findViewById(id);
            if (layoutVideoIcon == null) {
                break missingId;
            }

            id = R.id.tv_addRes;
            // The lookup is typed as LinearLayout to match the field, even though the id uses a
            // text-view style name.
            LinearLayout tvAddRes = rootView.findViewById(id);
            if (tvAddRes == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_mediaDate;
            TextView tvMediaDate = rootView.findViewById(id);
            if (tvMediaDate == null) {
                break missingId;
            }

            id = R.id.tv_mediaLabel;
            TextView tvMediaLabel = rootView.findViewById(id);
            if (tvMediaLabel == null) {
                break missingId;
            }

            // This is reached only after all twenty-two lookups returned non-null, so every field
            // of the new instance is set. The root cast assumes a ConstraintLayout at the top of
            // the layout.
            return new BookDetailIncludeMediaBinding((ConstraintLayout) rootView, bookGroupRes, bookGuideline2,
                    bookGuideline3, bookGuideline4, bookGuideline5, bookGuidelineMedia0, bookGuidelineMedia1,
                    bookGuidelineMedia2, bookVideoGuideline0, bookVideoGuideline1, bookVideoGuideline2,
                    bookVideoGuideline3, ivAudioIcon, ivMediaDelete, ivVideoFrame, ivVideoIcon, layoutMediaImage,
                    layoutVideoIcon, tvAddRes, tvDuration, tvMediaDate, tvMediaLabel);
        }
        // getResourceName gives the package-qualified name of the failing id, which the exception
        // message appends after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
