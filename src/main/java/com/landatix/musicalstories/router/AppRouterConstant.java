/*
 * Holds ARouter path strings for the story speak and record screens.
 */
package com.landatix.musicalstories.router;

public class AppRouterConstant {

    public static final String ROUTER_STORY_SPEAK = "/story/speak";
    public static final String ROUTER_STORY_RECORD = "/story/record";

}
