/*
 * Records when data for a key, such as an endpoint path, was last refreshed, so callers can skip
 * reloading within an interval. Every key is hashed with MD5Util.MD5 before it reaches
 * RefreshTimeDal, which does the storage. The setters stamp the current time and the current
 * user's id, while getRefreshTime, getDataId and isRefresh look records up by the hashed key
 * alone. One shared instance is created lazily and holds the single RefreshTimeDal.
 */
package com.landatix.musicalstories.presentation.utils;

import com.landatix.data.db.bean.RefreshTime;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.dal.RefreshTimeDal;
import com.landatix.musicalstories.utils.MD5Util;

import java.util.Date;

public class RefreshTimeUtil {
    public static final String KEY_URL_ROLE_RECORD_PROJECT_LIST = "RoleDubbing/GetDubbingList";
    public static final String KEY_URL_MESSAGE = "CommonMessage/GetUserMessage";
    public static final String KEY_URL_FRIEND = "Friends/GetUserFriends";
    public static final String KEY_URL_ROLE_RECORD_RESOURCE_SELECTED = "Course/GetUserAllCourseList";
    public static final String KEY_URL_ROLE_RECORD_PROJECT_DETAIL = "RoleDubbing/GetDubbingDetail";
    public static final String KEY_WE_CHAT_INVITE_TEMPLATE = "RoleDubbing/WxInviteTemplate";

    /**
     * Each interval is two hours: 2*60*60*1000 = 7,200,000 ms, which fits in int before widening
     * to long.
     */
    public static final long INTERVAL_MESSAGE = 2* 60 * 60 *1000;
    public static final long INTERVAL_FRIEND = 2* 60 * 60 *1000;
    public static final long INTERVAL_ROLE_RECORD_PROJECT_LIST = 2* 60 * 60 *1000;
    public static final long INTERVAL_ROLE_RECORD_PROJECT_DETAIL = 2* 60 * 60 *1000;
    public static final long INTERVAL_ROLE_RECORD_RESOURCE_SELECTED = 2* 60 * 60 *1000;
    public static final long INTERVAL_WE_CHAT_INVITE_TEMPLATE = 2* 60 * 60 *1000;

    private static volatile RefreshTimeUtil sInstance;
    private RefreshTimeDal mRefreshTimeDal;

    private RefreshTimeUtil() {
        mRefreshTimeDal = new RefreshTimeDal();
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static RefreshTimeUtil getInstance() {
        if (sInstance == null) {
            synchronized (RefreshTimeUtil.class) {
                if (sInstance == null) {
                    sInstance = new RefreshTimeUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Assumes UserManager has a current user; dataId is stored beside the timestamp and read back
     * by getDataId.
     */
    public void setRefreshTime(String key, long dataId) {
        long userId = UserManager.getInstance().getUser().getId();
        RefreshTime refreshTime = new RefreshTime();
        refreshTime.setUserId(userId);
        refreshTime.setUrl(MD5Util.MD5(key));
        refreshTime.setTime(new Date().getTime());
        refreshTime.setDataId(dataId);
        mRefreshTimeDal.save(refreshTime);
    }


    /**
     * Same as the two-argument form but never sets dataId.
     */
    public void setRefreshTime(String key) {
        long userId = UserManager.getInstance().getUser().getId();
        RefreshTime refreshTime = new RefreshTime();
        refreshTime.setUserId(userId);
        refreshTime.setUrl(MD5Util.MD5(key));
        refreshTime.setTime(new Date().getTime());
        mRefreshTimeDal.save(refreshTime);
    }

    public void deleteRefreshTime(String key) {
        mRefreshTimeDal.delete(MD5Util.MD5(key));
    }

    public void clear() {
        mRefreshTimeDal.deleteAll();
    }

    /**
     * Returns 0 when the key has no record.
     */
    public long getRefreshTime(String key) {
        RefreshTime refreshTime = mRefreshTimeDal.get(MD5Util.MD5(key));
        if (refreshTime == null) {
            return 0;
        } else {
            return refreshTime.getTime();
        }
    }

    /**
     * 0 also marks a missing record, so it can't be told apart from a stored dataId of 0.
     */
    public long getDataId(String key) {
        RefreshTime refreshTime = mRefreshTimeDal.get(MD5Util.MD5(key));
        if (refreshTime == null) {
            return 0;
        } else {
            return refreshTime.getDataId();
        }
    }

    /**
     * Elapsed time must strictly exceed interval: with interval 7,200,000, a record stamped at
     * 1,000 gives false at now 7,201,000 and true one millisecond later.
     */
    public boolean isRefresh(String key, long interval) {
        long userId = UserManager.getInstance().getUser().getId();
        RefreshTime refreshTime = mRefreshTimeDal.get(MD5Util.MD5(key));
        if (refreshTime == null) {
            return true;
        } else if ((new Date().getTime() - refreshTime.getTime()) < 0 || (new Date().getTime() - refreshTime.getTime()) - interval > 0) {
            // stored time lies in the future or the interval has elapsed
            return true;
        } else {
            return false;
        }
    }
}
