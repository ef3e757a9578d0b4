/*
 * Callback contract that receives a course count as an int.
 */
package com.fenmenix.commonlibrary.ui.collection;

public interface CourseSizeFragmentInterface {
    void updateCourseSize(int size);
}
