package com.landatix.data.entity;

/**
 * Declares no fields of its own, so only what BaseEntity declares is read from the response.
 */
public class ServerRegisterEntity extends BaseEntity {
}
