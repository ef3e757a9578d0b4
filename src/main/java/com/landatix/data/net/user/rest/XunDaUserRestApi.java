/*
 * Obtains a login token, emitting true rather than the token itself.
 */
package com.landatix.data.net.user.rest;

import io.reactivex.Flowable;

public interface XunDaUserRestApi {

    Flowable<Boolean> getToken();
}
