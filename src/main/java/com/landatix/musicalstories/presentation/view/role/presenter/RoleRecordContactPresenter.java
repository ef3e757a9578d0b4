/*
 * Keeps the current user's history of phone numbers entered on the contact screen and feeds
 * lookups back to the view. addPhoneToHistory stamps a number with the user's id and the current
 * time and stores it through FriendHistoryDal. The other methods query, wipe or remove entries in
 * that same store. The lifecycle hooks do nothing.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import android.text.TextUtils;

import com.landatix.data.db.bean.FriendHistory;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.dal.FriendHistoryDal;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordContactView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RoleRecordContactPresenter extends BasePresenter<RoleRecordContactView> {

    private FriendHistoryDal mFriendHistoryDal = new FriendHistoryDal();

    @Inject
    public RoleRecordContactPresenter() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void addPhoneToHistory(String phone) {
        FriendHistory history = new FriendHistory();
        history.setPhone(phone);
        // UserManager must hold a user when this is called, because the id is read from it
        // directly.
        history.setUserId(UserManager.getInstance().getUser().getId());
        history.setTime(new Date().getTime());
        mFriendHistoryDal.save(history);
    }

    public void searchPhoneHistory(String phone) {
        if (TextUtils.isEmpty(phone)) {
            // An empty or null query renders null rather than an empty list, so the view must
            // handle null.
            mView.renderHistoryResult(null);
        } else {
            List<FriendHistory> list = mFriendHistoryDal.getHistory(phone);
            mView.renderHistoryResult(list);
        }
    }

    public void clearHistory() {
        mFriendHistoryDal.clear();
        // Renders an empty list so the view shows the cleared state. deleteHistory, by contrast,
        // does not refresh the view.
        mView.renderHistoryResult(new ArrayList<>());
    }

    public void deleteHistory(FriendHistory history) {
        mFriendHistoryDal.deleteHistory(history);
    }
}
