/*
 * Shows one gift card: a header with its thumbnail and name, and a tabbed pager with one
 * GiftCardDetailFragment per theme type. onCreate finds the views and reads the card's extras, and
 * bindViewData draws the header and a menu item that opens the blessing page. bindViewData then
 * starts a chain. The state-list use case runs first, and each value it emits triggers the
 * theme-type request for this card id and pack ids. The mapped result is turned into fragments,
 * the pager adapter and custom tabs. The injected use cases and mapper must be set before
 * bindViewData runs, since the chain uses them at once.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.domain.entity.bean.GiftCardThemeTypeEntity;
import com.landatix.domain.interactor.GetGiftCardThemeType;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.mapper.GiftCardThemeTypeModelDataMapper;
import com.landatix.musicalstories.model.GiftCardThemeTypeModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class GiftCardDetailActivity extends PresenterActivity {

    /**
     * Intent extra keys written by getCallingIntent and read back by readIntentExtra; the package
     * id key carries the pack ids string.
     */
    private final static String INTENT_EXTRA_PACKAGE_ID = "set_package_id";
    private final static String INTENT_EXTRA_GIFT_CARD_ID = "gift_card_id";
    private final static String INTENT_EXTRA_GIFT_CARD_THUMBNAIL = "gift_card_thumbnail";
    private final static String INTENT_EXTRA_GIFT_CARD_URL = "gift_card_url";
    private final static String INTENT_EXTRA_GIFT_CARD_NAME = "gift_card_name";

    private CenterTitleToolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private AppCompatImageView mIvThumbnail;
    private AppCompatTextView mTvName;

    /**
     * Only used as a gate: its Boolean result is not inspected, and each emitted value starts the
     * theme-type fetch.
     */
    @Inject
    GetStateListCloudUseCase getPermissionsListCloud;

    @Inject
    GetGiftCardThemeType getGiftCardThemeType;

    @Inject
    GiftCardThemeTypeModelDataMapper giftCardThemeTypeModelDataMapper;

    private long giftCardId;
    private String giftCardThumbnail;
    private String giftCardName;
    private String giftCardUrl;
    private String giftCardPackIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_giftcard_detail);
        mToolbar = findViewById(R.id.toolbar);
        mIvThumbnail = findViewById(R.id.img_gift_img);
        mTvName = findViewById(R.id.txt_gift_name);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewpager);

        StatusBarUtil.setTranslucent(this);
        // Must come before bindViewData, which uses the thumbnail, name and url this fills in.
        readIntentExtra();
        setupToolbar(mToolbar);
        bindViewData();
    }

    /**
     * joinUrl is stored under the url key and later opened by the toolbar menu item; packIds and
     * giftCardId become the parameters of the theme-type request.
     */
    public static Intent getCallingIntent(Context context, String packIds,
                                          long giftCardId, String imgUrl, String joinUrl, String name) {
        Intent intent = new Intent(context, GiftCardDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_PACKAGE_ID, packIds);
        intent.putExtra(INTENT_EXTRA_GIFT_CARD_ID, giftCardId);
        intent.putExtra(INTENT_EXTRA_GIFT_CARD_THUMBNAIL, imgUrl);
        intent.putExtra(INTENT_EXTRA_GIFT_CARD_URL, joinUrl);
        intent.putExtra(INTENT_EXTRA_GIFT_CARD_NAME, name);
        return intent;
    }

    private void readIntentExtra() {
        Intent intent = getIntent();
        giftCardPackIds = intent.getStringExtra(INTENT_EXTRA_PACKAGE_ID);
        // A missing id reads as 0, and that 0 is then passed to the theme-type request and every
        // fragment.
        giftCardId = intent.getLongExtra(INTENT_EXTRA_GIFT_CARD_ID, 0);
        giftCardThumbnail = intent.getStringExtra(INTENT_EXTRA_GIFT_CARD_THUMBNAIL);
        giftCardUrl = intent.getStringExtra(INTENT_EXTRA_GIFT_CARD_URL);
        giftCardName = intent.getStringExtra(INTENT_EXTRA_GIFT_CARD_NAME);
    }

    private void bindViewData() {

        mToolbar.inflateMenu(R.menu.menu_gift_detail);

        // Returns true only for menu_gift, consuming that click; any other item returns false and
        // is left to other handlers.
        mToolbar.setOnMenuItemClickListener(item -> {

            if (item.getItemId() == R.id.menu_gift) {

                new Navigator().navigateToGiftCardBlessing(this, giftCardUrl, giftCardName);
                return true;
            }

            return false;
        });

        // The same drawable covers all three cases: while loading, when the thumbnail url is null,
        // and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);

        Glide.with(this).load(giftCardThumbnail).apply(requestOptions).into(mIvThumbnail);
        mTvName.setText(giftCardName);

        getPermission();
    }

    private void getPermission() {
        // No params are passed. onNext calls super first and then getThemeType, so every emission
        // refetches and rebuilds the tabs.
        getPermissionsListCloud.execute(new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                getThemeType();
            }
        }, null);
    }

    private void getThemeType() {

        // onError and onComplete do nothing, so a failed request leaves the pager without an
        // adapter and no tabs.
        getGiftCardThemeType.execute(new DisposableSubscriber<List<GiftCardThemeTypeEntity>>() {

            @Override
            public void onNext(List<GiftCardThemeTypeEntity> giftCardThemeTypeEntities) {
                // The entity list is mapped to models before the tabs are built, and the models
                // carry each tab's theme type.
                Collection<GiftCardThemeTypeModel> collection = giftCardThemeTypeModelDataMapper.transform(giftCardThemeTypeEntities);
                createFragment(collection);
            }

            @Override
            public void onError(Throwable t) {


            }

            @Override
            public void onComplete() {
            }
        }, GetGiftCardThemeType.Params.forParams(giftCardId, giftCardPackIds));
    }

    private void createFragment(Collection<GiftCardThemeTypeModel> giftCardThemeTypeEntities) {
        // Fragments are built in the collection's iteration order. The adapter receives both
        // lists, so page i belongs to the i-th theme type.
        List<GiftCardDetailFragment> giftCardDetailFragments = new ArrayList<>();

        // With a null or empty collection nothing is set up: the pager keeps no adapter and the
        // tab layout stays empty.
        if (giftCardThemeTypeEntities != null && !giftCardThemeTypeEntities.isEmpty()) {

            GiftCardDetailFragment giftCardDetailFragment;

            for (GiftCardThemeTypeModel themeType : giftCardThemeTypeEntities) {
                giftCardDetailFragment = GiftCardDetailFragment.newInstance(giftCardId, themeType);
                giftCardDetailFragments.add(giftCardDetailFragment);
            }

            GiftCardDetailViewPagerAdapter viewPagerAdapter = new GiftCardDetailViewPagerAdapter(this, getSupportFragmentManager(),
                    giftCardThemeTypeEntities, giftCardDetailFragments);
            mViewPager.setAdapter(viewPagerAdapter);

            // Tab mode follows the number of themes. One or two tabs are fixed and centred, three
            // are fixed with the default gravity, and more scroll; for example, five themes give
            // MODE_SCROLLABLE.
            if (giftCardThemeTypeEntities.size() == 1) {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            } else if (giftCardThemeTypeEntities.size() == 2) {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            } else if (giftCardThemeTypeEntities.size() == 3) {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else if (giftCardThemeTypeEntities.size() > 3) {
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            // setupWithViewPager creates the tabs from the adapter, so the custom views can only
            // be attached after this call.
            mTabLayout.setupWithViewPager(mViewPager);

            // Each tab's default view is replaced by the adapter's view for the same position.
            for (int i = 0; i < giftCardThemeTypeEntities.size(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    View view = viewPagerAdapter.getTabView(i);
                    tab.setCustomView(view);
                }
            }
            // Marks the custom view of the current tab as selected, so the starting tab shows its
            // selected styling.
            mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
        }
    }

    @Override
    protected void initializeInjector() {
        // Fills the three @Inject fields through the activity-level component.
        AppModuleKit.getInstance().activityPlus().inject(this);
    }
}
