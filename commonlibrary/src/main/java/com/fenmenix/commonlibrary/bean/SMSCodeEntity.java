/*
 * SMS code response wrapper whose payload class declares no fields.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 短信验证码的数据实体
 */
public class SMSCodeEntity extends BaseEntity<SMSCodeEntity.Data> {

    public class Data {
    }
}
