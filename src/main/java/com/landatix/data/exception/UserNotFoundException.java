package com.landatix.data.exception;

/**
 * Checked exception with only the default constructor, so getMessage returns null.
 */
public class UserNotFoundException extends Exception {
}
