/*
 * Fetches the data versions with a POST that has no body and converts the result. The wrapped
 * BaseResult passes through HttpTransformer1, which by its types must emit the DataVersionResult
 * itself. DataVersionResultMapper then flattens that into the keyed list. The mapper has no state
 * and is created once per instance.
 */
package com.landatix.data.net.dataversion.rest.impl;

import com.landatix.data.db.bean.DataVersion;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.dataversion.mapper.DataVersionResultMapper;
import com.landatix.data.net.dataversion.rest.DataVersionRestApi;
import com.landatix.data.net.dataversion.result.DataVersionResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;

public class DataVersionRestApiImpl implements DataVersionRestApi {

    private final HttpApiWrapper httpApiWrapper;
    private final DataVersionResultMapper dataVersionResultMapper;

    public DataVersionRestApiImpl(HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
        this.dataVersionResultMapper = new DataVersionResultMapper();
    }

    @Override
    public Flowable<List<DataVersion>> getDataVersion() {
        // A service for API is obtained from httpApiWrapper on each call rather than kept in a
        // field.
        return httpApiWrapper.createServer(API.class)
                .getDateVersion()
                .compose(new HttpTransformer1<>())
                .map(dataVersionResultMapper::transform);
    }

    private interface API {
        @POST("v2/UtilHelper/GetDataVersion")
        Flowable<BaseResult<DataVersionResult>> getDateVersion();
    }
}
