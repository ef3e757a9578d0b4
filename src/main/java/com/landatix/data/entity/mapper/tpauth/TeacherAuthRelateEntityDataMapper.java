/*
 * Maps stored teacher authorization entities to domain TeacherAuthRelate objects. The collection
 * method loops over the single-entity method and keeps only non-null results. The single-entity
 * method sets the four shared fields onto a new relate.
 */
package com.landatix.data.entity.mapper.tpauth;

import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class TeacherAuthRelateEntityDataMapper {

	@Inject
	TeacherAuthRelateEntityDataMapper() {
	}

	/**
	 * A null collection throws NullPointerException, and an empty one returns an empty list.
	 */
	public List<TeacherAuthRelate> transform(Collection<TeacherAuthEntity> entityCollection) {
		final List<TeacherAuthRelate> relates = new ArrayList<>();
		for (TeacherAuthEntity authEntity : entityCollection) {
			final TeacherAuthRelate relate = transform(authEntity);
			if (relate != null) {
				relates.add(relate);
			}
		}
		return relates;
	}

	public TeacherAuthRelate transform(TeacherAuthEntity entity) {
		// A null entity returns null, and the collection loop filters that out.
		if (entity != null) {
			final TeacherAuthRelate relate = new TeacherAuthRelate();

			// Unlike the two parent mappers, deptId is read from the entity's own deptId rather
			// than from its id.
			relate.setDeptId(entity.getDeptId());
			relate.setRole(entity.getRole());
			relate.setKeys(entity.getKeys());
			relate.setDate(entity.getDate());

			return relate;
		}

		return null;
	}

}
