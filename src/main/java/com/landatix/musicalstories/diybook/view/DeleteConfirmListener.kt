/*
 * Runs when the delete dialog's positive button is pressed, reaching the item view through the
 * click listener and handing its current comment to deleteClick when both comment and listener are
 * set.
 */
package com.landatix.musicalstories.diybook.view

import android.content.DialogInterface

internal class DeleteConfirmListener(val owner: DeleteClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.owner.workCommentModel?.let { workCommentModel ->
            owner.owner.listener?.run {
                deleteClick(workCommentModel)
            }
        }
    }
}
