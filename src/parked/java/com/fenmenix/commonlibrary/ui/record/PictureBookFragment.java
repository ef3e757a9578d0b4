/*
 * Subclass of BaseRecordFragment that adds no members of its own.
 */
package com.fenmenix.commonlibrary.ui.record;

public class PictureBookFragment extends BaseRecordFragment{



}
