/*
 * Declares the app's HTTP endpoints as Retrofit methods, each returning a Flowable of that
 * endpoint's response model. Paths are relative with no leading slash, so they are resolved after
 * the api/ segment of the base URL. Arguments travel in different places: @QueryMap and @Query
 * values go into the URL query string, even on POST methods such as the nickname update, comment
 * submission and feedback, while @Body lists and maps are serialized as the request body by the
 * configured converter. The record upload sends a JSON string as a query parameter next to its
 * file parts. Feedback has two variants, with and without image parts.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import com.fenmenix.commonlibrary.bean.ServerInfoEntity;
import com.fenmenix.commonlibrary.bean.UpdateUserAvatarEntity;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteAPPAgreementModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteAPPDescriptionModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCategoryModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCommentDelete;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCommentModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCommentSupportModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseReadRecordModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseShareModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseSupportModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteFeedBackModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemotePayModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteRecordUploadModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteRegisterModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteSubmitCommentModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteUpdateNicknameModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteUserModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteVerificationCodeModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteVersionModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiWrapper {

    /**
     * Ends with a slash, as Retrofit requires of a base URL, so a relative path such as
     * Course/GetClassToCourse is appended after api/. Without the trailing slash Retrofit rejects
     * the base URL, and a leading slash on any path would drop the api/ segment.
     */
    String BASE_URL = "http://mobile.api-host.example/api/";

    /**
     * 获得分类信息列表请求
     */
    @GET("Course/GetClassToCourse")
    Flowable<RemoteCategoryModel> getCategoryFromRemote(@QueryMap Map<String, Object> params);

    /**
     * 检测版本号
     */
    @GET("UntilHelper/GetVersionInfo")
    Flowable<RemoteVersionModel> checkForUpdate(@QueryMap Map<String, Object> params);

    /**
     * 课程列表获取
     */
    @GET("Course/GeUnitCourseList")
    Flowable<RemoteCourseModel> getCourseByUnitId(@QueryMap Map<String, Object> params);


    /**
     * 手机登录
     */
    @Headers({"Accept:application/json"})
    @POST("User/Login")
    Flowable<RemoteUserModel> login(@Body Map<String, Object> params);

    /**
     * 默认体验登录
     */
    @Headers({"Accept:application/json"})
    @POST("User/DefaultLogin")
    Flowable<RemoteUserModel> defaultLogin();

    /**
     * 获得短信验证码
     */
    @GET("User/GetSMSCode")
    Flowable<RemoteVerificationCodeModel> getSMSCode(@Query("phoneNumber") String phoneNumber, @Query("serviceType") int serviceType);

    /**
     * APP注册
     */
    @GET("User/Register")
    Flowable<RemoteRegisterModel> register(@Query("phoneNumber") String phoneNumber);

    /**
     * 修改用户的名字
     */
    @POST("User/UpdateUserName")
    Flowable<RemoteUpdateNicknameModel> uploadUserName(@QueryMap Map<String, Object> params);

    /**
     * 获取服务器时间戳
     */
    @Headers({"Accept:application/json"})
    @GET("UntilHelper/GetServerTimestamp")
    Flowable<ServerInfoEntity> getServerTime();

    /**
     * 提交学习记录
     */
    @Headers({"Accept:application/json"})
    @POST("Course/EditCourseRead")
    Flowable<RemoteCourseReadRecordModel> uploadCourseReadRecord(@Body List<Map<String, Object>> params);

    /**
     * 上传用户个人头像
     */
    @Multipart
    @POST("User/UpdateUserPhone")
    Flowable<UpdateUserAvatarEntity> uploadAvatar(@Part MultipartBody.Part avatar);


    /**
     * 提交课程评论请求
     */
    @Headers({"Accept:application/json"})
    @POST("Comment/SubmitComment")
    Flowable<RemoteSubmitCommentModel> sendComment(@QueryMap Map<String, Object> params);

    /**
     * 课程评论列表获取
     */
    @GET("Comment/GetComments")
    @Headers({"Accept:application/json"})
    Flowable<RemoteCommentModel> getCourseComments(@QueryMap Map<String, Object> params);

    /**
     * 课程评论支持提交
     */
    @Headers({"Accept:application/json"})
    @POST("Comment/CommentSupport")
    Flowable<RemoteCommentSupportModel> uploadCommentSupport(@Body List<Map<String, Object>> params);

    /**
     * 课程支持提交
     */
    @POST("Comment/CourseSupport")
    Flowable<RemoteCourseSupportModel> uploadCourseSupport(@Body List<Map<String, Object>> params);

    /**
     * app关于我们界面跳转链接
     */
    @GET("UntilHelper/GetAppDescriptionUrl")
    @Headers({"Accept:application/json"})
    Flowable<RemoteAPPDescriptionModel> getAppDescriptionUrl();

    /**
     * 上传录音文件到服务器
     */
    @Multipart
    @POST("SoundRecordServices/UploadSoundRecordSelf")
    Flowable<RemoteRecordUploadModel> uploadRecordFile(@Query("uploadJsonStr") String uploadJsonStr, @PartMap Map<String, RequestBody> fileParts);


    /**
     * 提交用户反馈
     *
     * @param content 反馈内容
     * @param contact 用户联系方式
     */
    @Multipart
    @POST("User/UserFeedBack")
    Flowable<RemoteFeedBackModel> uploadUserFeedBack(@Query("content") String content, @Query("contact") String contact, @PartMap Map<String, RequestBody> fileParts);

    /**
     * 提交用户反馈（无图片）
     *
     * @param content 反馈内容
     * @param contact 用户联系方式
     */
    @POST("User/UserFeedBack")
    Flowable<RemoteFeedBackModel> uploadUserFeedBackWithOutPic(@Query("content") String content, @Query("contact") String contact);




    /**
     * 购买页面跳转链接
     */
    @GET("UntilHelper/GetPayUrl")
    Flowable<RemotePayModel> getPayUrl();

    /**
     * 获取APP用户协议链接
     */
    @GET("UntilHelper/GetAppAgreementUrl")
    Flowable<RemoteAPPAgreementModel> getAPPAgreementUrl();

    /**
     * 获取课程分享链接
     */
    @GET("Course/ShareCourse")
    @Headers({"Accept:application/json"})
    Flowable<RemoteCourseShareModel> getCourseShareUrl(@QueryMap Map<String,Object> params);


    /**
     * 删除用户评论
     */
    @Headers({"Accept:application/json"})
    @POST("Comment/RemoveComment")
    Flowable<RemoteCommentDelete> deleteUserComment(@Body List<Long> commentId);

}
