/*
 * Callback that reports a clicked record row with the adapter's selection map, option-mode flag
 * and all-selected flag.
 */
package com.fenmenix.commonlibrary.ui.recordlist;

import com.fenmenix.commonlibrary.data.mode.local.LocalRecordListModel;

import java.util.HashMap;

public interface OnItemClickListener {
    void onItemClick(LocalRecordListModel recordListModel,HashMap<Long,LocalRecordListModel> selectedList,boolean isOpenOption,boolean isSelectedAll);

}
