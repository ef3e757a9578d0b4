/*
 * Declares account operations: phone-and-code login with a push device id, registration, logout,
 * current user lookup, avatar upload, nickname change, default login and QR code login, each
 * emitted through a Flowable.
 */
package com.landatix.domain.repository.user;

import com.landatix.domain.entity.bean.user.User;

import io.reactivex.Flowable;

public interface UserRepository {

    /**
     * 用户登录
     */
    Flowable<User> login(String phone, String code, String cloudPushDeviceId);

    /**
     * 用户注册
     */
    Flowable<String> register(String phone, String name);

    /**
     * 用户注销
     */
    Flowable<String> exit();

    /**
     * 获取当前登录用户
     */
    Flowable<String> getCurrentUser();

    /**
     * 上传头像
     */
    Flowable<String> uploadAvatar(String path);

    /**
     * 昵称修改
     */
    Flowable<User> updateNickname(String nickname);

    /**
     * 默认登录
     */
    Flowable<User> defaultLogin();

    /**
     * 扫码登录
     */
    Flowable<Boolean> qrCodeLogin(String code);

}
