/*
 * Declares no members, so it carries only what BaseEntity declares.
 */
package com.landatix.data.entity;

public class ServerFeedbackEntity extends BaseEntity {
}
