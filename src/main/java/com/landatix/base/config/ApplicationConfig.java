/*
 * Holds, in a public mutable array, the fully qualified class names of three module Application
 * classes, ordered MV_LISTEN, DIY_BOOK, TEACHER_PARENT_AUTH.
 */
package com.landatix.base.config;

public class ApplicationConfig {


    private static final String DIY_BOOK = "com.landatix.musicalstories.diybook.app.DiyBookApplication";
    private static final String MV_LISTEN = "com.landatix.musicalstories.mvlisten.app.MvListenApplication";
    private static final String TEACHER_PARENT_AUTH = "com.landatix.musicalstories.auth.app.TPAuthApplication";

    public static String[] moduleApps = {
            MV_LISTEN,
            DIY_BOOK,
            TEACHER_PARENT_AUTH,
    };
}
