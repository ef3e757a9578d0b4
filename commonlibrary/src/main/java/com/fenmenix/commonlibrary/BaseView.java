/*
 * Empty marker interface for views; it declares no methods at all.
 */
package com.fenmenix.commonlibrary;

public interface BaseView {
}
