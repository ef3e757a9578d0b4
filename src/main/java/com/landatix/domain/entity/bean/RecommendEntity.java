package com.landatix.domain.entity.bean;

/**
 * 首页资源推荐（HomeModel的recommendList元素；调用方只用到类型本身）
 */
public class RecommendEntity {
}
