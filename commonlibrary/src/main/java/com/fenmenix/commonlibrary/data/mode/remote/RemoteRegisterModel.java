package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 用户注册的远程数据库呦模型
 * */
public class RemoteRegisterModel extends BaseModel<Void> {
}
