// Stand-in for Banner (com.to.aboomy.banner), which no registry serves: pages made by a
// HolderCreator in a ViewPager, an optional dot indicator at the bottom, and turning to the next page every
// few seconds while auto play is on.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long AUTO_TURNING_TIME = 3000;

    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = holderCreator == null ? new View(getContext())
                    : holderCreator.createView(getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };
    private final Runnable autoTurning = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, AUTO_TURNING_TIME);
        }
    };
    private HolderCreator holderCreator;
    private IndicatorView indicator;
    private boolean autoPlay = true;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        updateAutoTurning();
        return this;
    }

    public Banner setIndicator(IndicatorView indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator, lp);
            indicator.initIndicatorCount(pages.size());
        }
        return this;
    }

    public void setPages(List<?> items) {
        pages.clear();
        if (items != null) {
            pages.addAll(items);
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.initIndicatorCount(pages.size());
        }
        updateAutoTurning();
    }

    public int getCurrentPager() {
        return viewPager.getCurrentItem();
    }

    private void updateAutoTurning() {
        removeCallbacks(autoTurning);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(autoTurning, AUTO_TURNING_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAutoTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoTurning);
        super.onDetachedFromWindow();
    }
}
