/*
 * Holds two app-wide static maps that stay null until assigned; the TreeMap in selectedData keeps
 * its Long keys in ascending order.
 */
package com.fenmenix.commonlibrary.ui.record;

import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.ui.record.story.StoryModel;

import java.util.HashMap;
import java.util.TreeMap;

public class StoryMergeConstant {
    public static TreeMap<Long, HashMap<Integer, Record>> selectedData;
    public static HashMap<Long, StoryModel> mPictureBookModelHashMap;
}
