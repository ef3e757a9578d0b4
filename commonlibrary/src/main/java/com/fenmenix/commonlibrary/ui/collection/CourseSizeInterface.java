/*
 * Single-method callback that passes an integer size to its implementer.
 */
package com.fenmenix.commonlibrary.ui.collection;

public interface CourseSizeInterface {
    void updateBySize(int size);
}
