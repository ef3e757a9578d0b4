/*
 * Runs a one-time, five-page swipeable introduction with a row of indicator dots that follows the
 * current page. onCreate sets the layout, then initView binds the views and listeners, and
 * initData builds the pages, then the dots, then marks the first page. Page changes go through
 * dotSelected, which also swaps the dots for a button on the last page. Tapping that button saves
 * a flag and moves on to AppInitializeActivity.
 */
package com.landatix.musicalstories.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity;
import com.landatix.musicalstories.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ViewPager guideViewPager;
    private LinearLayout layoutDotParent;
    private ImageView imageGuideButton;

    /**
     * The page list; its size also sets how many dots initDot creates.
     */
    private List<Fragment> guideFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        this.initView();
        this.initData();
    }

    private void initView() {
        this.guideViewPager = (ViewPager) findViewById(R.id.vp_guide);
        this.layoutDotParent = (LinearLayout) findViewById(R.id.dot_parent);
        this.imageGuideButton = (ImageView) findViewById(R.id.iv_guide_button);

        this.guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the dots and the last-page button in step with each swipe.
                dotSelected(position);
            }
        });
        this.imageGuideButton.setOnClickListener((view) -> this.startMainActivity());
    }

    private void initData() {
        this.initViewPager();
        // Must run after initViewPager, because the dot count is read from guideFragments.
        this.initDot();
        // The page-change listener only fires when the page changes, so the first page's dot and
        // button state is set by hand.
        this.dotSelected(0);
    }

    private void initViewPager() {
        this.guideFragments = new ArrayList<>();
        this.guideFragments.clear();
        this.guideFragments.add(new GuideFragment01());
        this.guideFragments.add(new GuideFragment02());
        this.guideFragments.add(new GuideFragment03());
        this.guideFragments.add(new GuideFragment04());
        this.guideFragments.add(new GuideFragment05());

        GuideAdapter adapter = new GuideAdapter(this.getSupportFragmentManager(), guideFragments);
        this.guideViewPager.setAdapter(adapter);
    }

    private void initDot() {
        for (int i = 0; i < this.guideFragments.size(); i++) {
            ImageView imageView = new ImageView(this);
            // Sizes are in pixels. Five dots take 5×20 + 4×30 = 220 px in all.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            // The first dot has no left margin, so the row starts flush and the gap only sits
            // between dots.
            layoutParams.leftMargin = (i == 0 ? 0 : 30);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.selector_guide_page);
            this.layoutDotParent.addView(imageView);
        }
    }

    private void dotSelected(int position) {
        for (int i = 0; i < this.layoutDotParent.getChildCount(); i++) {
            // Only the dot at position is selected. The selector drawable uses that state to draw
            // it differently.
            this.layoutDotParent.getChildAt(i).setSelected((i == position));
        }

        // The test relies on one dot per page. With five dots, position 4 hides the dots and shows
        // the button.
        if (position == this.layoutDotParent.getChildCount() - 1) {
            this.layoutDotParent.setVisibility(View.INVISIBLE);
            this.imageGuideButton.setVisibility(View.VISIBLE);
        } else {
            this.layoutDotParent.setVisibility(View.VISIBLE);
            this.imageGuideButton.setVisibility(View.INVISIBLE);
        }
    }

    private void startMainActivity() {
        // Stores false under "first_start_app" through SPUtil before leaving.
        SPUtil.put(this, "first_start_app", false);

        this.startActivity(new Intent(this, AppInitializeActivity.class));
        // Passing 0 for both animations switches off the transition animation.
        this.overridePendingTransition(0, 0);
        // Finishing keeps the guide off the back stack, so Back does not return to it.
        this.finish();
    }
}
