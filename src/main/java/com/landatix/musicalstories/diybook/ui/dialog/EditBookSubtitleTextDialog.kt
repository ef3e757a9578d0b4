/*
 * Shows an editor for a subtitle, anchored to the bottom of the screen, with a live character
 * counter. onViewCreated wires the buttons, applies maxLength and hint, and registers the dialog
 * itself as TextWatcher. Only then does it fill in the starting text, so onTextChanged draws the
 * first count. Save goes through saveClick, which rejects blank input and otherwise hands the
 * trimmed text to the listener before dismissing. onStart sizes and places the window each time
 * the dialog starts, and onDestroyView detaches the watcher.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogEditTextBinding

/**
 * Lets the user edit a subtitle. The listener receives the trimmed text, and only when Save
 * succeeds. The subtitle travels in the arguments, so the system can make the dialog again (e.g.
 * turned); the listener, maxLength and hint cannot, and Save in a dialog made again only closes it.
 */
class EditBookSubtitleTextDialog() : BaseDialogFragment(), TextWatcher {

    constructor(subtitle: String?, listener: (String) -> Unit) : this() {
        arguments = Bundle().apply { putString("subtitle", subtitle) }
        this.listener = listener
    }

    private val subtitle: String? by lazy { arguments?.getString("subtitle") }

    private var listener: (String) -> Unit = {}

    private val binding by FragmentBindingDelegateRef(BookDialogEditTextBinding::class.java)

    /**
     * The filter reads this once in onViewCreated, so it must be set before show, while
     * onTextChanged reads it on every change; 0 means no length filter and a bare count in the
     * label.
     */
    var maxLength = 0
    /**
     * Applied only once in onViewCreated, so a value set after the view exists is not shown.
     */
    var hint: String = "请输入..."

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Done in onCreateView, before the view is placed in the dialog window; isCancelable false
        // also blocks Back, leaving the two buttons as the only ways to close.
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        return inflater.inflate(R.layout.book_dialog_edit_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            dismiss()

        }
        binding.saveButton.setOnClickListener {
            saveClick()
        }

        if (maxLength > 0) binding.edtContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.edtContent.hint = hint
        binding.edtContent.addTextChangedListener(this)
        // Runs after the watcher is added so the label shows the starting length at once, e.g.
        // subtitle "abc" with maxLength 20 gives 3/20.
        binding.edtContent.setText(subtitle ?: "")
        binding.edtContent.setSelection(binding.edtContent.length())// 光标移到末尾
    }

    fun show(manager: FragmentManager) {
        show(manager, "editTextDialog")

    }

    private fun saveClick() {
        val content: String? = binding.edtContent.text?.toString()
        // Whitespace-only input such as three spaces is refused with a toast and the dialog stays
        // open; " hi " passes and the listener gets "hi".
        if (content.isNullOrEmpty() || content.isBlank()) {
            context?.toastShort("内容不能为空")
            return
        }
        listener.invoke(content.trim())
        dismiss()

    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        // 30 percent of the screen height, e.g. a 2000 px tall screen gives a 600 px dialog.
        val height = (resources.displayMetrics.heightPixels * 0.3f).toInt()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)


    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.edtContent.removeTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tvHintLabel.setText(
            if (maxLength == 0) {
                "${s?.length ?: 0}"
            } else {
                "${s?.length ?: 0}/$maxLength"
            }
        )

    }

}
