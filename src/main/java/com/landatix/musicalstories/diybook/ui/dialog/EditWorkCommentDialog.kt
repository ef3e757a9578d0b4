/*
 * A comment dialog that sits at the bottom of the screen, spans its full width, counts characters
 * as they are typed and hands the finished text to a callback. The view is inflated by hand in
 * onCreateView, and the binding is read only from onViewCreated onward. The fragment is its own
 * TextWatcher: it is attached in onViewCreated and detached in onDestroyView. The window's
 * position, size and background are set in onStart.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogEditWorkCommentTextBinding

/**
 * Lets the user write a comment on a work. The listener receives the trimmed text when Send is
 * clicked. The system can make the dialog again (e.g. turned); the listener cannot, and Send in a
 * dialog made again only closes it.
 */
class EditWorkCommentDialog() : BaseDialogFragment(), TextWatcher {

    constructor(listener: (String) -> Unit) : this() {
        this.listener = listener
    }

    /**
     * A no-op default, so saveClick still runs and dismisses on a dialog built through the
     * no-argument constructor.
     */
    private var listener: (String) -> Unit = {}

    private val binding by FragmentBindingDelegateRef(BookDialogEditWorkCommentTextBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature must run before the dialog's content is added, so it comes before
        // the view is returned.
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        return inflater.inflate(R.layout.book_dialog_edit_work_comment_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.saveButton.setOnClickListener {
            saveClick()
        }
        binding.edtContent.addTextChangedListener(this)
        // Starts the counter at 0, because onTextChanged fires only on later edits.
        binding.tvHintLabel.text = "0"
    }

    private fun saveClick() {
        val content: String? = binding.edtContent.text?.toString()
        // Refuses null, empty or whitespace-only text such as "   ": a toast is shown and the
        // dialog stays open.
        if (content.isNullOrBlank()) {
            context?.toastShort("内容不能为空")
            return
        }
        // The trimmed text goes to the listener before dismissing, e.g. "  hi " arrives as "hi".
        listener.invoke(content.trim())
        dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Anchored to the bottom at full width. The transparent background replaces the default
        // dialog frame.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher so the EditText keeps no reference to this fragment after its view
        // is gone.
        binding.edtContent.removeTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts the raw length, including spaces that Send would trim, e.g. "ab " shows 3.
        binding.tvHintLabel.text = "${s?.length ?: 0}"
    }
}
