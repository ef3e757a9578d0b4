/*
 * Login response wrapper whose payload class declares no fields.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 登录返回的数据实体
 */
public class LoginEntity extends BaseEntity<LoginEntity.Data> {

    public class Data {
    }
}
