/*
 * Maps teacher authorisation results to TeacherAuthEntity objects field by field: department id,
 * role, date and keys. The list form returns a new list that is empty for null or empty input and
 * leaves out any element the single form maps to null.
 */
package com.landatix.data.net.tpauth.mapper;

import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.net.tpauth.result.TeacherAuthResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class TeacherAuthResultMapper {

    @Inject
    public TeacherAuthResultMapper() {
    }

    public List<TeacherAuthEntity> transform(final List<TeacherAuthResult> results) {
        final List<TeacherAuthEntity> authEntities = new ArrayList<>();

        if (results != null && !results.isEmpty()) {
            for (final TeacherAuthResult result : results) {
                final TeacherAuthEntity authEntity = transform(result);

                if (authEntity != null) {
                    authEntities.add(authEntity);
                }
            }
        }

        return authEntities;
    }

    public TeacherAuthEntity transform(final TeacherAuthResult result) {
        if (result == null) {
            return null;
        }

        final TeacherAuthEntity authEntity = new TeacherAuthEntity();

        // Unlike the parent mappers, this stores the department id through setDeptId and not as an
        // entity id.
        authEntity.setDeptId(result.getDeptId());
        authEntity.setRole(result.getRole());
        authEntity.setDate(result.getDate());
        authEntity.setKeys(result.getKeys());

        return authEntity;
    }
}
