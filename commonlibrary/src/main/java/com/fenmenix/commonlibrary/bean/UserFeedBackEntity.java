package com.fenmenix.commonlibrary.bean;

/**
 * 用户反馈时返回的数据实体
 */

public class UserFeedBackEntity extends BaseEntity<Void> {
}
