/*
 * Supplies the profile screen's data to a presenter. Avatar, name and validity come from the User
 * table, looked up by the configured current user id on every call. The cache size is the total of
 * the user's course and record download folders plus the app temp folder, in whole megabytes.
 * Nothing is kept between calls. The context is used for the toast shown when no current user is
 * set.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.config.PathConfig;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.gen.UserDao;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;

import java.io.File;
import java.text.DecimalFormat;

public class MineModel implements MineContract.Model {

    private Context mContext;
    public static final String SP_NAME_USER = "user";
    /**
     * 默认用户名
     */
    public static final String DEFAULT_NAME = "";
    private MinePresenter mPresenter;

    public MineModel(Context context, MinePresenter presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    @Override
    public int aquireCacheSize() {
        int cacheSize = 0;//单位M
        long userId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // An id of 0 is treated as no current user: a toast is shown and 0 is returned.
        if (userId != 0) {//计算缓存数据
            String courseDownLoadPath = PathConfig.COURSE_BASE_URL + File.separator + userId;
            String courseTempDownloadPath = courseDownLoadPath + File.separator + "temp" + File.separator + userId;
            String recordDownLoadPath = PathConfig.RECORD_BASE_URL + File.separator + userId;
            String recordTempDownloadPath = recordDownLoadPath + File.separator + "temp" + File.separator + userId;
            String appTempData = PathConfig.APP_TEMP_INFO_URL;

            // The temp folders lie inside the base folders and are counted with them. The byte counts
            // are summed as long and divided before the int cast, so only
            // megabytes are truncated: 3145728 bytes gives 3.
            cacheSize = (int) ((calculateCache(new File(courseDownLoadPath))
                    + calculateCache(new File(recordDownLoadPath)) + calculateCache(new File(appTempData))) / 1024 / 1024);
        } else {
            Toast.makeText(mContext, "获取当前用户信息失败", Toast.LENGTH_LONG).show();
        }
        return cacheSize;
    }

    @Override
    public String loadUserAvatar() {
        UserDao userDao = DbManager.getInstances().getDaoSession().getUserDao();
        User user = userDao.load(ConfigModelImpl.getConfigModel().getCurrentUserId());
        // Returns null when there is no row or no avatar, so callers must handle null.
        if (user != null && user.getUserAvatar() != null)
            return user.getUserAvatar();
        return null;
    }

    @Override
    public String loadUserName() {
        UserDao userDao = DbManager.getInstances().getDaoSession().getUserDao();
        User user = userDao.load(ConfigModelImpl.getConfigModel().getCurrentUserId());
        String userName = "";
        // A missing row and an empty stored name both fall back to DEFAULT_NAME.
        if (user != null) {
            userName = user.getUserName();
            if (!TextUtils.isEmpty(userName))
                return userName;
        }
        return DEFAULT_NAME;
    }

    @Override
    public long loadUserValid() {
        UserDao userDao = DbManager.getInstances().getDaoSession().getUserDao();
        User user = userDao.load(ConfigModelImpl.getConfigModel().getCurrentUserId());
        return user.getUserEndTime();
    }

    /**
     * 将数值格式化，保留两位小数点数值
     */
    private float formateCacheSize(float value) {
        // Rounds to two decimals by formatting and parsing back, for example 3.456 becomes 3.46.
        DecimalFormat fnum = new DecimalFormat("0.00");
        return Float.valueOf(fnum.format(value));
    }

    /**
     * 递归计算文件或目录的大小
     */
    public long calculateCache(File directory) {
        long cacheSize = 0;
        // A file counts its length and a directory the recursive sum of its children. A path that
        // does not exist counts 0 because it is neither a file nor a directory.
        if (directory.isFile()) {//如果是文件
            Logger.d("directory.length==" + directory.length());
            cacheSize = directory.length();
        } else if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    cacheSize += calculateCache(files[i]);
                }
            }
        }
        return cacheSize;
    }
}
