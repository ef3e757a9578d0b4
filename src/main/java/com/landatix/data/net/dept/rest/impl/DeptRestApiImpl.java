/*
 * Fetches department lists from the remote service and turns them into database entities. deptList
 * picks one of two endpoints. With no ids, it calls the full-list endpoint, records a cache expiry
 * in the version cache and maps the data. With ids, it joins them into a comma-separated query and
 * checks the response envelope itself before mapping. The mapper is built directly in the
 * constructor, not injected.
 */
package com.landatix.data.net.dept.rest.impl;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.DeptEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.dept.mapper.DeptResultMapper;
import com.landatix.data.net.dept.rest.DeptRestApi;
import com.landatix.data.net.dept.result.DeptResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public class DeptRestApiImpl implements DeptRestApi {

    private final HttpApiWrapper httpApiWrapper;
    private final VersionCache versionCache;
    private final DeptResultMapper deptResultMapper;

    public DeptRestApiImpl(HttpApiWrapper httpApiWrapper, VersionCache versionCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.deptResultMapper = new DeptResultMapper();

    }

    @Override
    public Flowable<List<DeptEntity>> deptList(Long... ids) {
        // The Retrofit service is created again through the wrapper on every call.
        API api = httpApiWrapper.createServer(API.class);

        // A null or empty varargs array selects the full-list endpoint. The output of
        // HttpTransformer1 goes straight to the collection mapper.
        if (ids == null || ids.length == 0) {
            return api.deptList()
                    .compose(new HttpTransformer1<>())
                    .map(r -> {
                        // cached dept list stays valid for 12 hours
                        versionCache.putCacheVersion("deptList", System.currentTimeMillis() + 43200000L);
                        // The expiry is an absolute wall-clock time under the key "deptList". It
                        // is written only when a response arrives, and before mapping runs.
                        return deptResultMapper.transform(r);
                    });
        } else {
            // This branch uses HttpTransformer and then handleDeptListResult, which checks
            // isSuccess before mapping.
            return api.deptListByIds(deptIds2String(ids))
                    .compose(new HttpTransformer<List<DeptResult>>())
                    .map(r -> handleDeptListResult(r));
        }
    }

    /**
     * Joins ids with commas and no spaces: (3, 7, 12) becomes "3,7,12". A null element is appended
     * as "null".
     */
    private String deptIds2String(Long... ids) {
        StringBuilder idsStr = new StringBuilder();
        for (Long id : ids) {
            if (idsStr.length() > 0) {
                idsStr.append(",");
            }
            idsStr.append(id);
        }
        return idsStr.toString();
    }

    /**
     * On failure it throws an Exception carrying the server's message. Inside map, that becomes an
     * error signal on the Flowable.
     */
    private List<DeptEntity> handleDeptListResult(BaseResult<List<DeptResult>> result) throws Exception {
        if (result.isSuccess()) {
            return deptResultMapper.transform(result.getData());
        } else {
            throw new Exception(result.getMsg());
        }
    }

    /**
     * Retrofit declarations. Both send a fixed serverToken header. The second passes the joined
     * ids as the "ids" query parameter.
     */
    private interface API {

        @Headers("serverToken:<SERVER_TOKEN>")
        @GET("openapi/dept/getDeptLabelsList")
        Flowable<BaseResult<List<DeptResult>>> deptList();

        @Headers("serverToken:<SERVER_TOKEN>")
        @GET("openapi/dept/getDeptLablesListByIds")
        Flowable<BaseResult<List<DeptResult>>> deptListByIds(@Query("ids") String deptIds);

    }

}
