package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 评论点赞或取消点赞模型
 * */
public class RemoteCommentSupportModel extends BaseModel<Void> {
}
