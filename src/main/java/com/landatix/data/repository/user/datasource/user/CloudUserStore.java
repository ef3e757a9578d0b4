/*
 * Network-backed UserStore that calls the user-center and main API services from HttpHelper. After
 * a successful login, default login, exit or nickname change, it writes the outcome into UserCache
 * and, for login, into the teacher and parent auth caches, then re-reads the user from UserCache
 * as the emitted UserEntity. Login takes two steps: an SMS login at the user center yields a
 * server token, which is then sent to the main API. getCurrentUser is not served here.
 */
package com.landatix.data.repository.user.datasource.user;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.BaseEntity;
import com.landatix.data.entity.ServerUserCenterLogin;
import com.landatix.data.entity.ServerUserCenterQrCodeLoginEntity;
import com.landatix.data.exception.RegisterException;
import com.landatix.data.exception.UserNotFoundException;
import com.landatix.data.net.HttpHelper;
import com.landatix.data.net.tpauth.mapper.ParentAuthResultMapper;
import com.landatix.data.net.tpauth.mapper.ParentFollowResultMapper;
import com.landatix.data.net.tpauth.mapper.TeacherAuthResultMapper;
import com.landatix.data.net.user.result.LoginResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

public class CloudUserStore implements UserStore {

    private final Context context;
    private final UserCache userCache;
    private final TeacherAuthCache teacherAuthCache;
    private final ParentAuthCache parentAuthCache;
    private final ParentFollowCache parentFollowCache;

    /**
     * The mappers are created here rather than injected; they turn the auth lists in a login
     * result into the entity lists the caches store.
     */
    private final TeacherAuthResultMapper teacherAuthResultMapper;
    private final ParentAuthResultMapper parentAuthResultMapper;
    private final ParentFollowResultMapper parentFollowResultMapper;

    public CloudUserStore(Context context, UserCache userCache,
                          TeacherAuthCache teacherAuthCache, ParentAuthCache parentAuthCache,
                          ParentFollowCache parentFollowCache) {
        this.context = context;
        this.userCache = userCache;
        this.teacherAuthCache = teacherAuthCache;
        this.parentAuthCache = parentAuthCache;
        this.parentFollowCache = parentFollowCache;

        this.teacherAuthResultMapper = new TeacherAuthResultMapper();
        this.parentAuthResultMapper = new ParentAuthResultMapper();
        this.parentFollowResultMapper = new ParentFollowResultMapper();
    }

    @Override
    public Flowable<String> getCurrentUser() {
        // Throws at call time, before any Flowable exists; the current user is only available
        // through DiskUserStore.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<UserEntity> login(String phone, String code, String cloudPushDeviceId) {
        // Device description sent with the main API login; the anonymous function below captures
        // this map and sends it unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("equipmentId", Build.SERIAL);
        params.put("name", Build.BRAND);
        params.put("systemName", "Android");
        params.put("systemVersion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("localizedModel", Build.FINGERPRINT);
        params.put("appVersion", "8.3");
        params.put("deviceToken", Build.SERIAL);
        params.put("cloudpushdeviceId", cloudPushDeviceId);
        return HttpHelper.getUserCenterService().smsLoginUserCenter(phone, code)
                .flatMap(new Function<ServerUserCenterLogin, Publisher<LoginResult>>() {
                    @Override
                    public Publisher<LoginResult> apply(ServerUserCenterLogin login) throws Exception {
                        // Only code 0 with non-null data continues. Any other code, or missing
                        // data, falls through to the throw, which ends the stream with an error
                        // carrying the server message.
                        if (login.getCode() == 0) {
                            ServerUserCenterLogin.Data data = login.getData();
                            if (data != null) {
                                String serverToken = data.getServerToken();
                                // Step two: the server token from the user center authenticates
                                // the main API login, and handleUserLogin runs on each result
                                // before it moves downstream.
                                return HttpHelper.getApiService().login(true, serverToken, params)
                                        .doOnNext(result -> handleUserLogin(result, phone, serverToken));
                            }
                        }
                        throw new Exception(login.getMsg());
                    }
                })
                .flatMap(result -> userCache.getUser());
    }

    /**
     * Runs inside doOnNext, so an exception here fails the whole login stream. The database is
     * initialised for the phone before the user and auth lists are written.
     */
    private void handleUserLogin(LoginResult result, String phone, String serverToken) {
        DBHelper.getInstance().initDatabase(context, phone);
        userCache.put(result, phone, serverToken);

        //同步权限关系
        List<TeacherAuthEntity> teacherAuthEntities = teacherAuthResultMapper.transform(result.getData()
                .getAuthFollowResult().getTeacherAuthList());
        // Evicting before each put replaces the teacher list wholesale, so entries from an earlier
        // login do not linger; the parent auth and follow caches below use the same pattern.
        teacherAuthCache.evictAll();
        teacherAuthCache.put(teacherAuthEntities);

        List<ParentAuthEntity> parentAuthEntities = parentAuthResultMapper.transform(result.getData()
                .getAuthFollowResult().getParentAuthList());
        parentAuthCache.evictAll();
        parentAuthCache.put(parentAuthEntities);

        List<ParentFollowEntity> parentFollowEntities = parentFollowResultMapper.transform(result.getData()
                .getAuthFollowResult().getParentFollowList());
        parentFollowCache.evictAll();
        parentFollowCache.put(parentFollowEntities);
    }

    @Override
    public Flowable<UserEntity> defaultLogin() {
        // A server login is attempted only when a current user is recorded; an empty or null value
        // becomes UserNotFoundException, delivered as a stream error.
        return userCache.getCurrentUser().flatMap(currentUser -> {
            if (TextUtils.isEmpty(currentUser)) {
                throw new UserNotFoundException();
            }
            return HttpHelper.getApiService().defaultLogin();
        }).doOnNext(result -> {
            // The cache is refreshed first so that the next step can read the phone from
            // getCacheUser.
            userCache.put(result);

        }).flatMap(result -> {
            DBHelper.getInstance().initDatabase(context, userCache.getCacheUser().getPhone());
            return userCache.getUser();
        });
    }

    @Override
    public Flowable<String> exit() {
        // Local logout happens only after the server replies with an item; if exitLogin errors,
        // the stored login and the database stay as they were.
        return HttpHelper.getApiService().exitLogin().doOnNext(entity -> {
            userCache.deleteCurrentLogin();
            DBHelper.getInstance().initDatabase(context);
        }).map(BaseEntity::getInfo);
    }

    @Override
    public Flowable<String> register(String phone, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("name", name);
        return HttpHelper.getApiService().register(map).map(entity -> {
            // An unsuccessful reply becomes a RegisterException with the server's info text; a
            // successful one emits that same info string.
            if (!entity.isSuccess()) {
                throw new RegisterException(entity.getInfo());
            }
            return entity.getInfo();
        });
    }

    @Override
    public Flowable<UserEntity> updateNickname(String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", nickname);
        // The cache is updated only after the server replies, and the emitted entity is re-read
        // from the cache.
        return HttpHelper.getApiService().updateNickname(map).doOnNext(result -> {
            userCache.updateUser(nickname);
        }).flatMap(result -> userCache.getUser());
    }

    @Override
    public Flowable<String> uploadAvatar(String filePath) {
        File file = new File(filePath);
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key embeds the file name: for a.png it reads file"; filename="a.png, so the part is
        // named file and carries that filename.
        map.put("file\"; filename=\"" + file.getName(), body);
        return HttpHelper.getApiService().uploadAvatar(map).map(entity -> {
            // A failed reply raises a bare Exception with no message; a successful one emits the
            // avatar value from the reply data.
            if (!entity.isSuccess()) {
                throw new Exception();
            }
            return entity.getData().getUserAvatar();
        });
    }

    @Override
    public Flowable<Boolean> qrCodeLogin(String qrCode) {
        return HttpHelper.getUserCenterService().qrCodeLogin(qrCode)
                .map(new Function<ServerUserCenterQrCodeLoginEntity, Boolean>() {
                    @Override
                    public Boolean apply(ServerUserCenterQrCodeLoginEntity entity) throws Exception {
                        // Any non-zero code fails the stream with the server message, so this
                        // never emits false.
                        if (entity.getCode() != 0) {
                            throw new Exception(entity.getMsg());
                        }

                        return true;
                    }
                });
    }
}
