package com.fenmenix.commonlibrary.bean;

/**
 * 用户昵称修改时返回的数据实体
 */

public class UpdateUserNameEntity extends BaseEntity<Void>{
}
