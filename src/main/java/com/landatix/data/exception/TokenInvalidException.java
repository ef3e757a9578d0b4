package com.landatix.data.exception;

/**
 * Unchecked exception with a message, so it can pass through methods without being declared.
 */
public class TokenInvalidException extends RuntimeException {

	public TokenInvalidException(String detailMessage) {
		super(detailMessage);
	}

}
