/*
 * Holds a static instance field but exposes no methods or construction.
 */
package com.fenmenix.commonlibrary.manager;

public class UserManager {

    private static UserManager sInstance;

}
