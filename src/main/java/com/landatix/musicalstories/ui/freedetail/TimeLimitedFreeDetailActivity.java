/*
 * Shows the detail screen for one time-limited free module, which arrives as a parcelable intent
 * extra. A collapsing header shows the module's blurred cover image, its name and description, and
 * a countdown when the module has a valid time. A TimeLimitedFreeDetailFragment that lists the
 * module's resources is added beneath the header. The toolbar shows the title and a dark back icon
 * when the header is fully collapsed, and an empty title with a white back icon otherwise.
 */
package com.landatix.musicalstories.ui.freedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.widget.imageview.NiceImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class TimeLimitedFreeDetailActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_FUNCTION_MODEL = "functionModel";

    private ModuleModel mFunctionModel;

    private AppBarLayout mAppBarLayout;
    private CenterTitleToolbar mToolbar;
    private TextView mNameView;
    private TextView mCountdownLabelView;
    private CountdownView mCountdownView;
    private TextView mDescView;
    private NiceImageView mImgView;


    /**
     * Builds the only intent form this screen reads. Callers must pass a non-null model, because
     * initData and the fragment read it directly.
     */
    public static Intent getCallingIntent(Context context, ModuleModel functionModel) {
        Intent callingIntent = new Intent(context, TimeLimitedFreeDetailActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_MODEL, functionModel);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limited_free_detail);

        mAppBarLayout = this.findViewById(R.id.appBarLayout);
        mToolbar = this.findViewById(R.id.toolbar);
        mImgView = this.findViewById(R.id.iv_img);
        mNameView = this.findViewById(R.id.tv_studentName);
        mCountdownLabelView = this.findViewById(R.id.tv_countdown_label);
        mCountdownView = this.findViewById(R.id.countdown_view);
        mDescView = this.findViewById(R.id.tv_desc);

        // Must be read before initData and before the fragment is created, since both use the
        // model.
        mFunctionModel = getIntent().getParcelableExtra(INTENT_EXTRA_FUNCTION_MODEL);

        initData();

        addFragment(R.id.fragment_container, TimeLimitedFreeDetailFragment.newInstance(mFunctionModel));
    }

    @Override
    protected void initializeInjector() {

    }

    private void initData() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .fallback(R.drawable.default_img);

        // Blurs the cover with radius 20 after downsampling it by a factor of 2.
        options = options.transform(new BlurTransformation(20, 2));

        Glide.with(this)
                .load(mFunctionModel.getImg())
                .apply(options)
                .into(mImgView);
        mNameView.setText(mFunctionModel.getName());

        // A valid time of zero or less hides both the countdown label and the countdown view.
        if (mFunctionModel.getValidTime() > 0) {
            mCountdownLabelView.setVisibility(View.VISIBLE);
            mCountdownView.setVisibility(View.VISIBLE);

            // Treats the valid time as epoch seconds and converts it to the milliseconds still
            // remaining. For example, a value one hour past now gives 3,600,000.
            long targetMills = mFunctionModel.getValidTime() * 1000L - System.currentTimeMillis();
            mCountdownView.start(targetMills);
        } else {
            mCountdownLabelView.setVisibility(View.GONE);
            mCountdownView.setVisibility(View.GONE);
        }
        mDescView.setText(mFunctionModel.getDesc());

        setupToolbar(mToolbar);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Starts as true, so the first offset that is not fully collapsed switches the toolbar
            // to the expanded look. After that, further expanded offsets leave the toolbar alone
            // until it collapses again.
            boolean isShow = true;
            int scrollRange = -1;//AppBarLayout高度，防止重复获取

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset不断的变化，范围[-totalScrollRange, 0]
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // The header is fully collapsed exactly when the offset equals minus the scroll
                // range. For example, a range of 400 with an offset of -400 sums to 0.
                if (scrollRange + verticalOffset == 0) {
                    mToolbar.setTitle(mFunctionModel.getName());
                    mToolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    mToolbar.setNavigationIcon(R.drawable.ic_back);
                    isShow = true;
                } else if (isShow) {
                    mToolbar.setTitle("");
                    mToolbar.setNavigationIcon(R.drawable.ic_back_white);
                    isShow = false;
                }
            }
        });

    }

}
