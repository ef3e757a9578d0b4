/*
 * Declares nothing beyond BaseEntity; mapping a reply to it keeps only inherited fields.
 */
package com.landatix.data.entity;

public class ServerResourceSupportRecord extends BaseEntity {
}
