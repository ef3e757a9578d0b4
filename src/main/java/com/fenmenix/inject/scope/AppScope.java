package com.fenmenix.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <p>
 * Dagger Application级别范围限定注解
 *
 * 应用级别Application,单例
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope { }
