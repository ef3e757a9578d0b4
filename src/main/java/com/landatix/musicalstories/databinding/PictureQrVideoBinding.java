/*
 * Holds typed references to the eighteen children of the picture_qr_video layout and to its
 * RelativeLayout root. The inflate overloads build that layout and then run bind, which may also
 * be called on a tree inflated by other code. bind searches for each child in turn and constructs
 * the holder only when all eighteen were found; otherwise it throws an exception naming the first
 * absent ID. The object does nothing further: callers read its public fields or ask getRoot for
 * the root.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.AudioAnimationView;

/**
 * Implementing ViewBinding gives generic code the root through getRoot, typed here as
 * RelativeLayout.
 */
public final class PictureQrVideoBinding implements ViewBinding {
    /**
     * bind casts the view it receives to RelativeLayout before storing it here, so the layout's
     * root must be that class.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once by the private constructor after bind has confirmed it is
     * non-null, so every field stays non-null for the life of the binding.
     */
    public final AudioAnimationView audioAnimationView;
    public final ImageView back;
    public final ImageView backTiny;
    public final TextView current;
    public final ImageView fullscreen;
    public final ImageView imageThumbnail;
    public final ImageView ivVideoType;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    /**
     * loading and progress use different widget classes, ProgressBar and SeekBar, so the views
     * under those IDs must match these classes or bind fails with ClassCastException at the
     * assignment.
     */
    public final ProgressBar loading;
    public final SeekBar progress;
    public final ImageView smallClose;
    public final ImageView start;
    public final RelativeLayout surfaceContainer;
    public final RelativeLayout thumb;
    public final ImageView thumbImage;
    public final TextView title;
    public final TextView total;

    /**
     * Private, so the only way to get an instance is through bind, which supplies checked
     * arguments.
     */
    private PictureQrVideoBinding(RelativeLayout rootView,
                                  AudioAnimationView audioAnimationView,
                                  ImageView back,
                                  ImageView backTiny,
                                  TextView current,
                                  ImageView fullscreen,
                                  ImageView imageThumbnail,
                                  ImageView ivVideoType,
                                  LinearLayout layoutBottom,
                                  LinearLayout layoutTop,
                                  ProgressBar loading,
                                  SeekBar progress,
                                  ImageView smallClose,
                                  ImageView start,
                                  RelativeLayout surfaceContainer,
                                  RelativeLayout thumb,
                                  ImageView thumbImage,
                                  TextView title,
                                  TextView total) {
        this.rootView = rootView;
        this.audioAnimationView = audioAnimationView;
        this.back = back;
        this.backTiny = backTiny;
        this.current = current;
        this.fullscreen = fullscreen;
        this.imageThumbnail = imageThumbnail;
        this.ivVideoType = ivVideoType;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the new tree is left detached.
     */
    public static PictureQrVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PictureQrVideoBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Inflation never attaches; parent only supplies LayoutParams for the root. addView below
        // attaches when asked, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.picture_qr_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // tree already added to parent.
        return bind(root);
    }

    /**
     * Searches the IDs from audioAnimationView through total, each only if the previous one was
     * found. id always holds the latest ID searched, so the error below can name it.
     */
    public static PictureQrVideoBinding bind(View rootView) {
        int id = R.id.audioAnimationView;
        AudioAnimationView audioAnimationView = rootView.findViewById(id);
        if (audioAnimationView != null) {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back != null) {
                id = R.id.back_tiny;
                ImageView backTiny = rootView.findViewById(id);
                if (backTiny != null) {
                    id = R.id.current;
                    TextView current = rootView.findViewById(id);
                    if (current != null) {
                        id = R.id.fullscreen;
                        ImageView fullscreen = rootView.findViewById(id);
                        if (fullscreen != null) {
                            id = R.id.image_thumbnail;
                            ImageView imageThumbnail = rootView.findViewById(id);
                            if (imageThumbnail != null) {
                                id = R.id.iv_video_type;
                                ImageView ivVideoType = rootView.findViewById(id);
                                if (ivVideoType != null) {
                                    id = R.id.layout_bottom;
                                    LinearLayout layoutBottom = rootView.findViewById(id);
                                    if (layoutBottom != null) {
                                        id = R.id.layout_top;
                                        LinearLayout layoutTop = rootView.findViewById(id);
                                        if (layoutTop != null) {
                                            id = R.id.loading;
                                            ProgressBar loading = rootView.findViewById(id);
                                            if (loading != null) {
                                                id = R.id.progress;
                                                SeekBar progress = rootView.findViewById(id);
                                                if (progress != null) {
                                                    id = R.id.small_close;
                                                    ImageView smallClose = rootView.findViewById(id);
                                                    if (smallClose != null) {
                                                        id = R.id.start;
                                                        ImageView start = rootView.findViewById(id);
                                                        if (start != null) {
                                                            id = R.id.surface_container;
                                                            RelativeLayout surfaceContainer = rootView.findViewById(id);
                                                            if (surfaceContainer != null) {
                                                                id = R.id.thumb;
                                                                RelativeLayout thumb = rootView.findViewById(id);
                                                                if (thumb != null) {
                                                                    id = R.id.thumbImage;
                                                                    ImageView thumbImage = rootView.findViewById(id);
                                                                    if (thumbImage != null) {
                                                                        id = R.id.title;
                                                                        TextView title = rootView.findViewById(id);
                                                                        if (title != null) {
                                                                            id = R.id.total;
                                                                            TextView total = rootView.findViewById(id);
                                                                            if (total != null) {
                                                                                // The cast to RelativeLayout happens only after all
                                                                                // eighteen children are found; a root of another
                                                                                // class then throws ClassCastException instead of
                                                                                // returning.
                                                                                return new PictureQrVideoBinding((RelativeLayout) rootView, audioAnimationView, back, backTiny, current, fullscreen, imageThumbnail, ivVideoType, layoutBottom, layoutTop, loading, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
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
        // Example: if start is missing, the twelve lookups before it succeeded, id still holds
        // R.id.start, and the five later IDs are never searched. The message then ends with the
        // full resource name of start, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never hands back a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
