/*
 * Retrofit contract for a multipart POST to a full URL supplied per call, emitting the server's
 * JSON reply.
 */
package com.landatix.data.net.upload;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadService {
    //使用URL地址注解
    @Multipart
    @POST
    Flowable<JsonObject> upload(@Url String url, @Part List<MultipartBody.Part> partList);
}
