package com.landatix.data.exception;

/**
 * Checked exception that passes its detail message straight to Exception.
 */
public class ShareCodeFailureException extends Exception {

	public ShareCodeFailureException(String detailMessage) {
		super(detailMessage);
	}

}
