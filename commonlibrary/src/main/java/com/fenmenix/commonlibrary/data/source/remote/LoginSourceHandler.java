/*
 * Signs a user in through the remote API and caches the result in the local user table. login
 * sends a phone number plus device details, while defaultLogin calls the API with no arguments and
 * reuses the phone already stored for the returned user. On the io thread, both paths write the
 * response through saveUserToDb, mark that user as current in the config model, then read the row
 * back with getUserFromDb. The emitted LocalUserModel therefore comes from the database rather
 * than straight from the response, and it is delivered on the main thread.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import android.os.Build;

import com.fenmenix.commonlibrary.data.mode.local.LocalUserModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteUserModel;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.IUserDal;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Publisher;

public class LoginSourceHandler {
    private IUserDal mIUserDal;

    public LoginSourceHandler() {
        this.mIUserDal = new UserDalImpl();
    }

    public Flowable<LocalUserModel> login(final String phone) {
        // Request fields. The device serial fills both equipmentId and deviceToken, and appVersion
        // is a fixed string.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginId", phone);
        params.put("equipmentId", Build.SERIAL);
        params.put("name", Build.BRAND);
        params.put("systemName", "Android");
        params.put("systemVersion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("localizedModel", Build.FINGERPRINT);
        params.put("appVersion", "unknow");
        params.put("deviceToken", Build.SERIAL);
        return NetHelper.getInstance().getApiWrapper().login(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RemoteUserModel, Publisher<LocalUserModel>>() {
                    @Override
                    public Publisher<LocalUserModel> apply(RemoteUserModel model) throws Exception {
                        // Saving must come before the read on the next line, which looks the user
                        // up by the id just written.
                        saveUserToDb(model, phone);
                        return Flowable.just(getUserFromDb(model.getData().getUserId()));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<LocalUserModel> defaultLogin() {
        return NetHelper.getInstance().getApiWrapper().defaultLogin()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RemoteUserModel, Publisher<LocalUserModel>>() {
                    @Override
                    public Publisher<LocalUserModel> apply(@NonNull RemoteUserModel model) throws Exception {
                        // The phone is taken from the row already stored for this user id and
                        // written back unchanged, because defaultLogin has no phone argument of
                        // its own.
                        User user = mIUserDal.getUser(model.getData().getUserId());
                        saveUserToDb(model, user.getPhone());
                        return Flowable.just(getUserFromDb(model.getData().getUserId()));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    private void saveUserToDb(RemoteUserModel userModel, String phone) {
        // With a null response or missing data, both the save and the current-user update are
        // skipped.
        if (userModel != null && userModel.getData() != null) {
            RemoteUserModel.Data data = userModel.getData();
            User tempUser = new User(
                    data.getUserId(),
                    phone,
                    data.getUserName(),
                    data.getUserAvatar(),
                    data.getToken(),
                    data.getUserEndTime(),
                    data.getEpayUrl(),
                    data.getCommunityUrl());
            mIUserDal.saveUser(tempUser);
            ConfigModelImpl.getConfigModel().saveOrReplaceCurrentUserId(data.getUserId());
        }
    }

    /**
     * Copies the stored row field by field, so the phone returned is whatever was passed in at
     * save time.
     */
    private LocalUserModel getUserFromDb(long userId) {
        User user = mIUserDal.getUser(userId);
        LocalUserModel userModel = new LocalUserModel();
        userModel.setUserId(user.getUserId());
        userModel.setUserName(user.getUserName());
        userModel.setUserAvatar(user.getUserAvatar());
        userModel.setToken(user.getToken());
        userModel.setCommunityUrl(user.getCommunityUrl());
        userModel.setEpayUrl(user.getEpayUrl());
        userModel.setUserEndTime(user.getUserEndTime());
        userModel.setPhone(user.getPhone());
        return userModel;
    }

}
