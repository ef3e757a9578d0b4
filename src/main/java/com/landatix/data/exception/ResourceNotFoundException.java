package com.landatix.data.exception;

/**
 * Checked exception holding a message, so throwing methods must declare it.
 */
public class ResourceNotFoundException extends Exception {

	public ResourceNotFoundException(String message) {
		super(message);
	}

}
