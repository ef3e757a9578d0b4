/*
 * Converts stored parent follow entities into domain ParentFollowRelate objects, either one at a
 * time or as a whole collection. The collection method runs each item through the single-entity
 * method and keeps only non-null results. Each entity's fields are set onto a new relate object.
 */
package com.landatix.data.entity.mapper.tpauth;

import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollowRelate;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class FollowRelateEntityDataMapper {

	@Inject
	FollowRelateEntityDataMapper() {
	}

	/**
	 * A null collection throws NullPointerException at the loop, and an empty one gives an empty
	 * list. For three entities where one is null, the result holds two relates.
	 */
	public List<ParentFollowRelate> transform(Collection<ParentFollowEntity> entityCollection) {
		final List<ParentFollowRelate> relates = new ArrayList<>();
		for (ParentFollowEntity parentFollowEntity : entityCollection) {
			final ParentFollowRelate relate = transform(parentFollowEntity);
			if (relate != null) {
				relates.add(relate);
			}
		}
		return relates;
	}

	public ParentFollowRelate transform(ParentFollowEntity entity) {
		// A null entity maps to null so that the collection loop can skip it.
		if (entity == null) {
			return null;
		}

		final ParentFollowRelate relate = new ParentFollowRelate();
		// The entity's id goes into the relate's deptId, while role, keys and date pass across
		// under the same names.
		relate.setDeptId(entity.getId());
		relate.setRole(entity.getRole());
		relate.setKeys(entity.getKeys());
		relate.setDate(entity.getDate());

		return relate;
	}

}
