/*
 * Customizes the SmartRefreshLayout classic footer. It gives the centre layout 20dp of top and
 * bottom padding and pins an image to the footer's top end corner. It then clears the footer's own
 * padding, so only the centre layout's padding adds vertical space.
 */
package com.landatix.musicalstories.ui.theme.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.landatix.musicalstories.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ThemeDetailFooter extends ClassicsFooter {
    public ThemeDetailFooter(Context context) {
        // Both shorter constructors pass defaults down to the three-argument one, so every way of
        // creating the footer runs the same setup.
        this(context, null);
    }

    public ThemeDetailFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeDetailFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final DensityUtil density = new DensityUtil();
        // Replaces only the top and bottom padding, with 20dp each converted to pixels; the
        // existing left and right padding are kept.
        mCenterLayout.setPadding(mCenterLayout.getPaddingLeft(), density.dip2px(20), mCenterLayout.getPaddingRight(), density.dip2px(20));
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.bg_theme_delete_end);

        RelativeLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_END);
        params.addRule(ALIGN_PARENT_TOP);
        // setMargins takes left, top, right, bottom, so the image sits 16dp in from the right edge
        // and touches the top.
        params.setMargins(0, 0, density.dip2px(16), 0);
        addView(imageView, params);
        // These run last, after super(), so the zeros replace whatever padding values the parent
        // constructor set up.
        this.mPaddingTop = 0;
        this.mPaddingBottom = 0;
        ThemeDetailFooter.this.setPadding(0, 0, 0, 0);

    }
}
