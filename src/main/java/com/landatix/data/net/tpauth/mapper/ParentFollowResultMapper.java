/*
 * Maps parent follow results to ParentFollowEntity objects, copying the department id as the id
 * together with role, date and keys. The list transform passes each element through the single
 * transform, drops nulls, and returns an empty list for null or empty input.
 */
package com.landatix.data.net.tpauth.mapper;

import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.net.tpauth.result.ParentFollowResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class ParentFollowResultMapper {

    @Inject
    public ParentFollowResultMapper() {
    }

    public List<ParentFollowEntity> transform(final List<ParentFollowResult> results) {
        final List<ParentFollowEntity> followEntities = new ArrayList<>();

        if (results != null && !results.isEmpty()) {
            for (final ParentFollowResult result : results) {
                final ParentFollowEntity followEntity = transform(result);

                if (followEntity != null) {
                    followEntities.add(followEntity);
                }
            }
        }

        return followEntities;
    }

    /**
     * A null result gives null, which the list overload then discards.
     */
    public ParentFollowEntity transform(final ParentFollowResult result) {
        if (result == null) {
            return null;
        }

        final ParentFollowEntity followEntity = new ParentFollowEntity();

        followEntity.setId(result.getDeptId());
        followEntity.setRole(result.getRole());
        followEntity.setDate(result.getDate());
        followEntity.setKeys(result.getKeys());

        return followEntity;
    }
}
