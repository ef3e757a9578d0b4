package com.landatix.domain.entity.bean;

/**
 * 首页主题类型（HomeModel的typeList元素；调用方只用到类型本身）
 */
public class TypeEntity {
}
