/*
 * Builds a domain User from a stored UserEntity by setting its id, user-center id, nickname,
 * avatar, phone and token onto a new object.
 */
package com.landatix.data.entity.mapper.user;

import com.landatix.data.db.bean.UserEntity;
import com.landatix.domain.entity.bean.user.User;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class UserEntityDataMapper {

	@Inject
	UserEntityDataMapper() {
	}

	/**
	 * Nothing checks for null here, so a null userEntity throws NullPointerException at the first
	 * getter, unlike the relate mappers, which return null.
	 */
	public User transform(UserEntity userEntity) {
		final User user = new User();

		user.setId(userEntity.getId());
		user.setUserCenterId(userEntity.getUserCenterId());
		user.setNickname(userEntity.getNickname());
		user.setAvatar(userEntity.getAvatar());
		user.setPhone(userEntity.getPhone());
		user.setToken(userEntity.getToken());
		return user;
	}

}
