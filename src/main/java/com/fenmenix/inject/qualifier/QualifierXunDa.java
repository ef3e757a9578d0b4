package com.fenmenix.inject.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <p>
 * 讯达网络请求域名相关
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface QualifierXunDa {
}
