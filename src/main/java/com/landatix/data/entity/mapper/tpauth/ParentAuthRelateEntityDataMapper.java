/*
 * Turns stored parent authorization entities into domain ParentAuthRelate objects. Each entity
 * carries a nested list of child entities. The public collection method runs each entity through
 * the single-entity method and drops nulls. The single-entity method fills the top-level fields
 * and passes the child list to transformChildren, which maps each child through transformChild and
 * also drops null children.
 */
package com.landatix.data.entity.mapper.tpauth;

import com.landatix.data.db.bean.ParentAuthChildEntity;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class ParentAuthRelateEntityDataMapper {

	@Inject
	ParentAuthRelateEntityDataMapper() {
	}

	/**
	 * A null collection throws NullPointerException at the loop, and an empty one yields an empty
	 * list.
	 */
	public List<ParentAuthRelate> transform(Collection<ParentAuthEntity> entityCollection) {
		final List<ParentAuthRelate> relates = new ArrayList<>();
		for (ParentAuthEntity parentAuthEntity : entityCollection) {
			final ParentAuthRelate parentAuthRelate = transform(parentAuthEntity);
			if (parentAuthRelate != null) {
				relates.add(parentAuthRelate);
			}
		}
		return relates;
	}

	public ParentAuthRelate transform(ParentAuthEntity entity) {
		if (entity != null) {
			final ParentAuthRelate relate = new ParentAuthRelate();
			// As in the follow mapper, the entity's id becomes deptId.
			relate.setDeptId(entity.getId());
			relate.setRole(entity.getRole());
			relate.setKeys(entity.getKeys());
			// Children are converted into ChildRelate objects rather than passed through. A null
			// or empty child list leaves children null here, not an empty list.
			relate.setChildren(transformChildren(entity.getChildren()));

			return relate;
		}

		return null;
	}

	private List<ParentAuthRelate.ChildRelate> transformChildren(List<ParentAuthChildEntity> childEntities) {
		// Null and empty input both fall through to return null. For a list of two children where
		// one is null, the result is a one-element list.
		if (childEntities != null && !childEntities.isEmpty()) {
			final List<ParentAuthRelate.ChildRelate> childRelates = new ArrayList<>();
			for (ParentAuthChildEntity child : childEntities) {
				final ParentAuthRelate.ChildRelate relate = transformChild(child);
				if (relate != null) {
					childRelates.add(relate);
				}
			}
			return childRelates;
		}
		return null;
	}

	private ParentAuthRelate.ChildRelate transformChild(ParentAuthChildEntity child){
		if (child == null) {
			return null;
		}

		final ParentAuthRelate.ChildRelate relate = new ParentAuthRelate.ChildRelate();
		// The child's id is stored as studentDeptRelatedId, and the number, name and date pass
		// across unchanged.
		relate.setStudentDeptRelatedId(child.getId());
		relate.setStudentNumber(child.getStudentNumber());
		relate.setStudentName(child.getStudentName());
		relate.setDate(child.getDate());

		return relate;
	}

}
