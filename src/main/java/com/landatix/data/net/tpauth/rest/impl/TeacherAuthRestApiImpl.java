/*
 * Teacher authentication calls. authList takes the teacher list out of the combined
 * AuthFollowRestApi fetch. auth posts to its own endpoint and maps every returned record into
 * TeacherAuthEntity objects.
 */
package com.landatix.data.net.tpauth.rest.impl;

import com.landatix.data.db.bean.AuthFollowEntity;
import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.tpauth.mapper.TeacherAuthResultMapper;
import com.landatix.data.net.tpauth.rest.AuthFollowRestApi;
import com.landatix.data.net.tpauth.rest.TeacherAuthRestApi;
import com.landatix.data.net.tpauth.result.TeacherAuthPostResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;

public class TeacherAuthRestApiImpl implements TeacherAuthRestApi {
    private final HttpApiWrapper httpApiWrapper;
    private final AuthFollowRestApi authFollowRestApi;
    private final TeacherAuthResultMapper teacherAuthResultMapper;

    public TeacherAuthRestApiImpl(HttpApiWrapper httpApiWrapper, AuthFollowRestApi authFollowRestApi) {
        this.httpApiWrapper = httpApiWrapper;
        this.authFollowRestApi = authFollowRestApi;
        this.teacherAuthResultMapper = new TeacherAuthResultMapper();
    }

    @Override public Flowable<List<TeacherAuthEntity>> authList() {
        // Runs the full combined fetch and discards the two parent lists.
        return authFollowRestApi.authFollow().map(AuthFollowEntity::getTeacherAuthEntities);
    }

    @Override public Flowable<List<TeacherAuthEntity>> auth() {
        return httpApiWrapper.createServer(API.class).authTeacher()
                .compose(new HttpTransformer1<>())
                .map(result -> teacherAuthResultMapper.transform(result.getResults()));
    }

    private interface API {
        @POST("v3/Department/CertifiedTeacher")
        Flowable<BaseResult<TeacherAuthPostResult>> authTeacher();
    }
}
