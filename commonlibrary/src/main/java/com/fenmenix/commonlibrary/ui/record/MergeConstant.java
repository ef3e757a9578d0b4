/*
 * Two static maps shared across the process; both start null. selectedData, as a TreeMap, iterates
 * its Long keys in ascending order.
 */
package com.fenmenix.commonlibrary.ui.record;

import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.ui.record.picture.PictureBookModel;

import java.util.HashMap;
import java.util.TreeMap;

public class MergeConstant
{
    public static TreeMap<Long, HashMap<Integer, Record>> selectedData;
    public static HashMap<Long, PictureBookModel> mPictureBookModelHashMap;
}
