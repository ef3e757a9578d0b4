/*
 * Three-part contract for the Mine screen: View holds display callbacks, Presenter repeats those
 * plus data accessors, and Model supplies the cache size, avatar, name and the long from
 * loadUserValid. Presenter's four read methods have the same signatures as Model's.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.graphics.Bitmap;

/**
 * “我的”页面的契约：View显示，Presenter转发，Model读取用户信息和缓存大小
 */
public interface MineContract {

    interface View {
        void showPopupWindow();

        void setModifiedName(String modifiedName);

        void showModifyAvatarDialog();

        void setUserAvatar(Bitmap bitmap);

        void setCacheSize(int cacheSize);
    }

    interface Presenter {
        void showPopupWindow();

        void setModifiedName(String modifiedname);

        void showModifyAvatarDialog();

        void setUserAvatar(Bitmap b);

        int aquireCacheSize();

        void setCacheSize();

        String loadUserAvatar();

        String loadUserName();

        long loadUserValid();
    }

    interface Model {
        int aquireCacheSize();

        String loadUserAvatar();

        String loadUserName();

        long loadUserValid();
    }
}
