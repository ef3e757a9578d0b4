package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 删除评论的远程数据库呦模型
 * */
public class RemoteCommentDelete extends BaseModel<Void> {
}
