/*
 * Collects the twenty-six child views of the picture_qr_content layout, plus its ConstraintLayout
 * root, into one object, so callers get typed references without searching the tree themselves.
 * Both inflate overloads create the tree from that layout and pass its root to bind; bind can also
 * be given a tree inflated elsewhere. bind looks up every child in turn and builds the object only
 * when all of them were found; otherwise it throws, naming the first absent ID. After construction
 * the object is only a holder: it runs no logic and keeps no state besides these final references.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.video.PictureQrPlayerVideo;

/**
 * Implementing ViewBinding exposes the root through getRoot, with the return type narrowed to
 * ConstraintLayout.
 */
public final class PictureQrContentBinding implements ViewBinding {
    /**
     * Unlike the child fields, the root is private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and set once by the private constructor, whose only caller is
     * bind after every lookup returned non-null, so none of them is ever null.
     */
    public final TextView descLabel;
    public final ImageView fingerRhythmSelectedLine;
    public final ImageView ivFingerRhythmButton;
    public final ImageView ivMvButton;
    public final ImageView ivPictureButton;
    public final ImageView ivRhythmButton;
    public final ImageView ivStoryButton;
    public final LinearLayout layoutFingerRhythm;
    public final LinearLayout layoutMv;
    public final LinearLayout layoutOriginal;
    public final LinearLayout layoutPicture;
    public final FrameLayout layoutRecord;
    public final LinearLayout layoutRhythm;
    public final LinearLayout layoutStory;
    /**
     * Declared as a FrameLayout, so the view with ID line must be a FrameLayout or a subclass of
     * it; any other class fails the assignment in bind with ClassCastException rather than the
     * missing-view error.
     */
    public final FrameLayout line;
    public final ImageView mvSelectedLine;
    public final ImageView originalSelectedLine;
    public final ImageView pictureSelectedLine;
    /**
     * The only custom widget in this holder; bind needs the player ID to resolve to a
     * PictureQrPlayerVideo or a subclass of it.
     */
    public final PictureQrPlayerVideo player;
    public final ImageView rhythmSelectedLine;
    public final ImageView storySelectedLine;
    public final TextView textDesc;
    public final TextView textPage;
    public final TextView tvContentName;
    public final TextView tvNotSupportRecord;
    public final TextView tvOriginalText;

    /**
     * Private, so instances come only from bind; the constructor stores its arguments without
     * checking them and relies on bind's null checks.
     */
    private PictureQrContentBinding(ConstraintLayout rootView,
                                    TextView descLabel,
                                    ImageView fingerRhythmSelectedLine,
                                    ImageView ivFingerRhythmButton,
                                    ImageView ivMvButton,
                                    ImageView ivPictureButton,
                                    ImageView ivRhythmButton,
                                    ImageView ivStoryButton,
                                    LinearLayout layoutFingerRhythm,
                                    LinearLayout layoutMv,
                                    LinearLayout layoutOriginal,
                                    LinearLayout layoutPicture,
                                    FrameLayout layoutRecord,
                                    LinearLayout layoutRhythm,
                                    LinearLayout layoutStory,
                                    FrameLayout line,
                                    ImageView mvSelectedLine,
                                    ImageView originalSelectedLine,
                                    ImageView pictureSelectedLine,
                                    PictureQrPlayerVideo player,
                                    ImageView rhythmSelectedLine,
                                    ImageView storySelectedLine,
                                    TextView textDesc,
                                    TextView textPage,
                                    TextView tvContentName,
                                    TextView tvNotSupportRecord,
                                    TextView tvOriginalText) {
        this.rootView = rootView;
        this.descLabel = descLabel;
        this.fingerRhythmSelectedLine = fingerRhythmSelectedLine;
        this.ivFingerRhythmButton = ivFingerRhythmButton;
        this.ivMvButton = ivMvButton;
        this.ivPictureButton = ivPictureButton;
        this.ivRhythmButton = ivRhythmButton;
        this.ivStoryButton = ivStoryButton;
        this.layoutFingerRhythm = layoutFingerRhythm;
        this.layoutMv = layoutMv;
        this.layoutOriginal = layoutOriginal;
        this.layoutPicture = layoutPicture;
        this.layoutRecord = layoutRecord;
        this.layoutRhythm = layoutRhythm;
        this.layoutStory = layoutStory;
        this.line = line;
        this.mvSelectedLine = mvSelectedLine;
        this.originalSelectedLine = originalSelectedLine;
        this.pictureSelectedLine = pictureSelectedLine;
        this.player = player;
        this.rhythmSelectedLine = rhythmSelectedLine;
        this.storySelectedLine = storySelectedLine;
        this.textDesc = textDesc;
        this.textPage = textPage;
        this.tvContentName = tvContentName;
        this.tvNotSupportRecord = tvNotSupportRecord;
        this.tvOriginalText = tvOriginalText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A convenience overload with no parent and no attaching, so the root's layout_ attributes are
     * not resolved against any container and the tree stays detached.
     */
    public static PictureQrContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PictureQrContentBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation is always told not to attach; parent only supplies LayoutParams for the root.
        // Attaching happens through addView below, which uses parent, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.picture_qr_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the new root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * Checks the twenty-six IDs in alphabetical order of resource name. Because the first null
     * ends the search, this order only decides which ID is reported when several are missing.
     */
    public static PictureQrContentBinding bind(View rootView) {
        // id is reassigned before every lookup and never after, so it always holds the most
        // recently searched ID, which is the failing one when control falls out of the nest.
        int id = R.id.desc_label;
        // findViewById checks the root itself and then its descendants, so an ID carried by the
        // root would also match here.
        TextView descLabel = rootView.findViewById(id);
        if (descLabel != null) {
            id = R.id.finger_rhythm_selected_line;
            ImageView fingerRhythmSelectedLine = rootView.findViewById(id);
            if (fingerRhythmSelectedLine != null) {
                id = R.id.iv_finger_rhythm_button;
                ImageView ivFingerRhythmButton = rootView.findViewById(id);
                if (ivFingerRhythmButton != null) {
                    id = R.id.iv_mv_button;
                    ImageView ivMvButton = rootView.findViewById(id);
                    if (ivMvButton != null) {
                        id = R.id.iv_picture_button;
                        ImageView ivPictureButton = rootView.findViewById(id);
                        if (ivPictureButton != null) {
                            id = R.id.iv_rhythm_button;
                            ImageView ivRhythmButton = rootView.findViewById(id);
                            if (ivRhythmButton != null) {
                                id = R.id.iv_story_button;
                                ImageView ivStoryButton = rootView.findViewById(id);
                                if (ivStoryButton != null) {
                                    id = R.id.layout_finger_rhythm;
                                    LinearLayout layoutFingerRhythm = rootView.findViewById(id);
                                    if (layoutFingerRhythm != null) {
                                        id = R.id.layout_mv;
                                        LinearLayout layoutMv = rootView.findViewById(id);
                                        if (layoutMv != null) {
                                            id = R.id.layout_original;
                                            LinearLayout layoutOriginal = rootView.findViewById(id);
                                            if (layoutOriginal != null) {
                                                id = R.id.layout_picture;
                                                LinearLayout layoutPicture = rootView.findViewById(id);
                                                if (layoutPicture != null) {
                                                    // The only FrameLayout among the layout_ fields; the
                                                    // other six are LinearLayouts, so each lookup's
                                                    // declared type must match the widget in the XML or
                                                    // the assignment throws ClassCastException.
                                                    id = R.id.layout_record;
                                                    FrameLayout layoutRecord = rootView.findViewById(id);
                                                    if (layoutRecord != null) {
                                                        id = R.id.layout_rhythm;
                                                        LinearLayout layoutRhythm = rootView.findViewById(id);
                                                        if (layoutRhythm != null) {
                                                            id = R.id.layout_story;
                                                            LinearLayout layoutStory = rootView.findViewById(id);
                                                            if (layoutStory != null) {
                                                                id = R.id.line;
                                                                FrameLayout line = rootView.findViewById(id);
                                                                if (line != null) {
                                                                    id = R.id.mv_selected_line;
                                                                    ImageView mvSelectedLine = rootView.findViewById(id);
                                                                    if (mvSelectedLine != null) {
                                                                        id = R.id.original_selected_line;
                                                                        ImageView originalSelectedLine = rootView.findViewById(id);
                                                                        if (originalSelectedLine != null) {
                                                                            id = R.id.picture_selected_line;
                                                                            ImageView pictureSelectedLine = rootView.findViewById(id);
                                                                            if (pictureSelectedLine != null) {
                                                                                id = R.id.player;
                                                                                PictureQrPlayerVideo player = rootView.findViewById(id);
                                                                                // Every lookup after this one is reached only if the
                                                                                // player was found and was of the expected class.
                                                                                if (player != null) {
                                                                                    id = R.id.rhythm_selected_line;
                                                                                    ImageView rhythmSelectedLine = rootView.findViewById(id);
                                                                                    if (rhythmSelectedLine != null) {
                                                                                        id = R.id.story_selected_line;
                                                                                        ImageView storySelectedLine = rootView.findViewById(id);
                                                                                        if (storySelectedLine != null) {
                                                                                            id = R.id.text_desc;
                                                                                            TextView textDesc = rootView.findViewById(id);
                                                                                            if (textDesc != null) {
                                                                                                id = R.id.text_page;
                                                                                                TextView textPage = rootView.findViewById(id);
                                                                                                if (textPage != null) {
                                                                                                    id = R.id.tv_content_name;
                                                                                                    TextView tvContentName = rootView.findViewById(id);
                                                                                                    if (tvContentName != null) {
                                                                                                        id = R.id.tv_not_support_record;
                                                                                                        TextView tvNotSupportRecord = rootView.findViewById(id);
                                                                                                        if (tvNotSupportRecord != null) {
                                                                                                            id = R.id.tv_original_text;
                                                                                                            TextView tvOriginalText = rootView.findViewById(id);
                                                                                                            // The last check: control reaches the constructor
                                                                                                            // only when tv_original_text is also found.
                                                                                                            if (tvOriginalText != null) {
                                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                                // after all lookups, so a root of another class
                                                                                                                // throws ClassCastException only when every child
                                                                                                                // exists.
                                                                                                                return new PictureQrContentBinding((ConstraintLayout) rootView, descLabel, fingerRhythmSelectedLine, ivFingerRhythmButton, ivMvButton, ivPictureButton, ivRhythmButton, ivStoryButton, layoutFingerRhythm, layoutMv, layoutOriginal, layoutPicture, layoutRecord, layoutRhythm, layoutStory, line, mvSelectedLine, originalSelectedLine, pictureSelectedLine, player, rhythmSelectedLine, storySelectedLine, textDesc, textPage, tvContentName, tvNotSupportRecord, tvOriginalText);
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
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: if layout_record is missing, the eleven
        // earlier lookups succeed, id keeps R.id.layout_record, the fourteen later IDs are never
        // searched, and the message is the prefix followed by that ID's full resource name ending
        // in id/layout_record.
        String missingId = rootView.getResources().getResourceName(id);
        // Ending bind with a throw means no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
