package com.fenmenix.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <p>
 * Dagger Activity级别范围限定注解
 *
 * 页面级别Activity生命周期
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity { }
