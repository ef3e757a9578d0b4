/*
 * Integer review states for an authentication record: none is -1, checking 0, checked 1 and failed
 * 2.
 */
package com.fenmenix.auth.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述：审核状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AuthState {

    int STATE_NONE = -1;
    int STATE_CHECKING = 0;
    int STATE_FAILED = 2;
    int STATE_CHECKED = 1;

}
