/*
 * Integer codes for the two song types: MV (21) and audio story (22).
 */
package com.landatix.musicalstories.mvlisten;

public class Config {

    /**  MV歌曲类型 **/
    public static final int MUSIC_TYPE_MV = 21;

    /**  有声故事歌曲类型 **/
    public static final int MUSIC_TYPE_STORY = 22;

}
