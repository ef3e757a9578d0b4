package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 用户阅读记录
 * **/
public class RemoteCourseReadRecordModel extends BaseModel<Void> {
}
