/*
 * Searches the locally stored friends by a key and shows the matches or an empty state. Each
 * searchFriends call makes a new subscriber, adds it to a CompositeDisposable and hands it to the
 * handler's database search. destroy clears the composite, which disposes every search still
 * attached, so late results no longer reach the view.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import com.landatix.data.model.LocalFriendModel;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.presentation.dal.RoleRecordFriendHandler;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordFriendsSearchView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

public class RoleRecordFriendsSearchPresenter extends BasePresenter<RoleRecordFriendsSearchView> {

    private RoleRecordFriendHandler mFriendHandler = new RoleRecordFriendHandler();

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public RoleRecordFriendsSearchPresenter() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }

    public void searchFriends(String key) {
        DisposableSubscriber<List<LocalFriendModel>> subscriber = new DisposableSubscriber<List<LocalFriendModel>>() {

            @Override
            public void onNext(List<LocalFriendModel> list) {
                // A null list and an empty list both lead to the empty state.
                if (list != null && list.size() > 0) {
                    mView.hideEmpty();
                    mView.renderFriendList(list);
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors show the empty state, the same as a search with no matches.
                mView.showEmpty();
            }

            @Override
            public void onComplete() {

            }
        };
        // Added before the search starts so destroy can dispose it. A new search does not cancel
        // earlier ones; they all stay in the composite until destroy.
        mDisposables.add(subscriber);
        mFriendHandler.searchFriendsFromDb(key, subscriber);
    }
}
