/*
 * Loads the user's friend list for the view, choosing between the local database and the network.
 * onLoad reads from the database when there is no network, or when the list was refreshed recently
 * and friends are stored locally; otherwise it fetches from the network. onRefresh and onLoadMore
 * always fetch, with action types 1 and 2. A successful, non-empty fetch records the refresh time
 * under the same key that onLoad checks, which keeps the next onLoad on the cached path.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import com.landatix.data.model.LocalFriendModel;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.presentation.dal.RoleRecordFriendHandler;
import com.landatix.musicalstories.presentation.utils.RefreshTimeUtil;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordFriendsListView;
import com.landatix.musicalstories.utils.NetUtil;

import java.util.List;

import javax.inject.Inject;

public class RoleRecordFriendsListPresenter extends BasePresenter<RoleRecordFriendsListView> {

    private RoleRecordFriendHandler mFriendHandler = new RoleRecordFriendHandler();

    @Inject
    public RoleRecordFriendsListPresenter() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // resume restarts nothing, so after pause the screen needs another onLoad or onRefresh to
        // load data.
        mFriendHandler.dispose();
    }

    @Override
    public void destroy() {

    }

    public void onLoad() {
        mView.showLoading();

        // Offline path: the database is the only source. Its errors just hide the loader without
        // calling onNetError.
        if (!NetUtil.hasNetwork(App.getContext())) {
            mFriendHandler.getFriendFromDb(new DefaultSubscriber<List<LocalFriendModel>>() {
                @Override
                public void onNext(List<LocalFriendModel> data) {
                    mView.hideLoading();
                    // A null list and an empty list both lead to the empty state.
                    if (data != null && data.size() > 0) {
                        mView.hideEmpty();
                        mView.renderFriendList(data);
                    } else {
                        mView.showEmpty();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    mView.hideLoading();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        } else {
            // Use the cached friends unless the list is older than two hours
            if (!RefreshTimeUtil.getInstance().isRefresh("Friends/GetUserFriends", 7200000L)
                    && mFriendHandler.isExistsFriend()) {
                // Both conditions are needed. A recent refresh time with no stored friends still
                // falls through to the network fetch below.
                mFriendHandler.getFriendFromDb(new DefaultSubscriber<List<LocalFriendModel>>() {
                    @Override
                    public void onNext(List<LocalFriendModel> data) {
                        mView.hideLoading();
                        if (data != null && data.size() > 0) {
                            mView.hideEmpty();
                            mView.renderFriendList(data);
                        } else {
                            mView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
            } else {
                // Stale or empty cache: fetches fresh data with action type 1, the same call
                // onRefresh makes.
                loadFriendsList(1);
            }
        }
    }

    public void onRefresh() {
        loadFriendsList(1);
    }

    public void onLoadMore() {
        loadFriendsList(2);
    }

    public void loadFriendsList(int actionType) {
        mFriendHandler.getFriendsList(actionType, new DefaultSubscriber<List<LocalFriendModel>>() {
            @Override
            public void onNext(List<LocalFriendModel> data) {
                mView.hideLoading();
                if (data != null && data.size() > 0) {
                    mView.hideEmpty();
                    mView.renderFriendList(data);

                    // Only a non-empty result stamps the refresh time. An empty reply leaves the
                    // cache stale, so the next onLoad fetches again.
                    RefreshTimeUtil.getInstance().setRefreshTime("Friends/GetUserFriends");
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                mView.hideLoading();
                // Unlike the database paths, a failed fetch also tells the view through
                // onNetError.
                mView.onNetError();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
