/*
 * Shows one list of resources for a single type and function, fed by ResourceListPresenter and
 * drawn through ResourceAdapterHelper inside a multi-state container. newInstance stores the type,
 * the function and two position flags as arguments; onCreate injects dependencies and reads them
 * back; onViewCreated binds views, attaches the presenter and builds the list. Each resume while
 * the fragment is not hidden asks the presenter for the list, which answers through the show
 * methods and renderResourceList. Row actions lead to navigation, permission requests, payment,
 * sharing or presenter saves, and the presenter's success callbacks pass the row holder back to
 * the adapter. Video and downloads stop on pause, on hide and when their row scrolls off screen.
 */
package com.landatix.musicalstories.ui.resource;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.ShareDialog;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;
import com.library.videoplayer.GSYVideoManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Collection;

public class ResourceListFragment extends PresenterFragment<ResourceListPresenter>
        implements ResourceListView {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_POSITION_FIRST = "isFirst";
    private static final String ARG_POSITION_LAST = "isLast";
    private static final String ARG_RESOURCE_TYPE = "resource_type";
    private static final String ARG_RESOURCE_FUNCTION = "resource_function";

    @Override
    protected int layout() {
        return R.layout.fragment_resource_list;
    }

    /**
     * Filled from the arguments in onCreate; they stay false and null when the fragment has no
     * arguments.
     */
    private boolean mIsFirstPosition;
    private boolean mIsLastPosition;
    private ResourceType mResourceType;
    private ResourceFunction mResourceFunction;

    private SimpleMultiStateView multiStateView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView, so renderResourceList, supportSuccess and saveReadRecordSuccess
     * only work after onViewCreated has run.
     */
    private ResourceAdapterHelper mResourceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            this.mIsFirstPosition = getArguments().getBoolean(ARG_POSITION_FIRST);
            this.mIsLastPosition = getArguments().getBoolean(ARG_POSITION_LAST);
            this.mResourceType = (ResourceType) getArguments().getSerializable(ARG_RESOURCE_TYPE);
            this.mResourceFunction = (ResourceFunction) getArguments().getSerializable(ARG_RESOURCE_FUNCTION);
        }
    }

    private void findView(View view) {
        multiStateView = view.findViewById(R.id.multiStateView);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first: initRecyclerView dereferences multiStateView and mRecyclerView,
        // and the show methods do nothing while multiStateView is null.
        this.findView(view);
        // The view is attached here, ahead of the first list request, which comes later in
        // onResume.
        mPresenter.setView(this);

        initRecyclerView();
        initRefresh();
    }

    private void initRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only while the fragment is actually shown. A hidden
        // fragment fetches nothing. isVisible() would also need a window, which a restored screen
        // has not yet got at its first resume.
        if (!this.isHidden()) {
            mPresenter.getResourceList(mResourceType, mResourceFunction);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both calls go through shared singletons, so they act on every tracked download and
        // player, not only this list's rows.
        FileDownloadManager2.getImpl().pauseAll();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Video is released again because the rows holding the players are going away; downloads
        // are left to onPause.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The arguments Bundle survives re-creation by the fragment manager, which is why type and
     * function travel in it rather than through a constructor.
     */
    public static ResourceListFragment newInstance(boolean isFirst, boolean isLast,
                                                   ResourceType type, ResourceFunction function) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_POSITION_FIRST, isFirst);
        args.putBoolean(ARG_POSITION_LAST, isLast);
        args.putSerializable(ARG_RESOURCE_TYPE, type);
        args.putSerializable(ARG_RESOURCE_FUNCTION, function);
        ResourceListFragment fragment = new ResourceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {
        // The null check covers presenter calls that arrive before onViewCreated has bound
        // multiStateView.
        if (multiStateView != null) {
            multiStateView.showLoadingView();
        }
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
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {
        if (multiStateView != null) {
            multiStateView.showEmptyView();
        }
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showNoNetwork() {
        if (multiStateView != null) {
            multiStateView.showNoNetworkView();
        }
    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showContent() {
        if (multiStateView != null) {
            multiStateView.showContentView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding acts here; becoming visible again sends no request, and the next list load
        // comes from onResume.
        if (hidden) {
            FileDownloadManager2.getImpl().pauseAll();
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void renderResourceList(Collection<ResourceModel> entityCollection) {
        // The presenter's collection goes straight to the adapter, with no filtering by type or
        // function here.
        this.mResourceAdapter.setResourceCollection(entityCollection);
    }

    private void initRecyclerView() {

        // The retry button is in the no-network layout, so its click is wired when that layout
        // reaches this listener; it repeats the same type-and-function request that onResume
        // makes.
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View view) {
                switch (viewState) {
                    // state whose layout holds the retry button
                    case MultiStateView.STATE_NO_NETWORK:
                        view.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.getResourceList(mResourceType, mResourceFunction);
                            }
                        });
                        break;
                }

            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 分隔线
        HorizontalDividerItemDecoration divider =
                new HorizontalDividerItemDecoration.Builder(this.getContext())
                        .size(DensityUtil.dp2px(this.getContext(), 8))
                        .color(Color.parseColor("#ebebeb"))
                        .build();
        // Rows are separated by an 8 dp band, converted to pixels for the screen density.
        mRecyclerView.addItemDecoration(divider);

        this.mResourceAdapter = new ResourceAdapterHelper(this.getContext());
        mRecyclerView.setAdapter(mResourceAdapter);

        // Routes each row action by the model's type and function, e.g. STORY with SPEAK opens the
        // picture screen; a combination with no branch, such as INSTRUMENTS with LEARN, does
        // nothing.
        mResourceAdapter.setOnItemActionListener(new ResourceAdapterHelper.OnItemActionListener() {
            @Override
            public void onActionItem(ResourceModel resourceModel) {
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
                        // Recording needs a logged-in user; without one the tap is ignored, before
                        // any permission prompt.
                        if (!UserManager.getInstance().isLogined()) {
                            return;
                        }
                        RxPermissions rxPermissions = new RxPermissions(ResourceListFragment.this);
                        // Storage, microphone and camera are requested together. RxPermissions
                        // request emits a single true only when all three are granted, so denying
                        // any one of them blocks the navigation.
                        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.RECORD_AUDIO,
                                android.Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) {
                                    return;
                                }
                                mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                            }
                        });
                    }
                } else if (resourceModel.getType() == ResourceType.FINGER_RHYTHM) {
                    // FINGER_RHYTHM shares both navigation targets with RHYTHM; the two branches
                    // differ only in the type they test.
                    if (resourceModel.getFunction() == ResourceFunction.LEARN) {
                        mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
                    } else if (resourceModel.getFunction() == ResourceFunction.SHOOT) {
                        if (!UserManager.getInstance().isLogined()) {
                            return;
                        }
                        RxPermissions rxPermissions = new RxPermissions(ResourceListFragment.this);
                        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.RECORD_AUDIO,
                                android.Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) {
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
                // Playback stops before leaving for payment; the payment page opens only for a
                // logged-in user, with the model's pay URL.
                GSYVideoManager.releaseAllVideos();
                if (UserManager.getInstance().isLogined()) {
                    mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
                }
            }

            @Override
            public void onActionTheme(ResourceModel resourceModel) {
                GSYVideoManager.releaseAllVideos();
                mNavigator.navigateToThemeDetail(getContext(), resourceModel.getThemeId());
            }

            @Override
            public void onActionSupport(RecyclerView.ViewHolder holder, ResourceModel resourceModel) {
                // Playback is released only when there is no user object. The like request goes
                // out only when logged in, with the liked flag inverted, so a liked item is sent
                // false and an unliked one true.
                if (UserManager.getInstance().getUser() == null) {
                    GSYVideoManager.releaseAllVideos();
                }
                if (UserManager.getInstance().isLogined()) {
                    mPresenter.saveSupport(holder, resourceModel.getThemeId(),
                            resourceModel.getId(),
                            resourceModel.getType(),
                            resourceModel.getFunction(),
                            !resourceModel.isLiked());
                }
            }

            @Override
            public void onActionShare(ResourceModel resourceModel) {
                GSYVideoManager.releaseAllVideos();
                shareResource(resourceModel);
            }

            @Override
            public void onActionReadRecord(RecyclerView.ViewHolder holder, ResourceModel resourceModel) {
                // The read record sends the type as its numeric value, whereas saveSupport
                // receives the enum.
                mPresenter.saveResourceReadRecord(holder, resourceModel.getId(), resourceModel.getType().getValue());
            }

            @Override
            public void onActionBuy(ResourceModel resourceModel) {
                // Same handling as onActionNotPermission: release playback, then open payment only
                // for a logged-in user.
                GSYVideoManager.releaseAllVideos();
                if (UserManager.getInstance().isLogined()) {
                    mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
                }
            }
        });

        mResourceAdapter.setResourceBrowsingHistoryCallback(new ResourceBrowsingHistoryCallback() {
            @Override
            public void browsingHistoryCallback(ResourceModel model) {
                // Copies the model's fields into a resource-type browsing-history record through
                // the presenter.
                mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, model.getThemeId(),
                        model.getId(),
                        model.getImg(),
                        model.getName(),
                        model.getThemeType(),
                        model.getType(),
                        model.getFunction(),
                        model.getDemoUrl(),
                        model.isFree(),
                        model.getFunctionId(),
                        model.getResConnId()
                );
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Recomputed on each scroll event; together they bound the rows counted as on screen,
            // inclusive at both ends.
            int firstVisibleItemPosition, lastVisibleItemPosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast holds because initRecyclerView installs a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // 监听视频播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放视频对应的adapter位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("watch")
                            && (position < firstVisibleItemPosition || position > lastVisibleItemPosition)) {
                        // With rows 3 to 7 on screen and playback at position 9, the player is
                        // released and the rows are redrawn, but not while the video is full
                        // screen. Only the tags watch and learn are checked, and both get the same
                        // treatment.
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            mResourceAdapter.notifyDataSetChanged();
                        }
                    }else if (GSYVideoManager.instance().getPlayTag().equals("learn")
                            && (position < firstVisibleItemPosition || position > lastVisibleItemPosition)) {
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            mResourceAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // pause downloads when their item scrolls out of view
                int currentTag = FileDownloadManager2.getImpl().getCurrentPosition();
                // Same rule for downloads: a negative position means no row is tracked. When the
                // tracked row leaves the visible range, all downloads pause and the rows are
                // rebound so they show the new state.
                if (currentTag >= 0) {
                    if (currentTag < firstVisibleItemPosition || currentTag > lastVisibleItemPosition) {
                        FileDownloadManager2.getImpl().pauseAll();
                        mResourceAdapter.notifyDataSetChanged();
                    }
                }
            }

        });
    }

    private void shareResource(final ResourceModel resourceModel) {
        // Sharing is offered only to a logged-in user; otherwise the tap does nothing beyond the
        // video release in onActionShare.
        if (UserManager.getInstance().isLogined()) {
            // The dialog gets an empty string for a missing description, but saveShareRecord below
            // receives the raw value, which may be null.
            ShareDialog shareDialog = ShareDialog.newInstance(
                    resourceModel.getName(),
                    resourceModel.getDescription() == null ? "" : resourceModel.getDescription(),
                    resourceModel.getShareUrl(),
                    resourceModel.getImg()
            );
            shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                @Override
                public void onItemClick(SharePlatformName type) {
                    SharePlatform sharePlatform;
                    // WE_CHAT_MOMENTS, SINA_WEIBO and QR_CODE map one to one; every other platform
                    // name falls back to WE_CHAT.
                    switch (type) {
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

                    // The share record is saved only when a platform is picked in the dialog, not
                    // when the dialog is opened.
                    mPresenter.saveShareRecord(resourceModel.getId(),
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
            shareDialog.show(getChildFragmentManager(), "share");
        }
    }

    @Override
    public void supportSuccess(RecyclerView.ViewHolder holder, ResourceModel resourceEntity) {
        // Success callback for saveSupport: the holder passed out in onActionSupport comes back
        // with the saved model and is handed to the adapter.
        this.mResourceAdapter.uploadSupport(holder, resourceEntity);
    }

    @Override
    public void saveReadRecordSuccess(RecyclerView.ViewHolder holder, ResourceModel entity) {
        // Same round trip for saveResourceReadRecord, returning the holder given in
        // onActionReadRecord.
        this.mResourceAdapter.uploadReadRecord(holder, entity);
    }
}
