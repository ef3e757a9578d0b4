/*
 * Carries no fields of its own; only what BaseEntity declares is available.
 */
package com.landatix.data.entity;

public class ServerRoleRecordFileUploadEntity extends BaseEntity {
}
