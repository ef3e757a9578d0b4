/*
 * Callback that CollectionFragment registers with the collection adapter to receive item clicks,
 * with the clicked model, the selection map keyed by Long, and the check-mode and all-selected
 * flags.
 */
package com.fenmenix.commonlibrary.ui.collection;

import com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel;

import java.util.HashMap;

/**
 * 收藏页 Item项点击监听
 */

public interface OnItemClickCollectionListener {
    void onItemClickCollection(LocalCollectionModel localCollectionModel, HashMap<Long, LocalCollectionModel> selectedItem, boolean isOpenOption, boolean isAllSelected);
}
