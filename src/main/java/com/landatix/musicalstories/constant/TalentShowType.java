/*
 * Lists talent show recording kinds with no explicit codes, so ordinal() follows declaration order
 * and shifts if constants are reordered or inserted.
 */
package com.landatix.musicalstories.constant;

public enum TalentShowType {

    /**
     * 绘本角色配音
     */
    TALENT_SHOW_PICTURE_ROLE_RECORD,
    /**
     * 故事角色配音
     */
    TALENT_SHOW_STORY_ROLE_RECORD,
    /**
     * mv录制
     */
    TALENT_SHOW_MV_RECORD,
    /**
     * 绘本故事录制
     */
    TALENT_SHOW_STORY_RECORD,

    /**
     * 绘本录制
     */
    TALENT_SHOW_PICTURE_RECORD,

}
