package com.fenmenix.commonlibrary.bean;

/**
 * 增加课程阅读量返回的数据实体
 */

public class ReadCountEntity extends BaseEntity<Void> {
}
