/*
 * Empty class with no fields or methods.
 */
package com.fenmenix.commonlibrary.media;

public class PcmFilter {
}
