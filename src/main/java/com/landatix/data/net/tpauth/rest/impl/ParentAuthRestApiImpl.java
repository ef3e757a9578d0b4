/*
 * Parent authentication calls: listing authentications, finding students by a student number,
 * authenticating one related record and cancelling an authentication. The list comes from
 * AuthFollowRestApi.authFollow, which supplies its parent list. The other three calls each post to
 * their own endpoint, unwrap the BaseResult payload with HttpTransformer1 and map the payload to
 * entities, domain objects or a flag. An empty lookup or an empty authentication reply becomes a
 * DataNotFoundException error on the stream, not an empty result.
 */
package com.landatix.data.net.tpauth.rest.impl;

import com.landatix.data.db.bean.AuthFollowEntity;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.exception.DataNotFoundException;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.tpauth.mapper.AuthStudentResultMapper;
import com.landatix.data.net.tpauth.mapper.ParentAuthResultMapper;
import com.landatix.data.net.tpauth.rest.AuthFollowRestApi;
import com.landatix.data.net.tpauth.rest.ParentAuthRestApi;
import com.landatix.data.net.tpauth.result.ParentAuthPostResult;
import com.landatix.data.net.tpauth.result.StudentNumberRelatedResult;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ParentAuthRestApiImpl implements ParentAuthRestApi {
    private final HttpApiWrapper httpApiWrapper;
    private final AuthFollowRestApi authFollowRestApi;
    private final ParentAuthResultMapper parentAuthResultMapper;
    /**
     * Turns the related-student rows into Student objects and also receives the number that was
     * searched.
     */
    private final AuthStudentResultMapper tpAuthStudentResultMapper;

    public ParentAuthRestApiImpl(HttpApiWrapper httpApiWrapper, AuthFollowRestApi authFollowRestApi) {
        this.httpApiWrapper = httpApiWrapper;
        this.authFollowRestApi = authFollowRestApi;
        this.parentAuthResultMapper = new ParentAuthResultMapper();
        this.tpAuthStudentResultMapper = new AuthStudentResultMapper();
    }

    @Override public Flowable<List<ParentAuthEntity>> authList() {
        // Delegates to the combined fetch and keeps only the parent list, so whatever authFollow
        // does for the other lists, such as the cache refreshes in AuthFollowRestApiImpl, also
        // happens on every call here.
        return authFollowRestApi.authFollow().map(AuthFollowEntity::getParentAuthEntities);
    }

    @Override public Flowable<List<Student>> studentsByNumber(String stuNum) {
        // stuNum goes out as the stunum query parameter of a POST, and it is also handed to
        // handleStudentsResult for the mapper.
        return httpApiWrapper.createServer(API.class).studentsByNumber(stuNum)
                .compose(new HttpTransformer1<>())
                .map(result -> handleStudentsResult(stuNum, result));
    }

    /**
     * A null payload and an empty list are treated the same way. The checked exception is allowed
     * because RxJava's map function may throw, and it turns into an onError signal.
     */
    private List<Student> handleStudentsResult(String stuNum, StudentNumberRelatedResult result) throws Exception {
        if (result == null || result.getList().isEmpty()) {
            throw new DataNotFoundException("该学籍号已使用或不存在");
        }
        return tpAuthStudentResultMapper.transform(stuNum, result.getList());
    }

    @Override public Flowable<ParentAuthEntity> auth(long relatedId) {
        // relatedId is sent as the relatedIds query parameter.
        return httpApiWrapper.createServer(API.class).parentAuth(relatedId)
                .compose(new HttpTransformer1<>())
                .map(result -> {
                    // Only the first record is mapped, so any further records from the server are
                    // dropped, and an empty list ends the stream with DataNotFoundException.
                    if (result.getResults().isEmpty()) {
                        throw new DataNotFoundException("认证信息不存在");
                    }
                    return parentAuthResultMapper.transform(result.getResults().get(0));
                });
    }

    @Override public Flowable<Boolean> cancelAuth(long departmentStuRelatedId, int reasonType,
                                                  String reasonDesc) {
        // The keys must match the names the server reads, because @Body sends this map as the
        // request body.
        Map<String, Object> params = new HashMap<>();
        params.put("departmentStuRelatedId", departmentStuRelatedId);
        params.put("reasonType", reasonType);
        params.put("reasonDesc", reasonDesc);

        return httpApiWrapper.createServer(API.class).cancelParentAuth(params)
                .compose(new HttpTransformer1<>())
                .map(v -> {
                    // The payload is ignored, so this emits true or an error, never false.
                    return true;
                });
    }

    private interface API {
        @POST("v3/Department/CertifiedParent")
        Flowable<BaseResult<ParentAuthPostResult>> parentAuth(@Query("relatedIds") long relatedIds);

        @POST("v3/Department/SelectStuRelated")
        Flowable<BaseResult<StudentNumberRelatedResult>> studentsByNumber(@Query("stunum") String stunum);

        @POST("v3/Department/CertificatedParentCancel")
        Flowable<BaseResult<Void>> cancelParentAuth(@Body Map<String, Object> params);
    }
}
