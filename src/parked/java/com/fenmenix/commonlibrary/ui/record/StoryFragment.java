/*
 * Subclass of BaseRecordFragment that adds no fields or methods of its own.
 */
package com.fenmenix.commonlibrary.ui.record;

public class StoryFragment extends BaseRecordFragment {
}
