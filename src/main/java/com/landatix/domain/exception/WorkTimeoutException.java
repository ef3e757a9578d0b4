/*
 * Checked exception with no message and no fields; its type alone marks the condition.
 */
package com.landatix.domain.exception;

public class WorkTimeoutException extends Exception {
}
