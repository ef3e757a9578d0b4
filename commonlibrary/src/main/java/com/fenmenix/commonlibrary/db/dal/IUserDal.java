package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.User;

import java.util.List;

/**
 * Locally stored users. saveUser accepts either one user or a list.
 */
public interface IUserDal {

    /**
     * 获取用户列表
     *
     * @return 用户列表
     */
    List<User> getAllUser();

    /**
     * 获取单一用户
     *
     * @param userId 用户userId
     * @return 用户信息
     */
    User getUser(long userId);

    /**
     * 插入用户
     *
     * @param user 用户
     */
    void saveUser(User user);

    /**
     * 插入用户列表
     *
     * @param users 用户列表
     */
    void saveUser(List<User> users);

    /**
     * 删除单个用户
     *
     * @param userId 用户id
     */
    void deleteUser(long userId);

    /**
     * 删除所有的用户
     */
    void clearUser();

}
