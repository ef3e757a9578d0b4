/*
 * Fetches the combined teacher authentication, parent authentication and parent follow lists from
 * one POST endpoint and uses each response to replace three local caches. authFollow builds the
 * request through the HTTP wrapper and unwraps the BaseResult payload with HttpTransformer1.
 * handleResult then maps each list to entities, empties and refills that list's cache, and records
 * an expiry time in the version cache before it emits the bundled entities. The other REST
 * implementations call authFollow and keep just one of its lists.
 */
package com.landatix.data.net.tpauth.rest.impl;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.AuthFollowEntity;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.tpauth.mapper.ParentAuthResultMapper;
import com.landatix.data.net.tpauth.mapper.ParentFollowResultMapper;
import com.landatix.data.net.tpauth.mapper.TeacherAuthResultMapper;
import com.landatix.data.net.tpauth.rest.AuthFollowRestApi;
import com.landatix.data.net.tpauth.result.AuthFollowResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;

public class AuthFollowRestApiImpl implements AuthFollowRestApi {


    /**
     * Builds the service for the private API interface, and a new one is requested on each
     * authFollow call.
     */
    private final HttpApiWrapper httpApiWrapper;
    /**
     * Receives the expiry timestamp that handleResult writes under the "parentTeacherFollow" key.
     */
    private final VersionCache versionCache;
    private final TeacherAuthCache teacherAuthCache;
    private final ParentAuthCache parentAuthCache;
    private final ParentFollowCache parentFollowCache;

    private final TeacherAuthResultMapper teacherAuthResultMapper;
    private final ParentAuthResultMapper parentAuthResultMapper;
    private final ParentFollowResultMapper parentFollowResultMapper;

    public AuthFollowRestApiImpl(HttpApiWrapper httpApiWrapper, VersionCache versionCache,
                                 TeacherAuthCache teacherAuthCache,
                                 ParentAuthCache parentAuthCache,
                                 ParentFollowCache parentFollowCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.versionCache = versionCache;
        this.teacherAuthCache = teacherAuthCache;
        this.parentAuthCache = parentAuthCache;
        this.parentFollowCache = parentFollowCache;

        // The mappers are created here instead of being passed in, so only the caches and the
        // wrappers come from the caller.
        this.teacherAuthResultMapper = new TeacherAuthResultMapper();
        this.parentAuthResultMapper = new ParentAuthResultMapper();
        this.parentFollowResultMapper = new ParentFollowResultMapper();
    }

    @Override
    public Flowable<AuthFollowEntity> authFollow() {
        // The map lambda receives an AuthFollowResult, so HttpTransformer1 turns the stream of
        // BaseResult wrappers into a stream of their payloads, and handleResult runs once for each
        // emitted response.
        return httpApiWrapper.createServer(API.class).authFollowList()
                .compose(new HttpTransformer1<>())
                .map(result -> handleResult(result));
    }

    private AuthFollowEntity handleResult(AuthFollowResult result) {
        // Each list is mapped before its cache is evicted, so a mapper that throws leaves that
        // cache untouched. Caches already refilled earlier in this method stay replaced, and the
        // exception reaches the subscriber as an error from map.
        List<TeacherAuthEntity> teacherAuthEntities = teacherAuthResultMapper.transform(result.getTeacherAuthList());
        // Evicting before put makes the cache hold exactly the latest server list instead of a mix
        // of old and new entries.
        teacherAuthCache.evictAll();
        teacherAuthCache.put(teacherAuthEntities);

        List<ParentAuthEntity> parentAuthEntities = parentAuthResultMapper.transform(result.getParentAuthList());
        parentAuthCache.evictAll();
        parentAuthCache.put(parentAuthEntities);

        List<ParentFollowEntity> parentFollowEntities = parentFollowResultMapper.transform(result.getParentFollowList());
        parentFollowCache.evictAll();
        parentFollowCache.put(parentFollowEntities);

        // cache stays valid for 12 hours
        versionCache.putCacheVersion("parentTeacherFollow", System.currentTimeMillis() + 43200000L);
        // The expiry is written only after all three caches are refilled, and the same entity
        // lists that went into the caches are returned to the caller.
        return new AuthFollowEntity(teacherAuthEntities, parentAuthEntities, parentFollowEntities);
    }

    /**
     * Private, so only this class creates the service for this endpoint, which takes no
     * parameters.
     */
    private interface API {
        @POST("v3/Department/SelectCertifiedPermissions")
        Flowable<BaseResult<AuthFollowResult>> authFollowList();
    }
}
