/*
 * Fetches the ad list through a Retrofit service built by HttpApiWrapper. HttpTransformer1 unwraps
 * the BaseResult envelope. The response version is then passed to the version cache under the
 * "Adver" key, and the ads are mapped to entities.
 */
package com.landatix.data.net.ad.rest.impl;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.AdEntity;
import com.landatix.data.net.ad.mapper.AdResultMapper;
import com.landatix.data.net.ad.rest.AdRestApi;
import com.landatix.data.net.ad.result.AdDataResult;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

public class AdRestApiImpl implements AdRestApi {

    private final HttpApiWrapper httpApiWrapper;
    private final AdResultMapper adResultMapper;
    private final VersionCache   versionCache ;

    public AdRestApiImpl(HttpApiWrapper httpApiWrapper,
                         AdResultMapper adResultMapper,
                         VersionCache   versionCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.adResultMapper = adResultMapper;
        this.versionCache   = versionCache  ;
    }

    @Override
    public Flowable<List<AdEntity>> adList() {
        // A new service proxy is built on every adList call. If the request fails, or
        // HttpTransformer1 signals an error, map is skipped, so no version is recorded.
        return httpApiWrapper.createServer(API.class)
                .getADList()
                .compose(new HttpTransformer1<>())
                .map(adDataResult -> handleAdListResult(adDataResult));
    }

    /**
     * The version is stored before mapping. A null ad list still yields an empty list from the
     * mapper.
     */
    private List<AdEntity> handleAdListResult(AdDataResult adDataResult) throws Exception {
        versionCache.putCacheVersion("Adver", adDataResult.getVersion());

        return adResultMapper.transform(adDataResult.getAdList());
    }

    /**
     * Retrofit service definition; its relative path resolves against the base URL of the injected
     * Retrofit instance.
     */
    private interface API {

        @GET("v2/AD/GetADList")
        Flowable<BaseResult<AdDataResult>> getADList();
    }
}
