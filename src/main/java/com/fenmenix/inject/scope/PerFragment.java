package com.fenmenix.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <p>
 * Dagger Fragment级别范围限定注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment { }
