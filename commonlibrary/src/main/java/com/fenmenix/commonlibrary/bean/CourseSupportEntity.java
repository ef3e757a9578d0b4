package com.fenmenix.commonlibrary.bean;

/**
 * 课程点赞返回的数据实体
 */

public class CourseSupportEntity extends BaseEntity<Void> {
}
