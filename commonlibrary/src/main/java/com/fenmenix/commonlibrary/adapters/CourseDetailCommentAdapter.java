/*
 * Empty class with no fields or methods; it adds no behaviour.
 */
package com.fenmenix.commonlibrary.adapters;

public class CourseDetailCommentAdapter{
}
