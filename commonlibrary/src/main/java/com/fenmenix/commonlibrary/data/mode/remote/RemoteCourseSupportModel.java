package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 点赞或取消点赞模型
 * **/
public class RemoteCourseSupportModel extends BaseModel<Void> {
}
