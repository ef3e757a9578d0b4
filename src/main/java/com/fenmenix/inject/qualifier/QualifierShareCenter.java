package com.fenmenix.inject.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <p>
 * 限定分享学习中心网络请求相关
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface QualifierShareCenter {
}
