package com.landatix.musicalstories.manager;

import com.landatix.base.model.UserModel;

/**
 * The signed-in user of this process. The splash's default login, login, the profile edits and
 * logout set it; everything else reads it. No user means nobody is signed in.
 */
public class UserManager {

    private static volatile UserManager sInstance;

    private UserModel mUser;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }
        return sInstance;
    }

    public UserModel getUser() {
        return mUser;
    }

    public void setUser(UserModel user) {
        this.mUser = user;
    }

    public boolean isLogined() {
        return mUser != null;
    }

    public boolean isLogged() {
        return isLogined();
    }
}
