/*
 * BaseModel typed with one WeChatInviteTemplate, adding nothing of its own.
 */
package com.landatix.data.model;

public class RemoteWeChatInviteTemplateModel extends BaseModel<WeChatInviteTemplate> {
}
