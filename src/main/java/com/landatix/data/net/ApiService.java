/*
 * Declares the backend endpoints as Retrofit methods that return RxJava Flowables, so nothing is
 * sent until a subscriber arrives, and each call then emits the parsed response. Relative paths
 * resolve against whichever base URL the Retrofit instance is built with; the constants give the
 * three host prefixes. Input travels as query maps, form fields, multipart part maps or JSON
 * bodies, and {version} path segments let one method reach several API versions. Tokens are not
 * declared on most methods; HeaderInterceptor adds them when it is installed on the client.
 */
package com.landatix.data.net;

import com.landatix.data.entity.BaseEntity;
import com.landatix.data.entity.CommonSettingEntity;
import com.landatix.data.entity.HotSearchEntity;
import com.landatix.data.entity.PermissionsEntity;
import com.landatix.data.entity.QRCodeResourceEntity;
import com.landatix.data.entity.ResourceListEntity;
import com.landatix.data.entity.SearchResultEntity;
import com.landatix.data.entity.ServerAnimationsResourceEntity;
import com.landatix.data.entity.ServerCheckImageEntity;
import com.landatix.data.entity.ServerCustomResourceEntity;
import com.landatix.data.entity.ServerCutScenesEntity;
import com.landatix.data.entity.ServerEncourageWordsEntity;
import com.landatix.data.entity.ServerFeedbackEntity;
import com.landatix.data.entity.ServerFunctionResourceEntity;
import com.landatix.data.entity.ServerGiftCardDetailEntity;
import com.landatix.data.entity.ServerMessageEntity;
import com.landatix.data.entity.ServerMessageReadUploadEntity;
import com.landatix.data.entity.ServerRecommendDetailEntity;
import com.landatix.data.entity.ServerRegisterEntity;
import com.landatix.data.entity.ServerResConnEntity;
import com.landatix.data.entity.ServerResourceByIdEntity;
import com.landatix.data.entity.ServerResourceExpandedInfoCount;
import com.landatix.data.entity.ServerResourceExtendEntity;
import com.landatix.data.entity.ServerResourceSupportRecord;
import com.landatix.data.entity.ServerRoleRecordEntity;
import com.landatix.data.entity.ServerRoleRecordFileUploadEntity;
import com.landatix.data.entity.ServerRoleRecordWorksCreateEntity;
import com.landatix.data.entity.ServerShareCodeEntity;
import com.landatix.data.entity.ServerShareSettingsEntity;
import com.landatix.data.entity.ServerUpdateAvatarEntity;
import com.landatix.data.entity.ServerUpdateNickname;
import com.landatix.data.entity.ServerUploadRecordEntity;
import com.landatix.data.entity.ServerUploadResourceReadRecordEntity;
import com.landatix.data.entity.ServerUserCenterLogin;
import com.landatix.data.entity.ServerUserCenterQrCodeLoginEntity;
import com.landatix.data.entity.ServerVersionEntity;
import com.landatix.data.entity.ServerVersionModel;
import com.landatix.data.entity.ThemeDetailEntity;
import com.landatix.data.entity.ThemeListEntity;
import com.landatix.data.model.RemoteCloseProjectModel;
import com.landatix.data.model.RemoteFriendsModel;
import com.landatix.data.model.RemoteInviteAgainModel;
import com.landatix.data.model.RemoteInviteUpdateModel;
import com.landatix.data.model.RemoteRoleRecordDetailModel;
import com.landatix.data.model.RemoteRoleRecordInviteModel;
import com.landatix.data.model.RemoteRoleRecordProjectCreateModel;
import com.landatix.data.model.RemoteRoleRecordProjectDeleteModel;
import com.landatix.data.model.RemoteRoleRecordProjectListModel;
import com.landatix.data.model.RemoteRoleRecordUploadFileModel;
import com.landatix.data.model.RemoteWeChatInviteTemplateModel;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.music.result.MusicRecommendSheetResult;
import com.landatix.data.net.search.result.SearchResult;
import com.landatix.data.net.user.result.LoginResult;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * BASE_URL ends with a slash, which Retrofit needs so that a relative path like User/Register
     * is appended after api/ instead of replacing the last segment.
     */
    String BASE = "http://mobile.app-host.example";
    String BASE_URL = BASE + "/api/";

    /**
     * Separate user-center host; its base URL ends in a bare slash, so relative paths sit directly
     * under the host root.
     */
    String USER_CENTER_BASE = "http://user-center.app-host.example";

    String USER_CENTER_BASE_URL = USER_CENTER_BASE + "/";

    /**
     * Share-center host, built with the same api/ suffix pattern as BASE_URL.
     */
    String SHARE_CENTER_BASE = "http://share-center.share-host.example";

    String SHARE_CENTER_BASE_URL = SHARE_CENTER_BASE + "/api/";

    /**
     * Even though this is a POST, every entry of a QueryMap goes into the URL query string; a null
     * key or value in any QueryMap, PartMap or HeaderMap makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @POST("User/UserFeedBack")
    Flowable<ServerFeedbackEntity> uploadFeedback(
            @QueryMap() Map<String, Object> parameters);

    /**
     * Overload of the same path for feedback with attachments: the query map stays, and each
     * PartMap key becomes a part name whose RequestBody carries its own content type.
     */
    @Multipart
    @POST("User/UserFeedBack")
    Flowable<ServerFeedbackEntity> uploadFeedback(
            @QueryMap() Map<String, Object> parameters,
            @PartMap() Map<String, RequestBody> params);

    /**
     * Registration is a GET, so all parameters end up in the URL.
     */
    @GET("User/Register")
    Flowable<ServerRegisterEntity> register(@QueryMap()
                                                    Map<String, Object> parameters);

    /**
     * Sends only multipart parts taken from the caller's map and parses the reply into
     * ServerUpdateAvatarEntity.
     */
    @Multipart
    @POST("User/UpdateUserPhone")
    Flowable<ServerUpdateAvatarEntity> uploadAvatar(
            @PartMap() Map<String, RequestBody> params);

    @POST("User/UpdateUserName")
    Flowable<ServerUpdateNickname> updateNickname(
            @QueryMap() Map<String, Object> parameters);

    /**
     * Takes no parameters, so the server can identify the user only from the headers added to the
     * request.
     */
    @POST("User/GetUserPermissionTotal")
    Flowable<PermissionsEntity> getPermissions();

    /**
     * An explicit servertoken here wins over the stored one, because HeaderInterceptor fills
     * servertoken only when it is empty. isDeleteToken true makes the interceptor skip the token
     * header, and the body map is serialized by the configured converter.
     */
    @POST("v3/UserV3/DefaultLogin")
    Flowable<LoginResult> login(@Header("isDeleteToken") boolean isDeleteToken,
                                @Header("servertoken") String serverToken, @Body Map<String, Object> body);

    /**
     * Same endpoint with no body and no explicit headers, so only the interceptor's stored tokens
     * reach the server.
     */
    @POST("v3/UserV3/DefaultLogin")
    Flowable<LoginResult> defaultLogin();

    @POST("v3/UserV3/SignOut")
    Flowable<BaseEntity> exitLogin();

    /**
     * The same endpoint is declared again below as getShareSettings; each method parses the same
     * response into its own entity class.
     */
    @POST("v2/UtilHelper/GetCommonSettingsData")
    Flowable<CommonSettingEntity> getCommonSetting();

    @Streaming
    @GET
    Flowable<ResponseBody> downloadConfig(@Url String fileUrl);

    @GET
    Flowable<String> getIndexConfig(@Url String fileUrl);

    @GET
    Flowable<MusicRecommendSheetResult> recommendSheet(@Url String fileUrl);

    /**
     * The invitation calls below are POSTs whose whole input travels in the query string through a
     * QueryMap.
     */
    @POST("RoleDubbing/InviteFriends")
    Flowable<RemoteRoleRecordInviteModel> inviteRecord(
            @QueryMap() Map<String, Object> parameters);

    @GET("RoleDubbing/WxInviteTemplate")
    Flowable<RemoteWeChatInviteTemplateModel> weChatInviteTemplate();

    @POST("RoleDubbing/InviteRecordUpdate")
    Flowable<RemoteInviteUpdateModel> inviteUpdate(
            @QueryMap() Map<String, Object> parameters);

    @POST("RoleDubbing/SendInviteAgain")
    Flowable<RemoteInviteAgainModel> inviteFriendAgain(
            @QueryMap() Map<String, Object> parameters);

    /**
     * Form-encoded: the caller serializes the whole project into one JSON string, which is sent as
     * the uploadJsonStr field.
     */
    @FormUrlEncoded
    @POST("v3/RoleDubbingV3/UploadDubbingProject")
    Flowable<RemoteRoleRecordProjectCreateModel> uploadDubbingProject(
            @Field("uploadJsonStr") String uploadJsonStr);

    /**
     * Same form pattern as the project upload, carrying a role file description as the
     * uploadJsonStr field.
     */
    @FormUrlEncoded
    @POST("v3/RoleDubbingV3/UploadPictureDubbingRoleFile")
    Flowable<RemoteRoleRecordUploadFileModel> UploadPictureDubbingRoleFile(
            @Field("uploadJsonStr") String uploadJsonStr);

    /**
     * The query name is projectid in lower case, unlike projectId in the detail and delete calls;
     * the server receives the name exactly as written.
     */
    @POST("RoleDubbing/CloseDubbingProject")
    Flowable<RemoteCloseProjectModel> closeProject(
            @Query("projectid") long projectid);

    /**
     * List filters and paging go through the query map.
     */
    @GET("v2/RoleDubbingV2/GetDubbingList")
    Flowable<RemoteRoleRecordProjectListModel> getRoleRecordProjectList(
            @QueryMap() Map<String, Object> parameters);

    @GET("v2/RoleDubbingV2/GetDubbingDetail")
    Flowable<RemoteRoleRecordDetailModel> getRoleRecordProjectDetail(
            @Query("projectId") long id);

    /**
     * Sends a single long, although the query name is plural.
     */
    @POST("v2/ThemeResource/GetThemeResourceListByResConnIds")
    Flowable<ServerResConnEntity> getResConnByResConnId(
            @Query("resConnIds") long resConnIds);

    @POST("RoleDubbing/DeleteDubbingProject")
    Flowable<RemoteRoleRecordProjectDeleteModel> deleteRoleRecordProject(
            @Query("projectId") long id);

    /**
     * Two methods share this path: this one passes its parameters as a query map, and the next
     * sends one JSON string in uploadRoleFileJson. Their responses are parsed into different
     * types.
     */
    @Multipart
    @POST("RoleDubbing/UploadDubbingRoleFile")
    Flowable<ServerRoleRecordFileUploadEntity> uploadRoleRecordWorks(
            @QueryMap() Map<String, Object> parameters,
            @PartMap() Map<String, RequestBody> params);

    @Multipart
    @POST("RoleDubbing/UploadDubbingRoleFile")
    Flowable<RemoteRoleRecordUploadFileModel> uploadRoleRecordFile(
            @Query("uploadRoleFileJson") String uploadRoleFileJson,
            @PartMap() Map<String, RequestBody> params);

    @Multipart
    @POST("RoleDubbing/UploadPictureDubbingRoleFile")
    Flowable<RemoteRoleRecordUploadFileModel> uploadPictureRoleRecordFile(
            @Query("uploadRoleFileJson") String uploadRoleFileJson,
            @PartMap() Map<String, RequestBody> params);

    /**
     * Same path as createRoleRecordWorks below, but with the project sent as one JSON string in
     * uploadProjectJson instead of a query map.
     */
    @Multipart
    @POST("RoleDubbing/UploadDubbingProject")
    Flowable<RemoteRoleRecordProjectCreateModel> createRoleRecordProject(
            @Query("uploadProjectJson") String uploadProjectJson,
            @PartMap() Map<String, RequestBody> params);

    @Multipart
    @POST("RoleDubbing/UploadDubbingProject")
    Flowable<ServerRoleRecordWorksCreateEntity> createRoleRecordWorks(
            @QueryMap() Map<String, Object> parameters,
            @PartMap() Map<String, RequestBody> params);

    // 上传录音
    @Multipart
    @POST("SoundRecordServices/UploadSoundRecordSelf")
    Flowable<ServerUploadRecordEntity> uploadRecord(
            @PartMap() Map<String, RequestBody> params);

    /**
     * The function id travels as a query parameter although the request is a POST.
     */
    @POST("v3/FunctionData/FunctionData")
    Flowable<ServerRecommendDetailEntity> getRecommendDetail(
            @Query("functionId") long functionId);

    /**
     * Form fields userId and uploadJsonStr; the series variant below uses the same two fields on a
     * different path.
     */
    @FormUrlEncoded
    @POST("SoundSharedCommon/UploadSoundRecord")
    Flowable<ServerUploadRecordEntity> uploadShareInfo(
            @Field("userId") long userId,
            @Field("uploadJsonStr") String jsonStr);

    @FormUrlEncoded
    @POST("SoundSharedCommon/UploadSoundRecordSeries")
    Flowable<ServerUploadRecordEntity> uploadSeriesShareInfo(
            @Field("userId") long userId,
            @Field("uploadJsonStr") String jsonStr);

    /**
     * The function id travels as a query parameter, as in getRecommendDetail.
     */
    @POST("v3/FunctionData/FunctionResourceExtendData")
    Flowable<ServerResourceExtendEntity> getFunctionResourceExtend(
            @Query("functionId") long functionId);

    /**
     * {version} is replaced by the caller's string, so "v2" gives v2/CutScenes/GetCutScenesList.
     * Retrofit URL-encodes the value, so a slash inside it would become %2F rather than a new
     * segment.
     */
    @GET("{version}/CutScenes/GetCutScenesList")
    Flowable<ServerAnimationsResourceEntity> getAnimationResources(
            @Path("version") String version);

    @GET("{version}/ImageSearch/GetCutScenesList")
    Flowable<ServerCutScenesEntity> getCutScenesList(
            @Path("version") String version);

    @GET("{version}/UtilHelper/GetEncourageWordsDataVersion")
    Flowable<ServerEncourageWordsEntity> getEncourageWordsDataVersion(
            @Path("version") String version);

    /**
     * Combines a versioned path with a query map of match parameters.
     */
    @POST("{version}/ImageSearch/CheckImageSearch")
    Flowable<ServerCheckImageEntity> getImageMatchResource(
            @Path("version") String version,
            @QueryMap() Map<String, Object> parameters);

    /**
     * Two overloads share this path; the second only adds subFunctionId to the query.
     */
    @POST("v3/FunctionData/FunctionResourceData")
    Flowable<ServerFunctionResourceEntity> getResourceByFunctionId(
            @Query("functionId") long functionId);

    @POST("v3/FunctionData/FunctionResourceData")
    Flowable<ServerFunctionResourceEntity> getResourceByFunctionIdSubFunctionId(
            @Query("functionId") long functionId,
            @Query("subFunctionId") long subFunctionId);

    /**
     * The result is wrapped in the generic BaseResult, so callers unwrap a list of SearchResult.
     */
    @POST("v3/FunctionData/FunctionResourceDataSearch")
    Flowable<BaseResult<List<SearchResult>>> search(@Query("searchval") String searchval);

    /**
     * Sends a single long, although the query name is plural.
     */
    @POST("v2/ThemeResource/GetThemeResourceListByFunResConnIds")
    Flowable<ServerResConnEntity> getResConnByFunctionResConnId(
            @Query("funResConnIds") long funResConnIds);

    /**
     * Form-encoded: userId and the caller's JSON string go as separate fields.
     */
    @POST("CustomResourceCommon/CreateCustomResource")
    @FormUrlEncoded
    Flowable<ServerCustomResourceEntity> uploadDiyPic(
            @Field("userId") long userId, @Field("resourceJsonStr") String jsonStr);

    /**
     * Versioned multipart upload; the parts come only from the caller's map.
     */
    @Multipart
    @POST("{version}/CustomResource/CreateCustomResource")
    Flowable<ServerCustomResourceEntity> uploadCustomResource(
            @Path("version") String version,
            @PartMap() Map<String, RequestBody> params);

    /**
     * Form-encoded call that sends only the qrcodeId field.
     */
    @FormUrlEncoded
    @POST("auth/qrcode/login")
    Flowable<ServerUserCenterQrCodeLoginEntity> qrCodeLogin(@Field("qrcodeId") String qrcodeId);

    /**
     * Sends the user name and the SMS code as two form fields.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Flowable<ServerUserCenterLogin> smsLoginUserCenter(@Field("userName") String userName, @Field("code") String code);

    /**
     * The list is serialized as a JSON array of objects, one per map.
     */
    @POST("ThemeResource/SaveThemeResourceSupportRecord")
    Flowable<ServerResourceSupportRecord> resourceSupport(
            @Body List<Map<String, Object>> body);

    /**
     * The shared id goes as the sharedId query parameter.
     */
    @POST("SoundSharedCommon/GetSharedCode")
    Flowable<ServerShareCodeEntity> getShareCode(
            @Query("sharedId") long id);

    @POST("v2/UtilHelper/GetCommonSettingsData")
    Flowable<ServerShareSettingsEntity> getShareSettings();

    /**
     * Versioned path plus a JSON array body, the same body shape as resourceSupport.
     */
    @POST("{version}/ThemeResource/SaveThemeResourceExtend")
    Flowable<ServerUploadResourceReadRecordEntity> uploadResourceReadRecord(@Path("version") String version, @Body List<Map<String, Object>> body);

    /**
     * This and the following versioned calls take their filters only from a query map.
     */
    @GET("{version}/ThemeResource/GetThemeResourceExtendInfo")
    Flowable<ServerResourceExpandedInfoCount> getResourceExpandedCount(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @POST("{version}/Search/GetHotSearchKey")
    Flowable<HotSearchEntity> getHotSearchKey(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @POST("{version}/ThemeResource/GetThemeResourceListByIds")
    Flowable<ServerResourceByIdEntity> getResourceByIds(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @POST("{version}/ThemeResource/GetThemeResourceList")
    Flowable<ResourceListEntity> getResourceList(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    /**
     * The same GET path is declared again as getVersionInfo, parsed into a different entity.
     */
    @GET("UntilHelper/GetVersionInfo")
    Flowable<ServerVersionModel> checkForUpdate(@QueryMap() Map<String, Object> parameters);

    @GET("{version}/ThemeResource/GetThemeRoleDubbingResource")
    Flowable<ServerRoleRecordEntity> getRoleRecordResource(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @GET("{version}/Theme/GetThemeList")
    Flowable<ThemeListEntity> getThemeList(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @GET("UntilHelper/GetVersionInfo")
    Flowable<ServerVersionEntity> getVersionInfo(@QueryMap() Map<String, Object> parameters);

    @GET("{version}/Theme/GetThemeDetail")
    Flowable<ThemeDetailEntity> getThemeDetail(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @GET("{version}/ThemeResource/GetThemePictureBookResource")
    Flowable<QRCodeResourceEntity> getQRCodeResource(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    @POST("{version}/Search/GetSearchResult")
    Flowable<SearchResultEntity> getSearchResult(@Path("version") String version, @QueryMap() Map<String, Object> parameters);

    /**
     * HeaderMap adds per-call headers next to the interceptor's headers, with each value converted
     * to a string.
     */
    @GET("CommonMessage/GetUserMessage")
    Flowable<ServerMessageEntity> messageList(@QueryMap() Map<String, Object> parameters , @HeaderMap() Map<String,Object> headerMap);

    /**
     * Read records are sent as a JSON array of maps.
     */
    @POST("CommonMessage/SaveReadRecord")
    Flowable<ServerMessageReadUploadEntity> uploadMessageReadRecord(@Body List<Map<String, Object>> body);

    /**
     * Plain GET whose filters come from the query map.
     */
    @GET("GiftCard/GetGiftCardDetail")
    Flowable<ServerGiftCardDetailEntity> giftCardDetail(@QueryMap() Map<String, Object> parameters);

    /**
     * Plain GET whose filters come from the query map.
     */
    @GET("Friends/GetUserFriends")
    Flowable<RemoteFriendsModel> getFriendsList(@QueryMap() Map<String, Object> parameters);

}
