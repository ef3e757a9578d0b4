/*
 * Turns parent authorisation results into ParentAuthEntity objects with nested child entities. The
 * list transform passes each result through the single transform and filters out nulls. The single
 * transform copies the department id, role and keys, and passes the department id down to
 * transformChildren so that every child entity records its parent's department.
 */
package com.landatix.data.net.tpauth.mapper;

import com.landatix.data.db.bean.ParentAuthChildEntity;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.net.tpauth.result.ParentAuthResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class ParentAuthResultMapper {

    @Inject
    public ParentAuthResultMapper() {
    }

    /**
     * Returns a new list, never null, which is empty for null or empty input.
     */
    public List<ParentAuthEntity> transform(final List<ParentAuthResult> results) {
        final List<ParentAuthEntity> authEntities = new ArrayList<>();

        if (results != null && !results.isEmpty()) {
            for (final ParentAuthResult result : results) {
                final ParentAuthEntity authEntity = transform(result);

                if (authEntity != null) {
                    authEntities.add(authEntity);
                }
            }
        }

        return authEntities;
    }

    public ParentAuthEntity transform(final ParentAuthResult result) {
        if (result == null) {
            return null;
        }

        final ParentAuthEntity authEntity = new ParentAuthEntity();

        // The department id becomes the entity id, so two results for the same department map to
        // the same id.
        authEntity.setId(result.getDeptId());
        authEntity.setRole(result.getRole());
        authEntity.setKeys(result.getKeys());
        authEntity.setChildren(transformChildren(result.getDeptId(), result.getChildren()));

        return authEntity;
    }

    /**
     * Returns null rather than an empty list when there are no children. Otherwise every element
     * becomes one child entity, in the order given.
     */
    private List<ParentAuthChildEntity> transformChildren(final long deptId, final List<ParentAuthResult.ChildResult> results) {
        if (results != null && !results.isEmpty()) {
            final List<ParentAuthChildEntity> entities = new ArrayList<>();

            for (final ParentAuthResult.ChildResult result : results) {
                entities.add(new ParentAuthChildEntity(result.getStudentDeptRelatedId(), deptId, result.getStudentNumber(), result.getStudentName(), result.getDate()));
            }

            return entities;
        }

        return null;
    }

    private long getMaxDate(final List<ParentAuthResult.ChildResult> results) {
        if (results != null && !results.isEmpty()) {
            final ParentAuthResult.ChildResult maxResult = Collections.max(results, (lhs, rhs) -> Long.compare(lhs.getDate(), rhs.getDate()));

            return maxResult.getDate();
        }

        return 0;
    }
}
