/*
 * Shows a dialog pinned to the bottom of the screen where the user picks a time, and hands it back
 * through a callback. The caller builds it with a listener, sets title, minDelayTime and
 * defaultDelayTime, then calls show. onViewCreated pushes those values into the picker and wires
 * the buttons. Confirm passes the picker's current time to the listener and closes the dialog.
 * Cancel only closes it, and taps outside and the back key do nothing.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogPublishTimeBinding

/**
 * The system can make the dialog again (e.g. turned); the listener and the settings below cannot,
 * and Confirm in a dialog made again only closes it.
 */
class PublishTimeDialog() : BaseDialogFragment() {

    constructor(listener: (Long) -> Unit) : this() {
        this.listener = listener
    }

    /**
     * An empty lambda by default, so a dialog built with no listener still closes on Confirm
     * without failing.
     */
    private var listener: (Long) -> Unit = {}

    private val binding: BookDialogPublishTimeBinding by FragmentBindingDelegateRef(
            BookDialogPublishTimeBinding::class.java
    )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Done here because the title feature has to be asked for before the dialog gets its
        // content view, which happens after onCreateView.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the line above, this leaves the two buttons as the only way to close the
        // dialog.
        isCancelable = false
        return inflater.inflate(R.layout.book_dialog_publish_time, container, false);
    }

    /**
     * These three are read only once, in onViewCreated, so set them before show; later changes
     * never reach the shown view.
     */
    var title = "时间"
    var defaultDelayTime: Long = 0;
    var minDelayTime: Long = 0;
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.datePicker.setTime(minDelayTime, defaultDelayTime)
        initListener()
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "timeDialog")
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The time is read before dismiss, while the binding is still live.
            listener(binding.datePicker.currentTime())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog and its window exist. BOTTOM and CENTER_HORIZONTAL share
        // no bits, so + gives the same result as or.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
