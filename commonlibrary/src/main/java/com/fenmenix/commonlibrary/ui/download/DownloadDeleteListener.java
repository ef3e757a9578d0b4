/*
 * Contract for the delete workflow: entering edit mode, selecting or clearing all items, deleting,
 * and cancelling.
 */
package com.fenmenix.commonlibrary.ui.download;

public interface DownloadDeleteListener {
    /**
     * 打开删除
     */
   void openDelete();

    /**
     * 全选
     */
    void allSelected();

    /**
     * 清除选中
     */
    void clearSelected();

    /**
     * 删除
     */
    void deleteDownload();

    /**
     * 取消删除
     */
    void cancelDeleteDownload();

}
