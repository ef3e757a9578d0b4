/*
 * Declares a response type with no members beyond those of BaseEntity.
 */
package com.landatix.data.entity;

public class ServerUploadResourceReadRecordEntity extends BaseEntity {
}
