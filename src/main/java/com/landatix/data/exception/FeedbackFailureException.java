/*
 * Checked exception that only forwards its detail message to Exception.
 */
package com.landatix.data.exception;

public class FeedbackFailureException extends Exception {

	public FeedbackFailureException(String detailMessage) {
		super(detailMessage);
	}

}
