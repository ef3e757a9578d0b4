/*
 * Loads the current user's friend list either from the server or from the local friends table, and
 * delivers it to the caller's subscriber as LocalFriendModel lists on the Android main thread. A
 * server fetch saves each received friend through RoleRecordFriendDal and then re-reads the whole
 * local table, so the caller gets local rows rather than the raw response. Local reads and text
 * searches run on the io scheduler inside Flowable.create. Only the server subscription goes into
 * the shared CompositeDisposable, which dispose() clears; anything added to it after that is
 * disposed at once.
 */
package com.landatix.musicalstories.presentation.dal;

import android.text.TextUtils;

import com.landatix.data.db.bean.Friends;
import com.landatix.data.model.LocalFriendModel;
import com.landatix.data.model.RemoteFriendsModel;
import com.landatix.data.net.HttpHelper;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.utils.RefreshTimeUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleRecordFriendHandler {
    /**
     * One DAL instance is shared by every method here, for both writes and reads.
     */
    private RoleRecordFriendDal mRoleRecordFriendDal = new RoleRecordFriendDal();
    /**
     * Holds the network subscription from getFriendsList so that dispose() can cancel it. Once
     * disposed it cannot be reused, so the handler is finished after dispose().
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Returns true only when the local table gives a non-null, non-empty list. The query runs on
     * the calling thread, unlike the other reads here.
     */
    public boolean isExistsFriend() {
        List<Friends> friendsList = mRoleRecordFriendDal.getFriendsList();
        if (friendsList != null && friendsList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A refreshType of 1 sends lastRefreshTime 0 and so asks for everything. Any other value sends
     * the time stored under "Friends/GetUserFriends", divided by 1000. The list emitted comes from
     * the whole local table after saving, so friends stored earlier are included too.
     */
    public void getFriendsList(int refreshType, DefaultSubscriber<List<LocalFriendModel>> subscriber) {
        Map<String, Object> param = new HashMap<>();
        param.put("refreshType", refreshType);
        if (refreshType == 1) {
            param.put("lastRefreshTime", 0L);
        } else {
            long refreshTime = RefreshTimeUtil.getInstance().getRefreshTime("Friends/GetUserFriends");

            // The integer division truncates: a stored 1,500,999 is sent as 1,500.
            param.put("lastRefreshTime", refreshTime / 1000);
        }
        // map runs on the io thread, so the database writes in saveFriend happen off the main
        // thread, and observeOn moves only the final list to the main thread. subscribeWith
        // returns the subscriber it was given, and that is what gets tracked for disposal.
        DefaultSubscriber<List<LocalFriendModel>> disposable = HttpHelper.getApiService().getFriendsList(param).subscribeOn(Schedulers.io()).map(new Function<RemoteFriendsModel, List<LocalFriendModel>>() {
            @Override
            public List<LocalFriendModel> apply(RemoteFriendsModel remoteFriendsModel) throws Exception {
                if (remoteFriendsModel != null) {
                    // Each received friend is written before the local table is read back.
                    for (RemoteFriendsModel.RemoteFriends remoteFriends : remoteFriendsModel.getData()) {
                       saveFriend(remoteFriends);
                    }
                }
                // This read comes after every save, so the list holds both the older rows and the
                // ones just written.
                return getFriendListFromLocalDb();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);

        mDisposable.add(disposable);
    }

    /**
     * Reads the whole local table on the io thread, emits it once and completes. An empty table
     * gives an empty list, not null. This subscription is not added to mDisposable.
     */
    public void getFriendFromDb(DefaultSubscriber<List<LocalFriendModel>> subscriber) {
        Flowable.create(new FlowableOnSubscribe<List<LocalFriendModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalFriendModel>> e) throws Exception {

                e.onNext(getFriendListFromLocalDb());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Null or empty text lists every friend; otherwise the filtering is done by
     * getFriendsListByCondition. The rows are mapped the same way as in getFriendListFromLocalDb.
     */
    public void searchFriendsFromDb(final String text, DisposableSubscriber<List<LocalFriendModel>> subscriber) {
        Flowable.create(new FlowableOnSubscribe<List<LocalFriendModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalFriendModel>> e) throws Exception {
                List<Friends> friendsList;
                if (TextUtils.isEmpty(text)) {
                    friendsList = mRoleRecordFriendDal.getFriendsList();
                } else {
                    friendsList = mRoleRecordFriendDal.getFriendsListByCondition(text);
                }

                List<LocalFriendModel> localFriendModels = new ArrayList<>();
                // A null or empty query result still emits an empty list.
                if (friendsList != null && friendsList.size() > 0) {
                    for (Friends friends : friendsList) {
                        localFriendModels.add(mapper(friends));
                    }
                }

                e.onNext(localFriendModels);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Copies phone, name and avatar from the server record and stamps the row with the current
     * user's id. friendTime, joinCount and participation are set only when extra is present;
     * otherwise they keep the bean's defaults. The insert-or-update rule belongs to
     * RoleRecordFriendDal.save.
     */
    private void saveFriend(RemoteFriendsModel.RemoteFriends remoteFriends) {
        Friends friends = new Friends();
        friends.setPhone(remoteFriends.getPhone());
        friends.setName(remoteFriends.getName());
        friends.setAvatar(remoteFriends.getAvatar());
        friends.setUserId(UserManager.getInstance().getUser().getId());
        RemoteFriendsModel.Extra extra = remoteFriends.getExtra();
        if (extra != null) {
            friends.setFriendTime(extra.getFriendTime());
            friends.setJoinCount(extra.getJointCount());
            friends.setParticipation(extra.getParticipation());
        }
        mRoleRecordFriendDal.save(friends);
    }

    /**
     * Shared by getFriendsList and getFriendFromDb. It always builds a new list, which is empty
     * when the DAL returns null or no rows.
     */
    private List<LocalFriendModel> getFriendListFromLocalDb() {
        List<Friends> friendsList = mRoleRecordFriendDal.getFriendsList();
        List<LocalFriendModel> localFriendModels = new ArrayList<>();
        if (friendsList != null && friendsList.size() > 0) {
            for (Friends friends : friendsList) {
                localFriendModels.add(mapper(friends));
            }
        }
        return localFriendModels;
    }


    /**
     * The stored name becomes the nickname, and userId is not copied into the view model.
     */
    private LocalFriendModel mapper(Friends friends) {
        LocalFriendModel localFriendModel = new LocalFriendModel();
        localFriendModel.setPhone(friends.getPhone());
        localFriendModel.setAvatar(friends.getAvatar());
        localFriendModel.setNickname(friends.getName());
        localFriendModel.setJoinCount(friends.getJoinCount());
        localFriendModel.setParticipation(friends.getParticipation());
        localFriendModel.setFriendTime(friends.getFriendTime());
        return localFriendModel;
    }

    /**
     * Cancelling the tracked network subscription stops both its map step and the delivery. The
     * isDisposed check skips the call when it has already been disposed.
     */
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
