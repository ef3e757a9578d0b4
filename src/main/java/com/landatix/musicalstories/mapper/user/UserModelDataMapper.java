package com.landatix.musicalstories.mapper.user;

import com.landatix.base.model.UserModel;
import com.landatix.domain.entity.bean.user.User;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link User} (in the
 * domain layer) to {@link UserModel} in the presentation layer.
 */
public class UserModelDataMapper {
    /**
     * Public so it can be constructed outside this package as well as injected.
     */
    @Inject
    public UserModelDataMapper() {
    }


    /**
     * Transform a {@link User} into an {@link UserModel}.
     *
     * @param user Object to be transformed.
     * @return {@link UserModel}.
     */
    public UserModel transform(User user) {
        // There is no null check, so a null user throws NullPointerException at the first getter.
        // The token is copied along with the profile fields.
        UserModel userModel = new UserModel();
        userModel.setId(user.getId());
        userModel.setUserCenterId(user.getUserCenterId());
        userModel.setNickname(user.getNickname());
        userModel.setAvatar(user.getAvatar());
        userModel.setPhone(user.getPhone());
        userModel.setToken(user.getToken());
        return userModel;
    }
}
