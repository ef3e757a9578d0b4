/*
 * Callbacks from the download list adapter to its host: item clicks with current selection state,
 * edit-mode changes, select-all and clear-all, a delete request with the chosen items, and
 * pause/resume taps.
 */
package com.fenmenix.commonlibrary.ui.download;

import com.fenmenix.commonlibrary.data.mode.local.LocalDownloadModel;

import java.util.Set;

public interface DownloadOnItemClickListener {
    void onDownloadItemClick(LocalDownloadModel bean, Set<LocalDownloadModel> selected, boolean isAllSelected, boolean isOpenOperation);

    void onOpenOperation(boolean isOpenOperation);

    void onSelectedAll(Set<LocalDownloadModel> selected);

    void onCancelSelectedAll();

    void onDeleteSelected(Set<LocalDownloadModel> selected);

    void onDownloadPauseResume(LocalDownloadModel model);
}
