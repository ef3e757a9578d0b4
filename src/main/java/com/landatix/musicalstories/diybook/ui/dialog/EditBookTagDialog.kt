/*
 * Wraps a single EditText in an AlertDialog for adding or editing a tag. onCreateDialog inflates
 * the layout, keeps the EditText in mEditText for addClick and prefills it from tagContent. The
 * positive button calls addClick, which checks the text and passes it to the listener set by
 * setAddListener.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R

/**
 * 编辑标签
 * tagContent travels in the arguments, so the system can make the dialog again (e.g. turned); the
 * add listener cannot, so a dialog made again drops its entry.
 */
class EditBookTagDialog() : BaseDialogFragment() {

    constructor(tagContent: String?) : this() {
        arguments = Bundle().apply { putString("tagContent", tagContent) }
    }

    private val tagContent: String? by lazy { arguments?.getString("tagContent") }

    private var mEditText: EditText? = null
    private var mAddListener: ((String) -> Unit)? = null

    fun setAddListener(listener: (String) -> Unit) {
        mAddListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no mContext the base dialog is returned without the edit view, and mEditText stays
        // null, so addClick finds no text.
        val context = mContext
        return if (context != null) {
            val view =
                context.inflaterLayout(R.layout.book_dialog_edit_tag, null)
            val editText = view.findViewById<EditText>(R.id.editText)
            this.mEditText = editText
            if (tagContent!=null){
                editText.setText(tagContent)
            }
            val builder = AlertDialog.Builder(context).apply {
                // Null or empty tagContent picks the add title; anything else picks the edit
                // title.
                setTitle(if (tagContent.isNullOrEmpty()) "添加标签" else "修改标签")
                setView(view)
                setCancelable(false)
                setNegativeButton("取消", null)
                setPositiveButton("确定") { _, _ ->
                    addClick()
                }
            }
            builder.create()
        } else {
            super.onCreateDialog(savedInstanceState)
        }

    }

    private fun addClick() {
        val content = mEditText?.text?.trim()
        // Emptiness is judged on the trimmed text, while the listener receives the text as typed,
        // surrounding spaces included; with no listener set nothing is reported.
        if (content.isNullOrEmpty()) {
            mContext?.toastShort("标签内容不能为空")
        } else {
            mAddListener?.invoke(mEditText?.text.toString())
        }
    }
}
