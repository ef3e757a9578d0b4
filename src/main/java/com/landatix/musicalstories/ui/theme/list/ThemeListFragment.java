/*
 * Shows one category of themes in a vertical list and turns row, buy and share taps into
 * navigation, payment and share-record actions. The theme type arrives through the fragment
 * arguments. onCreate injects the presenter, navigator and adapter and reads the type.
 * onViewCreated binds the views and attaches the presenter, and onResume asks the presenter to
 * load the list. The presenter answers through the ThemeListView methods, switching the
 * multi-state container and handing sorted models to the adapter.
 */
package com.landatix.musicalstories.ui.theme.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.ShareDialog;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;

import java.util.Collection;

import javax.inject.Inject;

public class ThemeListFragment extends PresenterFragment<ThemeListPresenter> implements ThemeListView {

    /**
     * Key under which the ThemeType is stored as a Serializable in the arguments bundle.
     */
    private static final String ARG_PARAMS_THEME_TYPE = "theme_type";

    @Inject
    ThemeListAdapter mAdapter;
    private SimpleMultiStateView multiStateView;
    private RecyclerView mRecyclerView;
    /**
     * The category this page loads, read from the arguments in onCreate.
     */
    private ThemeType mThemeType;

    /**
     * The system recreates fragments through this no-argument constructor and then restores the
     * arguments bundle.
     */
    public ThemeListFragment() {
    }

    /**
     * The type is passed through arguments rather than a constructor parameter, so it survives
     * recreation of the fragment.
     */
    public static ThemeListFragment newInstance(ThemeType themeType) {
        final Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_THEME_TYPE, themeType);
        ThemeListFragment themeListFragment = new ThemeListFragment();
        themeListFragment.setArguments(args);
        return themeListFragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_theme_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view exists, so mPresenter, mNavigator and mAdapter are set by
        // the time onViewCreated uses them.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mThemeType = (ThemeType) getArguments().getSerializable(ARG_PARAMS_THEME_TYPE);
        }
    }

    private void findView(View view) {
        multiStateView = view.findViewById(R.id.multiStateView);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.findView(view);

        // The presenter must hold this view before any load, because getThemeList calls
        // showLoading on it at once.
        mPresenter.setView(this);
        this.initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page resumes, not only on first creation, so the list is fetched
        // again whenever the user returns to it.
        mPresenter.getThemeList(mThemeType);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // Rows are separated by gaps 8dp high, converted to pixels.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.parseColor("#f5f5f5"))
                .size(DensityUtil.dp2px(this.getContext(), 8))
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.setAdapter(mAdapter);
        // A row tap always opens the detail screen. Buy and share act only for a logged-in user.
        mAdapter.setOnActionListener(new ThemeListAdapter.OnActionListener() {
            @Override
            public void onActionItemClick(ThemeModel item) {
                mNavigator.navigateToThemeDetail(getContext(), item.getId());
            }

            @Override
            public void onActionBuyClick(ThemeModel item) {
                // A tap from a logged-out user does nothing. No login prompt is shown here.
                if (UserManager.getInstance().isLogined()) {
                    mNavigator.navigateToPayment(getContext(), item.getPayUrl());
                }
            }

            @Override
            public void onActionShareClick(ThemeModel themeModel) {
                if (UserManager.getInstance().isLogined()) {
                    ShareDialog dialog = ShareDialog.newInstance(
                            themeModel.getName(),
                            themeModel.getDescription() == null ? "" : themeModel.getDescription(),
                            themeModel.getShareUrl(),
                            themeModel.getImg());
                    dialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(SharePlatformName sharePlatformName) {
                            // Maps the share library's platform names to the app's own enum. Any
                            // name not listed falls back to WE_CHAT.
                            SharePlatform sharePlatform;
                            switch (sharePlatformName) {
                                case SINA_WEIBO:
                                    sharePlatform = SharePlatform.SINA_WEI_BO;
                                    break;
                                case QR_CODE:
                                    sharePlatform = SharePlatform.QR_CODE;
                                    break;
                                case WE_CHAT_MOMENTS:
                                    sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                                    break;
                                default:
                                    sharePlatform = SharePlatform.WE_CHAT;
                                    break;
                            }

                            // Saves a share record once a platform is picked. The presenter adds
                            // the THEME content type to the NONE resource type and function passed
                            // here.
                            mPresenter.saveShareRecord(
                                    themeModel.getId(), themeModel.getThemeType(), ResourceType.NONE, ResourceFunction.NONE,
                                    themeModel.getName(), themeModel.getImg(),
                                    themeModel.getShareUrl(), themeModel.getDescription(), sharePlatform);
                        }
                    });
                    // The dialog is shown with the tag share.
                    dialog.show(getFragmentManager(), "share");
                }
            }
        });
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {
        // The presenter calls this at the start of every load.
        multiStateView.showLoadingView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {
        multiStateView.showEmptyView();
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {
        multiStateView.showContentView();
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Receives the presenter's sorted list. The adapter copies it and redraws all rows.
     */
    @Override
    public void renderThemeList(Collection<ThemeModel> themeModelCollection){
        mAdapter.setCollectTheme(themeModelCollection);
    }
}
