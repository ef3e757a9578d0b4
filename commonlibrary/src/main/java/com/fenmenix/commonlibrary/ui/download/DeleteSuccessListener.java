/*
 * Callback contract that hands over the list of deleted downloads.
 */
package com.fenmenix.commonlibrary.ui.download;

import com.fenmenix.commonlibrary.db.bean.DownLoad;

import java.util.List;

public interface DeleteSuccessListener {
    void onDeleteSuccess(List<DownLoad> downLoadList);
}
