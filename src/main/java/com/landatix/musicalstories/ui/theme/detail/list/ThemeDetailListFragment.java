/*
 * Shows one theme: a title with a buy button labelled by the theme's permission state, and one
 * RecyclerView stacking four vlayout sections, which are resources, a recommendation header, a
 * two-column recommendation grid and an end marker. Each onResume asks the presenter for
 * resources, and renderThemeResource then fills that section and requests related themes for the
 * grid. Row actions come back through listeners that navigate, check login, request permissions or
 * call the presenter. Presenter results carry the same ViewHolder back so one row can be
 * refreshed. Scrolling away, pausing and view teardown stop playback and pause downloads.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.landatix.base.model.PermissionsState;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.ShareDialog;
import com.library.videoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ThemeDetailListFragment extends PresenterFragment<ThemeDetailListPresenter> implements ThemeDetailListView {

    /**
     * Argument key shared by newInstance, which stores the theme, and onCreate, which reads it
     * back.
     */
    private static final String ARG_PARAMS_THEME = "theme";

    private AppCompatTextView mToolbar;
    private SimpleMultiStateView multiStateView;
    private RecyclerView mRecyclerView;
    private AppCompatTextView mTvBuyBtn;

    /**
     * Set only from the fragment arguments in onCreate; initToolbar and onResume dereference it
     * without a check, so the fragment must be built through newInstance with a non-null theme.
     */
    private ThemeModel mThemeModel;
    private ThemeDetailListResourceAdapter mThemeResourceAdapter;
    private ThemeDetailListRecommendAdapter mRecommendAdapter;

    private LinearLayoutHelper recommendTitleHelper;
    private GridLayoutHelper recommendHelper;

    @Override
    protected int layout() {
        return R.layout.fragment_theme_detail_list;
    }

    public static ThemeDetailListFragment newInstance(ThemeModel theme) {
        Bundle args = new Bundle();
        // Stored as an argument rather than a field so the framework restores it when the fragment
        // is recreated.
        args.putSerializable(ARG_PARAMS_THEME, theme);
        ThemeDetailListFragment fragment = new ThemeDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onViewCreated hands this fragment to mPresenter as
        // its view.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // With no arguments mThemeModel stays null, and the later unchecked uses of it would fail.
        if (this.getArguments() != null) {
            mThemeModel = (ThemeModel) this.getArguments().getSerializable(ARG_PARAMS_THEME);
        }
    }

    private void findView(View view) {
        mToolbar = view.findViewById(R.id.text_title);
        mTvBuyBtn = view.findViewById(R.id.text_buy);
        multiStateView = view.findViewById(R.id.multiStateView);
        mRecyclerView = view.findViewById(R.id.recyclerView);


        // The back image button follows the same path as the system back key.
        view.findViewById(R.id.imgBtn_back).setOnClickListener(v -> onBackClick());
        mTvBuyBtn.setOnClickListener(v -> onBuyButton());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // The view is attached to the presenter here, before onResume issues the first load, so
        // results always have a view to render into.
        mPresenter.setView(this);

        initToolbar();
        initRecyclerView();
    }

    /**
     * Precondition: the theme and its permissions model are non-null.
     */
    private void initToolbar() {
        mToolbar.setText(mThemeModel.getName());
        PermissionsModel permissionsModel = mThemeModel.getPermissionsModel();
        // The label follows the state: VALIDITY_IN gives "续费" (renew), VALIDITY_OUT gives "再次购买"
        // (buy again), any other state gives "去购买" (go buy). The button is made visible in every
        // branch.
        if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {
            mTvBuyBtn.setText("续费");
            mTvBuyBtn.setVisibility(View.VISIBLE);
        } else if (permissionsModel.getState() == PermissionsState.VALIDITY_OUT) {
            mTvBuyBtn.setText("再次购买");
            mTvBuyBtn.setVisibility(View.VISIBLE);
        } else {
            mTvBuyBtn.setText("去购买");
            mTvBuyBtn.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        // Held in a final local because the scroll listener below reads the first and last visible
        // positions from it.
        final VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // The order in which adapters are added is the order of the sections on screen. Resources
        // come first, so their rows take the leading positions of the combined list.
        final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mThemeResourceAdapter = new ThemeDetailListResourceAdapter(getContext(), linearLayoutHelper);
        adapters.add(mThemeResourceAdapter);

        this.recommendTitleHelper = new LinearLayoutHelper();
        ThemeDetailListRecommendHeaderAdapter recommendHeaderAdapter = new ThemeDetailListRecommendHeaderAdapter(getContext(), recommendTitleHelper);
        adapters.add(recommendHeaderAdapter);

        // A grid of two columns. With auto-expand off, a lone item in the last row keeps
        // single-column width instead of stretching across both.
        this.recommendHelper = new GridLayoutHelper(2);
        recommendHelper.setAutoExpand(false);
        recommendHelper.setPaddingLeft(DensityUtil.dp2px(getContext(), 16));
        recommendHelper.setPaddingRight(DensityUtil.dp2px(getContext(), 16));
        recommendHelper.setBgColor(Color.parseColor("#f5f5f5"));
        recommendHelper.setHGap(DensityUtil.dp2px(getContext(), 16));
        mRecommendAdapter = new ThemeDetailListRecommendAdapter(getContext(), recommendHelper);
        adapters.add(mRecommendAdapter);

        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        ThemeDetailListEndAdapter endAdapter = new ThemeDetailListEndAdapter(getContext(), singleLayoutHelper);
        adapters.add(endAdapter);

        // Passing false keeps each sub-adapter's view types separate, so the four adapters can use
        // the same type numbers without sharing holders.
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, false);
        delegateAdapter.setAdapters(adapters);

        mRecyclerView.setAdapter(delegateAdapter);

        // The resource adapter reports a viewed resource here. Its fields are forwarded unchanged
        // to the presenter and tagged as a resource-type history entry.
        mThemeResourceAdapter.setResourceBrowsingHistoryCallback(new ResourceBrowsingHistoryCallback() {
            @Override
            public void browsingHistoryCallback(ResourceModel resourceModel) {

                mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
                        resourceModel.getThemeId(),
                        resourceModel.getId(),
                        resourceModel.getImg(),
                        resourceModel.getName(),
                        resourceModel.getThemeType(),
                        resourceModel.getType(),
                        resourceModel.getFunction(),
                        resourceModel.getDemoUrl(),
                        resourceModel.isFree(),
                        resourceModel.getFunctionId(),
                        resourceModel.getResConnId());
            }
        });

        mThemeResourceAdapter.setOnActionListener(new ThemeDetailListResourceAdapter.OnActionListener() {
            @Override
            public void onActionItem(ResourceModel resourceModel) {

                // Dispatch is by resource type, then by function. A pair not listed here, such as
                // INSTRUMENTS with LEARN, does nothing.
                if (resourceModel.getType() == ResourceType.MV) {
                    if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                        mNavigator.navigateToMvLearn(getContext(), resourceModel);
                    } else if (resourceModel.getFunction() == ResourceFunction.RECORD) {
                        mNavigator.navigateToMvRecord(getContext(), resourceModel);
                    }
                } else if (resourceModel.getType() == ResourceType.STORY) {
                    if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                        mNavigator.navigateToStoryLearn(getContext(), resourceModel);
                    } else if (resourceModel.getFunction() == ResourceFunction.RECORD) {
                        mNavigator.navigateToStory(getContext(), resourceModel);
                    } else if (resourceModel.getFunction() == ResourceFunction.SPEAK) {
                        mNavigator.navigateToPicture(getContext(), resourceModel);
                    }
                } else if (resourceModel.getType() == ResourceType.INSTRUMENTS) {
                    if (resourceModel.getFunction() == ResourceFunction.WATCH) {
                        mNavigator.navigateToInstruments(getContext(), resourceModel);
                    }
                } else if (resourceModel.getType() == ResourceType.RHYTHM) {
                    if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                        mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);

                    } else if (resourceModel.getFunction() == ResourceFunction.SHOOT) {
                        // Shooting needs a logged-in user; without one the tap is ignored
                        // silently, with no permission prompt and no navigation.
                        if (!UserManager.getInstance().isLogined()) {
                            return;
                        }

                        RxPermissions rxPermissions = new RxPermissions(ThemeDetailListFragment.this);
                        // RxPermissions emits true only when storage, audio and camera are all
                        // granted. Any refusal ends here without opening the recorder.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (!aBoolean) {
                                            return;
                                        }
                                        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                                    }
                                });
                    }
                } else if (resourceModel.getType() == ResourceType.FINGER_RHYTHM) {
                    if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                        mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);

                    } else if (resourceModel.getFunction() == ResourceFunction.SHOOT) {
                        if (!UserManager.getInstance().isLogined()) {
                            return;
                        }

                        RxPermissions rxPermissions = new RxPermissions(ThemeDetailListFragment.this);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (!aBoolean) {
                                            return;
                                        }
                                        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                                    }
                                });
                    }
                }
            }

            @Override
            public void onActionNotPermission(ResourceModel resourceModel) {
                // A resource the user may not open leads to its payment page, but only when
                // someone is logged in.
                if (UserManager.getInstance().isLogined()) {
                    mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
                }
            }

            @Override
            public void onActionSupport(RecyclerView.ViewHolder viewHolder, ResourceModel model) {
                // Playback is stopped only when there is no user object at all. The like request
                // itself is sent only for a logged-in user.
                if (UserManager.getInstance().getUser() == null) {
                    GSYVideoManager.releaseAllVideos();
                }
                if (UserManager.getInstance().isLogined()) {
                    // The flag sent is the inverse of the current liked state, so each tap toggles
                    // it. The ViewHolder travels through the presenter and returns in
                    // supportSuccess so that row alone can be redrawn.
                    mPresenter.saveSupport(viewHolder, model.getThemeId(), model.getId(), model.getType(), model.getFunction(), !model.isLiked());
                }
            }

            @Override
            public void onActionShare(ResourceModel resourceModel) {
                // Playback stops before the login check, so a tap by a logged-out user still stops
                // any playing video.
                GSYVideoManager.releaseAllVideos();
                if (UserManager.getInstance().isLogined()) {
                    ShareDialog shareDialog = ShareDialog.newInstance(
                            resourceModel.getName(),
                            resourceModel.getDescription() == null ? "" : resourceModel.getDescription(),
                            resourceModel.getShareUrl(),
                            resourceModel.getImg());
                    shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(SharePlatformName sharePlatformName) {

                            SharePlatform sharePlatform;
                            // Library platform names are mapped onto the app's own platform
                            // constants. Moments, Weibo and QR code map one to one, and every
                            // other name is recorded as WE_CHAT.
                            switch (sharePlatformName) {
                                case WE_CHAT_MOMENTS:
                                    sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                                    break;
                                case SINA_WEIBO:
                                    sharePlatform = SharePlatform.SINA_WEI_BO;
                                    break;
                                case QR_CODE:
                                    sharePlatform = SharePlatform.QR_CODE;
                                    break;
                                default:
                                    sharePlatform = SharePlatform.WE_CHAT;
                                    break;
                            }
                            // A share record is saved only after the user picks a platform in the
                            // dialog. Dismissing the dialog records nothing.
                            mPresenter.saveShareRecord(
                                    resourceModel.getId(),
                                    resourceModel.getThemeType(),
                                    resourceModel.getType(),
                                    resourceModel.getFunction(),
                                    resourceModel.getName(),
                                    resourceModel.getImg(),
                                    resourceModel.getShareUrl(),
                                    resourceModel.getDescription(),
                                    sharePlatform);
                        }
                    });
                    shareDialog.show(getFragmentManager(), "share");
                }
            }

            @Override
            public void onActionReadRecord(RecyclerView.ViewHolder viewHolder, ResourceModel model) {
                // Read records are saved without a login check, unlike likes and shares. The
                // result returns through saveReadRecordSuccess with the same ViewHolder.
                ThemeDetailListFragment.this.mPresenter.saveResourceReadRecord(viewHolder,
                        model.getId(), model.getType());

            }

            @Override
            public void onActionBuy(ResourceModel resourceModel) {
                GSYVideoManager.releaseAllVideos();
                if (UserManager.getInstance().isLogined()) {
                    mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
                }
            }

        });

        mRecommendAdapter.setOnThemeRecommendAction(new ThemeDetailListRecommendAdapter.OnThemeRecommendAction() {
            @Override
            public void onThemeRecommendBuy(ThemeModel themeModel) {
                // Buying a recommended theme stops playback first, then opens the theme's payment
                // page only for a logged-in user.
                GSYVideoManager.releaseAllVideos();
                if (UserManager.getInstance().isLogined()) {
                    mNavigator.navigateToPayment(getContext(), themeModel.getPayUrl());
                }
            }

            @Override
            public void onTheme(ThemeModel themeModel) {
                GSYVideoManager.releaseAllVideos();
                // Opening a recommended theme starts a new detail screen and finishes this one, so
                // Back from the new theme does not return to this screen.
                mNavigator.navigateToThemeDetail(getContext(), themeModel.getId());
                getActivity().finish();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positions are read from the combined list, which the checks below compare with
                // the stored play and download positions.
                int firstVisibleItem = manager.findFirstVisibleItemPosition();
                int lastVisibleItem = manager.findLastVisibleItemPosition();

                // A negative play position means nothing is playing, so only downloads are
                // checked.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("learn")) {

                        // Example: rows 3 to 7 are visible and position 1 is playing, so 1 < 3 and
                        // the video is released. Position 5 would keep playing.
                        if (position < firstVisibleItem || position > lastVisibleItem) {

                            // A video in full-screen state keeps playing even when its row is off
                            // screen. Otherwise the resource rows are redrawn so they drop their
                            // playing state.
                            if (!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                mThemeResourceAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (GSYVideoManager.instance().getPlayTag().equals("watch")) {
                        if (position < firstVisibleItem || position > lastVisibleItem) {

                            if (!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                mThemeResourceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                // The same visibility test applies to the row whose download is in progress; a
                // negative value means none.
                int currentBindPosition = FileDownloadManager2.getImpl().getCurrentPosition();
                if (currentBindPosition >= 0) {
                    if (currentBindPosition < firstVisibleItem || currentBindPosition > lastVisibleItem) {
                        //如果正在下载，则暂停下载
                        FileDownloadManager2.getImpl().pauseAll();
                        mThemeResourceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists once onViewCreated has run. Redrawing here refreshes row state that
        // may have changed while the screen was hidden.
        if (mThemeResourceAdapter != null) {
            mThemeResourceAdapter.notifyDataSetChanged();
        }
        // The list is fetched again on every resume. Recommendations follow through
        // renderThemeResource, so both sections are reloaded each time.
        mPresenter.getThemeResourceList(mThemeModel.getId());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Downloads are paused and players released whenever the screen leaves the foreground,
        // matching the scroll-away rule.
        FileDownloadManager2.getImpl().pauseAll();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released again at view teardown, so no player outlives the views it drew into.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 显示loading视图
     */
    @Override
    public void showLoading() {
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
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showNoNetwork() {
    }

    @Override
    public void showContent() {
        multiStateView.showContentView();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void renderThemeResource(List<ResourceModel> result) {
        // Related themes are requested only after resources are set, so the recommendation grid is
        // always filled second.
        mThemeResourceAdapter.setThemeResourceCollection(result);
        mPresenter.getThemeRelation(mThemeModel.getId());
    }

    @Override
    public void renderThemeRecommend(Collection<ThemeModel> themeModels) {
        mRecommendAdapter.setThemeRelationCollection(themeModels);
    }

    @Override
    public void supportSuccess(RecyclerView.ViewHolder viewHolder, ResourceModel resourceModel) {
        // Redraws only the row whose like was toggled, using the holder that onActionSupport
        // passed to the presenter.
        mThemeResourceAdapter.uploadSupport(viewHolder, resourceModel);
    }

    @Override
    public void saveReadRecordSuccess(RecyclerView.ViewHolder viewHolder, ResourceModel model) {
        // Redraws only the row whose read record was saved, using the holder from
        // onActionReadRecord.
        mThemeResourceAdapter.uploadReadRecord(viewHolder, model);
    }


    private void onBackClick() {
        onBackPressed();
    }

    private void onBuyButton() {
        // The title-bar buy button does nothing when no user is logged in or no theme was
        // supplied; otherwise it opens the theme's payment page.
        if (UserManager.getInstance().isLogined()) {
            if (mThemeModel != null) {
                mNavigator.navigateToPayment(getContext(), mThemeModel.getPayUrl());
            }
        }
    }

}
