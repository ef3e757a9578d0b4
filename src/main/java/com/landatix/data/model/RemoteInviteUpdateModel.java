/*
 * Response envelope typed to Void, so only the status code and info are usable.
 */
package com.landatix.data.model;

public class RemoteInviteUpdateModel extends BaseModel<Void> {
}
