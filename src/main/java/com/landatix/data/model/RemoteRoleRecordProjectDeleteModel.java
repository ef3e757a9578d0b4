/*
 * Response envelope with a Void payload, where success depends only on the status code.
 */
package com.landatix.data.model;

public class RemoteRoleRecordProjectDeleteModel extends BaseModel<Void> {
}
