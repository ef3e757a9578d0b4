/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenmenix.commonlibrary.adapters;

public class MergeAdapter {

}
