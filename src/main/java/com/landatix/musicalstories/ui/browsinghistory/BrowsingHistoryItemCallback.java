/*
 * Receives the tapped history entry when the list is not in edit mode.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import com.landatix.musicalstories.model.BrowsingHistoryModel;

/**
 * 条目点击回调
 */
interface BrowsingHistoryItemCallback {
    void itemCallback(BrowsingHistoryModel model);
}
