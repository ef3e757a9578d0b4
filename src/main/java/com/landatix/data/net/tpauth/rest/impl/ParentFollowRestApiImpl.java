/*
 * Parent follow operations. The follow list is taken from the combined AuthFollowRestApi fetch.
 * Following and unfollowing a department share one endpoint, which tells the two apart by the
 * connectType query value: 1 adds and -1 removes. Adding builds the returned entity locally from
 * the department id and the date in the server's reply.
 */
package com.landatix.data.net.tpauth.rest.impl;

import com.landatix.data.db.bean.AuthFollowEntity;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.tpauth.rest.AuthFollowRestApi;
import com.landatix.data.net.tpauth.rest.ParentFollowRestApi;
import com.landatix.data.net.tpauth.result.ParentFollowPostResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class ParentFollowRestApiImpl implements ParentFollowRestApi {
    private final HttpApiWrapper httpApiWrapper;
    private final AuthFollowRestApi authFollowRestApi;

    public ParentFollowRestApiImpl(HttpApiWrapper httpApiWrapper, AuthFollowRestApi authFollowRestApi) {
        this.httpApiWrapper = httpApiWrapper;
        this.authFollowRestApi = authFollowRestApi;
    }

    @Override public Flowable<List<ParentFollowEntity>> followList() {
        // Runs the full combined fetch and keeps only the follow list.
        return authFollowRestApi.authFollow().map(AuthFollowEntity::getParentFollowEntities);
    }

    @Override public Flowable<ParentFollowEntity> postFollow(long departmentId) {
        return httpApiWrapper.createServer(API.class).addOrRemoveFollow(departmentId, 1)
                .compose(new HttpTransformer1<>())
                .map(result -> {
                    // Only the date comes from the server. The value 1 is the same one sent as
                    // connectType, and the list starts empty.
                    return new ParentFollowEntity(departmentId, 1, new ArrayList<>(), result.getDate());
                });
    }

    @Override public Flowable<Boolean> removeFollow(long departmentId) {
        return httpApiWrapper.createServer(API.class).addOrRemoveFollow(departmentId, -1)
                .compose(new HttpTransformer1<>())
                .map(result -> {
                    // Any reply that gets past HttpTransformer1 counts as success, so this emits
                    // true or an error, never false.
                    return true;
                });
    }

    private interface API {
        @POST("v3/Department/AttentionParent")
        Flowable<BaseResult<ParentFollowPostResult>> addOrRemoveFollow(@Query("DepartmentId") long departmentId,
                                                                       @Query("connectType") int connectType);
    }
}
