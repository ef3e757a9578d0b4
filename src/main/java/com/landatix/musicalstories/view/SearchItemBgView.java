package com.landatix.musicalstories.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background picture of a search result card: the image fills the card's width and is cropped
 * to the view's bounds.
 */
public class SearchItemBgView extends AppCompatImageView {

    public SearchItemBgView(Context context) {
        this(context, null);
    }

    public SearchItemBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchItemBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
