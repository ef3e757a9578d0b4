/*
 * Lets the user choose one of three items and reports the choice through a callback. Each item
 * passes a fixed code, 1, 2 or 3, together with its shown label, then closes the dialog. Cancel
 * closes it without calling the listener. Taps outside and the back key cannot close it. onStart
 * places the window at the bottom at full width.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogPublishObjectBinding

/**
 * The system can make the dialog again (e.g. turned); the listener cannot, and a choice in a
 * dialog made again only closes it.
 */
class PublishUserTypeDialog() : BaseDialogFragment() {

    constructor(listener: (Int, String) -> Unit) : this() {
        this.listener = listener
    }

    /**
     * A do-nothing default, so choosing an item in a dialog built with no listener only closes it.
     */
    private var listener: (Int, String) -> Unit = { _, _ -> }

    private val binding: BookDialogPublishObjectBinding by FragmentBindingDelegateRef(
            BookDialogPublishObjectBinding::class.java
    )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Asked for in onCreateView because the title feature has to be set before the dialog gets
        // its content view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        return inflater.inflate(R.layout.book_dialog_publish_object, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.itemAll.setOnClickListener {
            // The code is tied to the clicked view, not to its text, so a new label changes only
            // the String argument. For example, itemAll always sends 1.
            listener(1, binding.itemAll.text.toString())
            dismiss()
        }
        binding.itemTeacher.setOnClickListener {
            listener(2, binding.itemTeacher.text.toString())
            dismiss()
        }
        binding.itemParent.setOnClickListener {
            listener(3, binding.itemParent.text.toString())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start, once the window exists. It gives a full-width, wrap-height sheet
        // at the bottom with a transparent background.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
