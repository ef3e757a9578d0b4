package com.fenmenix.commonlibrary.bean;

/**
 * 用户更改头像时返回的数据实体
 */

public class UpdateUserAvatarEntity extends BaseEntity<Void> {
}
