package com.fenmenix.commonlibrary.bean;

/**
 * 用户注册时返回的数据实体
 */

public class RegisterEntity extends BaseEntity<Void> {
}
