package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 提交评论模型
 * **/
public class RemoteSubmitCommentModel extends BaseModel<RemoteCommentModel.Comment> {
}
