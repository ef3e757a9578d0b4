/*
 * Declares a single call that emits an AuthFollowEntity as a Flowable.
 */
package com.landatix.data.net.tpauth.rest;

import com.landatix.data.db.bean.AuthFollowEntity;

import io.reactivex.Flowable;

public interface AuthFollowRestApi {

    Flowable<AuthFollowEntity> authFollow();
}
