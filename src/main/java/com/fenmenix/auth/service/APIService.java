/*
 * Runs the real-name authentication flow: it fetches and submits a user's identity record to the
 * backend, and for some levels runs a face check on an external face API first. Submitted fields
 * are turned into JSON and AES-encrypted, and responses are decrypted back into AuthModel and
 * stored in AuthCache. A level 1 or 2 submission first passes a face check, then uploads the ID
 * and face images to OSS, replaces the local paths in the model with the uploaded URLs, and posts
 * the encrypted record. The access token and auth settings are fetched once and then kept in the
 * singleton's fields for reuse.
 */
package com.fenmenix.auth.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenmenix.auth.Config;
import com.fenmenix.auth.cache.AuthCache;
import com.fenmenix.auth.exception.AuthException;
import com.fenmenix.auth.model.AccessToken;
import com.fenmenix.auth.model.AuthLevel;
import com.fenmenix.auth.model.AuthModel;
import com.fenmenix.auth.model.AuthResponseResult;
import com.fenmenix.auth.model.AuthSetting;
import com.fenmenix.auth.model.AuthState;
import com.fenmenix.auth.model.FaceCompare;
import com.fenmenix.auth.model.PoliceCheck;
import com.fenmenix.auth.model.ResponseResult;
import com.fenmenix.auth.utils.EncryptUtils;
import com.fenmenix.auth.utils.FileBase64Encoder;
import com.fenmenix.oss.OSSManager;
import com.fenmenix.oss.OSSUploadEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 功能描述: 接口服务
 */
public class APIService {

    private static final String BASE = "http://auth-api.example";

    private static final String BASE_URL = BASE + "/api/";
    /**
     * Handed to OSSManager.initConfig before each upload, together with the endpoint and files
     * domain from AuthSetting.
     */
    private static final String ALIYUN_OSS_STS = BASE + "/api/v2/CommonSettings/GetAuthorizationInfo";
    /**
     * Token endpoint called with the client_credentials grant; its result is cached in
     * mAccessToken.
     */
    private static final String ACCESS_TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token";

    /**
     * Face endpoints are called with the access token appended as a query parameter.
     */
    private static final String POLICE_VERIFY_URL = "https://aip.baidubce.com/rest/2.0/face/v3/person/verify";
    private static final String FACE_COMPARE_URL = "https://aip.baidubce.com/rest/2.0/face/v3/match";

    /**
     * Built once at class load, so it carries whatever Config.appType holds at that moment.
     */
    public static final String AUTH_AGREEMENT_URL = BASE + "/H5/AuthAgreement.html?apptype=" + Config.appType;

    /**
     * Empty until the first successful token request, then reused by every later face check for
     * the life of the singleton.
     */
    private String mAccessToken;

    /**
     * Key and IV are used as raw bytes by both encrypt and decryptAuth with AES/CBC/PKCS5Padding,
     * so they must match the backend's for requests and responses to round-trip.
     */
    private String AES_KEY = "AES_KEY_16_BYTES";

    private String AES_IV = "AES_IV__16_BYTES";

    /**
     * Null until authSettingObservable first succeeds; after that the cached settings supply the
     * bucket, path and endpoint for every upload.
     */
    private AuthSetting mAuthSetting;

    /**
     * Receives each model read from or accepted by the server, keyed by user id.
     */
    private AuthCache mAuthCache;

    private HttpAPI mHttpAPI;

    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a half-built
     * service to another thread.
     */
    private static volatile APIService instance;

    private interface HttpAPI {

        /**
         * 获取实名信息
         */
        @POST("v2/UserAuth_CommonApi/GetUserAuthInfoEncode")
        Flowable<AuthResponseResult<String>> authInfo(@Header("ServerUserId") long userId,
                                                      @Header("AuditedLevel") int auditedLevel,
                                                      @Header("appType") int appType);

        /**
         * 获取实名配置
         */
        @POST("v2/CommonSettings/GetAuthInfoSettings")
        Flowable<AuthResponseResult<AuthSetting>> authSettings();

        /**
         * 提交实名信息
         */
        @FormUrlEncoded
        @POST("v2/UserAuth_CommonApi/SubmitUserAuthInfoEncode ")
        Flowable<AuthResponseResult<String>> postAuthInfo(@Header("ServerUserId") long userId,
                                                          @Header("AuditedLevel") int auditedLevel,
                                                          @Header("appType") int appType,
                                                          @Field("encodeData") String encodeData);

        /**
         * 百度AccessToken
         */
        @FormUrlEncoded
        @POST
        Flowable<AccessToken> accessTokenWithAkSk(@Url String url,
                                                  @Field("grant_type") String grantType,
                                                  @Field("client_id") String apiKey,
                                                  @Field("client_secret") String appKey);

        /**
         * 人脸识别（百度API）
         */
        @FormUrlEncoded
        @POST
        Flowable<ResponseResult<PoliceCheck>> policeVerify(@Url String url, @FieldMap Map<String, Object> params);

        /**
         * 人脸比对（百度API）
         */
        @POST
        Flowable<ResponseResult<FaceCompare>> faceCompare(@Url String url, @Body List<Map<String, Object>> body);
    }

    /**
     * The unsynchronized check avoids locking once the instance exists, and the second check
     * inside the lock stops two threads that both saw null from each building a service.
     */
    public static APIService getInstance() {
        if (instance == null) {
            synchronized (APIService.class) {
                if (instance == null) {
                    instance = new APIService();
                }
            }
        }

        return instance;
    }

    /**
     * Private so that getInstance is the only way in; builds the cache and the Retrofit proxy
     * once.
     */
    private APIService() {
        mAuthCache = new AuthCache();

        mHttpAPI = createRetrofit().create(HttpAPI.class);
    }

    /**
     * Connect, write and read each time out after 60 seconds, and this applies to every call,
     * including the image-bearing face requests.
     */
    private OkHttpClient createClient() {
        // Logging Interceptor; request bodies carry credentials and identity data, so nothing is logged.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE);

        // Define the Custom OkHttpClient
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
    }

    /**
     * Gson converts JSON bodies in both directions, and the RxJava2 adapter lets HttpAPI methods
     * return Flowable.
     */
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(createClient())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Unwraps a face-service response: any non-zero error code becomes an AuthException carrying
     * that code and message. Code 0 returns the result, which may still be null, so callers check
     * it.
     */
    private <T> T parseResult(ResponseResult<T> result) throws AuthException {
        if (result.getErrorCode() != 0) {
            throw new AuthException(result.getErrorCode(), result.getErrorMsg());
        }

        return result.getResult();
    }

    /**
     * 获取实名信息
     * @param context 上下文
     * @param userId 用户Id
     * @param authLevel 实名等级
     * @param appType 系统平台
     * @return 实名数据
     */
    public Flowable<AuthModel> authInfo(Context context, long userId, int authLevel, int appType) {
        // Runs on the io scheduler and delivers on the main thread; a non-zero code fails the
        // stream, otherwise the encrypted data is decrypted, cached for the user and emitted.
        return mHttpAPI.authInfo(userId, authLevel, appType)
                .map((result) -> {
                    if (result.getCode() != 0) throw new AuthException(result.getMsg());
                    AuthModel model = decryptAuth(result.getData());
                    mAuthCache.put(context, userId, model);
                    return model;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交实名信息
     * @param context 上下文
     * @param userId 用户Id
     * @param appType 系统平台
     * @param model 实名认证信息
     */
    public Flowable<AuthModel> auth(Context context, long userId, int appType, AuthModel model) {
        // Both face checks either emit true or fail with an error, so on failure no upload or
        // submission happens.
        if (model.getLevel() == AuthLevel.LEVEL_1) {
            return policeVerifyObservable(model.getName(), model.getIdNumber(), model.getFaceImg())
                    .filter((b) -> b)
                    .flatMap((b) -> postAuthInfo(context, userId, appType, model))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (model.getLevel() == AuthLevel.LEVEL_2) {
            // Level 2 compares the ID front image with the face image instead of running the
            // police check.
            return faceCompareObservable(model.getFrontImg(), model.getFaceImg())
                    .filter((b) -> b)
                    .flatMap((b) -> postAuthInfo(context, userId, appType, model))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Level 3 and any other level skip face checks and go straight to upload and
            // submission.
            return postAuthInfo(context, userId, appType, model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 上传图片并提交实名信息
     * @param context 上下文
     * @param userId 用户Id
     * @param appType 系统平台
     * @param model 实名认证信息
     */
    private Flowable<AuthModel> postAuthInfo(Context context, long userId, int appType, AuthModel model) {
        // Replaces local image paths in the caller's model with the uploaded URLs, mutating it in
        // place, by matching the file names chosen in uploadObservable. When faceImg is empty no
        // face image is uploaded, and that field keeps its value.
        return uploadObservable(context, userId, model.getFrontImg(), model.getBackImg(), model.getFaceImg())
                .flatMap((list) -> {
                    // A URL that matches none of the three suffixes is ignored, leaving its field
                    // untouched.
                    for (String url : list) {
                        if (url.endsWith("front.jpg")) {
                            model.setFrontImg(url);
                        } else if (url.endsWith("back.jpg")) {
                            model.setBackImg(url);
                        } else if (url.endsWith("user.jpg")){
                            model.setFaceImg(url);
                        }
                    }
                    // Called inside flatMap, so the payload is built only after the uploads finish
                    // and carries the new URLs; the accepted model is then cached.
                    return postAuthToServerObservable(context, userId, appType, model)
                            .map((m) -> {
                                mAuthCache.put(context, userId, m);
                                return m;
                            });
                });
    }

    /**
     * 提交实名信息到服务器
     */
    private Flowable<AuthModel> postAuthToServerObservable(Context context, long userId, int appType, AuthModel model) {
        // Keys are the backend's field names; the whole map is serialized to JSON and encrypted
        // into the single encodeData form field.
        Map<String, Object> map = new HashMap<>();
        map.put("credentialsNum", model.getIdNumber());
        map.put("credentialsType", model.getType());
        map.put("fullName", model.getName());
        map.put("birthDay", model.getBirthday());
        map.put("sex", model.getGender());
        map.put("validDateFrom", model.getSignDate());
        map.put("validDateTo", model.getExpiryDate());
        map.put("frontImageUrl", model.getFrontImg());
        map.put("backImageUrl", model.getBackImg());
        map.put("collectedFaces", model.getFaceImg());

        String encodeData = encrypt(map);

        // The submitted level travels in the AuditedLevel header, not in the encrypted payload.
        return mHttpAPI.postAuthInfo(userId, model.getLevel(), appType, encodeData)
                .map((result) -> {
                    if (result.getCode() != 0) throw new AuthException(result.getMsg());
                    AuthModel m = decryptAuth(result.getData());
                    // When the reply decrypts to STATE_NONE, the submitted model is returned
                    // instead, with a state derived from its level. Level 1 or 2, which passed a
                    // face check in auth, counts as checked; level 3 goes under review; any other
                    // level keeps its state. Otherwise the server's record is returned.
                    if (m.getState() == AuthState.STATE_NONE) {
                        if (model.getLevel() == AuthLevel.LEVEL_1 || model.getLevel() == AuthLevel.LEVEL_2) {
                            model.setState(AuthState.STATE_CHECKED);    // 已认证
                        } else if (model.getLevel() == AuthLevel.LEVEL_3) {
                            model.setState(AuthState.STATE_CHECKING);   // 审核中
                        }

                        return model;
                    } else {
                        return m;
                    }
                });
    }

    /**
     * 公安认证
     * @param name 姓名
     * @param idNumber 身份证号
     * @param faceImg 人脸图片（头像）
     * @return 认证结果
     */
    private Flowable<Boolean> policeVerifyObservable(String name, String idNumber, String faceImg) {
        // The image is read and base64-encoded when this method is called, on the caller's thread,
        // before the stream is subscribed on io.
        Map<String, Object> m = new HashMap<>();
        m.put("image", FileBase64Encoder.imageToBase64(faceImg));
        m.put("image_type", "BASE64");
        m.put("id_card_number", idNumber);
        m.put("name", name);
        // Liveness control is NORMAL here, while quality and spoofing control are off.
        m.put("quality_control", "NONE");
        m.put("liveness_control", "NORMAL");
        m.put("spoofing_control", "NONE");

        return accessTokenObservable()
                .flatMap((token) -> mHttpAPI.policeVerify(POLICE_VERIFY_URL + "?access_token=" + token, m))
                .map(this::parseResult)
                .map((check) -> {
                    // A pass needs a score of at least 80: 80 passes, 79.9 fails, and a NaN score
                    // also fails because the test negates a greater-or-equal comparison.
                    if (check == null || !(check.getScore() >= 80)) {
                        throw new AuthException("认证失败");
                    }

                    return true;
                });
    }

    /**
     * 动态人/身脸比对
     * @param frontImg 身份证图片
     * @param faceImg 人脸图片
     * @return 认证结果
     */
    public Flowable<Boolean> faceCompareObservable(String frontImg, String faceImg) {
        // Builds two entries in order, index 0 for the ID front image and index 1 for the face
        // image; both are encoded eagerly, as in policeVerifyObservable.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("image", FileBase64Encoder.imageToBase64(i == 0 ? frontImg : faceImg));
            m.put("image_type", "BASE64");
            m.put("face_type", "LIVE");
            m.put("quality_control", "NORMAL");
            m.put("liveness_control", "NONE");
            list.add(m);
        }

        return accessTokenObservable()
                .flatMap((token) -> mHttpAPI.faceCompare(FACE_COMPARE_URL + "?access_token=" + token, list))
                .map(this::parseResult)
                .map((compare) -> {
                    // The threshold is 70. A response without a score field leaves FaceCompare's
                    // default of -1, which fails the check.
                    if (compare == null || !(compare.getScore() >= 70)) {
                        throw new AuthException("认证失败");
                    }

                    return true;
                });
    }

    /**
     * 获取百度token
     * @return token
     */
    private Flowable<String> accessTokenObservable() {
        // Only a call that finds the field empty fetches a token, and the value is stored before
        // it is emitted. Later calls get it straight from the field, but two calls made before the
        // first fetch completes each send a request.
        if (TextUtils.isEmpty(mAccessToken)) {
            return mHttpAPI.accessTokenWithAkSk(ACCESS_TOKEN_URL, "client_credentials", Config.apiKey, Config.secretKey)
                    .map((token) -> {
                        if (token == null || TextUtils.isEmpty(token.getAccessToken())) {
                            // A missing response or an empty token fails the stream with a plain
                            // AuthException.
                            throw new AuthException();
                        }

                        return mAccessToken = token.getAccessToken();
                    });
        }

        return Flowable.just(mAccessToken);
    }

    /**
     * @return 实名配置（含OSS上传参数）
     */
    private Flowable<AuthSetting> authSettingObservable() {
        // Once loaded, the settings are returned without a request. The first load runs on io and
        // stores the data before emitting it; if that data is null, RxJava fails the stream and
        // the field stays null, so the next call asks again.
        if (mAuthSetting != null) {
            return Flowable.just(mAuthSetting);
        }

        return mHttpAPI
                .authSettings()
                .subscribeOn(Schedulers.io())
                .map((result) -> {
                    if (result.getCode() != 0) {
                        throw new AuthException(result.getMsg());
                    }

                    mAuthSetting = result.getData();
                    return mAuthSetting;
                });
    }

    /**
     * 上传图片到 AliYun-OSS
     */
    private Flowable<List<String>> uploadObservable(Context context, long userId, String frontImg, String backImg, String faceImg) {
        // Object names are authFilePath, then the user id, then a fixed file name; for example,
        // path auth/ and user 42 give auth/42/front.jpg. postAuthInfo relies on those file names
        // to map the URLs back.
        return authSettingObservable()
                .flatMap((model) -> {
                    List<OSSUploadEntity> list = new ArrayList<>();
                    list.add(new OSSUploadEntity(model.getBucketName(), model.getAuthFilePath() + userId + "/front.jpg", frontImg));
                    list.add(new OSSUploadEntity(model.getBucketName(), model.getAuthFilePath() + userId + "/back.jpg", backImg));
                    // Front and back images are always queued; the face image only when present.
                    if (!TextUtils.isEmpty(faceImg)) {
                        list.add(new OSSUploadEntity(model.getBucketName(), model.getAuthFilePath() + userId + "/user.jpg", faceImg));
                    }

                    // OSSManager is reconfigured before every upload because the endpoint and
                    // domain are only known after authSettingObservable emits.
                    OSSManager.getInstance().initConfig(context, ALIYUN_OSS_STS, model.getEndpoint(), model.getFilesDomain());
                    return OSSManager.getInstance().upload(list);
                });
    }

    /**
     * 解密
     */
    private AuthModel decryptAuth(String data) {
        // 解密数据
        if (TextUtils.isEmpty(data)) return new AuthModel();

        // Treats data as base64 text, decodes and decrypts it with the shared key and IV, and
        // reads the plaintext as AuthModel JSON; empty or null data yields a new AuthModel. Byte
        // conversions use the platform default charset, which on Android is UTF-8.
        byte[] decryptData = EncryptUtils.decryptBase64AES(data.getBytes(), AES_KEY.getBytes(), "AES/CBC/PKCS5Padding", AES_IV.getBytes());

        String json = new String(decryptData);

        return new Gson().fromJson(json, AuthModel.class);
    }

    /**
     * 加密
     */
    private String encrypt(Map<String, Object> map) {
        // Reverse of decryptAuth: serializes the map to JSON, encrypts it with the same key, IV
        // and transformation, and returns base64 text; as a HashMap is used, the field order in
        // the JSON is not fixed.
        byte[] encodeData = EncryptUtils.encryptAES2Base64(new Gson().toJson(map).getBytes(), AES_KEY.getBytes(), "AES/CBC/PKCS5Padding", AES_IV.getBytes());

        return new String(encodeData);
    }
}
