/*
 * Response type carrying only the status code and message inherited from BaseEntity.
 */
package com.landatix.data.entity;

public class ActivationEntity extends BaseEntity {

}
