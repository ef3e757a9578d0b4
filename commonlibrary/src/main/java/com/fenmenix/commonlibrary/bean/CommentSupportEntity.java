package com.fenmenix.commonlibrary.bean;

/**
 * 点赞评论返回的数据实体
 */

public class CommentSupportEntity extends BaseEntity<Void> {
}
