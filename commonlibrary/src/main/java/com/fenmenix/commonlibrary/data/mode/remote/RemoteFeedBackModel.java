package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 意见反馈模型
 * */
public class RemoteFeedBackModel extends BaseModel<Void> {
}
