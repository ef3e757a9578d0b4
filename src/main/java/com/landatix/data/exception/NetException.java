package com.landatix.data.exception;

/**
 * Checked exception that carries nothing beyond the message it is given.
 */
public class NetException extends Exception {

	public NetException(String message) {
		super(message);
	}

}
