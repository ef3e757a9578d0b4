/*
 * Declares storage of the current user id, keyed by default id 1.
 */
package com.fenmenix.commonlibrary.model;

public interface IConfigModel {

    long DEFAULT_PRIMARY_KEY_ID = 1;

    long getCurrentUserId();

    void saveOrReplaceCurrentUserId(long userId);
}
