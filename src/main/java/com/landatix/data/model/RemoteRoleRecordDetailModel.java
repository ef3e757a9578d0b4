/*
 * Response envelope whose payload is a single RemoteRoleRecordProjectModel.
 */
package com.landatix.data.model;

public class RemoteRoleRecordDetailModel extends BaseModel<RemoteRoleRecordProjectModel> {
}
