/*
 * Lists the four channels through which a recording invite can be sent.
 */
package com.landatix.musicalstories.presentation.view.role.constant;

public enum InviteType {
    //消息邀请
    INVITE_TYPE_IN_MESSAGE,
    //短信邀请
    INVITE_TYPE_SMS,
    //微信邀请
    INVITE_TYPE_WE_CHAT,
    //朋友圈邀请
    INVITE_TYPE_MOMENT
}
