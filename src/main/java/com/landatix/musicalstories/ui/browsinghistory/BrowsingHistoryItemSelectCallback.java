/*
 * Receives the selected row count and the total row count after each selection change.
 */
package com.landatix.musicalstories.ui.browsinghistory;

/**
 * 记录选中的条数
 */
interface BrowsingHistoryItemSelectCallback {
    void itemSelectedCallback(int hasSelected, int totalSize);
}
