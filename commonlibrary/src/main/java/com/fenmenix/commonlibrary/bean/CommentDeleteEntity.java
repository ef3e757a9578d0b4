package com.fenmenix.commonlibrary.bean;

/**
 * 删除评论返回的数据
 */

public class CommentDeleteEntity extends BaseEntity<Void> {
}
