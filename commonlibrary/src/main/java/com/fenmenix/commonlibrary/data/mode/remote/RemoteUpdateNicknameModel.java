package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 修改昵称
 * **/
public class RemoteUpdateNicknameModel extends BaseModel<Void> {
}
