/*
 * A FrameLayout that stacks two full-size, center-cropped image views. The lower view shows a
 * blurred cover image that Glide loads from a URL. The upper view holds a fixed left-to-right dark
 * gradient that dims the cover. Both children are created in the constructor, so
 * setBackgroundCover can be called any time after construction, and it only replaces the lower
 * image. The view's current size is copied into two fields whenever it changes.
 */
package com.landatix.musicalstories.mvlisten.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MusicBoxBackgroundLayout extends FrameLayout {

    private static final String TAG = "MusicJukeBoxBackgroundLayout";
    private ImageView mImageViewBg;
    private ImageView mImageViewFg;
    private Context mContext;
    private int mScreenWidth;
    private int mScreenHeight;

    /**
     * All constructors chain into the three-argument one, which builds the child views.
     */
    public MusicBoxBackgroundLayout(Context context) {
        this(context, null);
    }

    public MusicBoxBackgroundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicBoxBackgroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // This view is added first, so it is drawn beneath the gradient overlay.
        mImageViewBg = new ImageView(mContext);
        mImageViewBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageViewBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // This view is added second, so its gradient is drawn on top of the cover image and dims
        // it.
        mImageViewFg = new ImageView(mContext);
        mImageViewFg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageViewFg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mImageViewFg.setImageDrawable(getFgShape());
    }

    private GradientDrawable getFgShape() {
        // Both colours are black in ARGB. Alpha is 0xE6 (about 90% opaque) on the left and 0x99
        // (60%) on the right, so the left edge is darker.
        int gradient_left_color = Color.parseColor("#E6000000");
        int gradient_right_color = Color.parseColor("#99000000");
        int[] colors = new int[2];
        colors[0] = gradient_left_color;
        colors[1] = gradient_right_color;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return gradientDrawable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mScreenWidth = w;
        this.mScreenHeight = h;
    }

    /**
     * Synchronized on this view instance. Each call starts a new Glide request into the background
     * view. BlurTransformation(13, 3) blurs with radius 13 after downsampling the image by a
     * factor of 3.
     */
    public synchronized void setBackgroundCover(String url) {
        RequestOptions options = new RequestOptions()
                .transforms(new BlurTransformation(13, 3));

        Glide.with(getContext())
                .load(url)
                .apply(options)
                .into(mImageViewBg);
    }
}
