/*
 * Callback through which an authentication screen hands the resulting AuthModel back to its host.
 */
package com.fenmenix.auth.fragment;

import com.fenmenix.auth.model.AuthModel;

/**
 * 认证界面监听
 */
public interface AuthFragmentListener {

    void authSuccess(AuthModel authModel);

}
