/*
 * Handles a tap on a comment item's delete button: once the owning item's comment passes
 * checkCommentValid, it asks for confirmation in a non-cancelable dialog whose positive button
 * runs DeleteConfirmListener.
 */
package com.landatix.musicalstories.diybook.view

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class DeleteClickListener(val owner: WorkCommentItemView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (owner.checkCommentValid()) {
            AlertDialog.Builder(owner.context)
                    .setTitle("提示")
                    .setMessage("是否确定删除")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", DeleteConfirmListener(this))
                    .setCancelable(false)
                    .show()

        }
    }
}
