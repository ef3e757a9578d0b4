package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc： 轮播图 实体
 * </pre>
 */
public class HomeBannerEntity {}
