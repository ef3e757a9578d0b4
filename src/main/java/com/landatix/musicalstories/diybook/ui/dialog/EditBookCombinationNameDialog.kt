/*
 * Bottom dialog for editing a name, with a live character counter; Save passes the non-empty text
 * to the listener given to the secondary constructor. Outside touches and the back key do not
 * cancel it, so only Cancel or a successful Save close it. onViewCreated wires the buttons and
 * registers the dialog as its own TextWatcher before filling in the initial name, which fills the
 * counter at once. onDestroyView unregisters the watcher.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogEditCombinationNameBinding

/**
 * The name travels in the arguments, so the system can make the dialog again (e.g. turned); the
 * listener cannot, and Save in a dialog made again only closes it.
 */
class EditBookCombinationNameDialog(): BaseDialogFragment(), TextWatcher {

    constructor(nameStr: String?, listener: (String) -> Unit) : this() {
        arguments = Bundle().apply { putString("nameStr", nameStr) }
        this.listener = listener
    }

    /**
     * lazy reads the argument once, on first use in onViewCreated. It is null when there are no
     * arguments, which shows an empty field.
     */
    private val nameStr: String? by lazy { arguments?.getString("nameStr") }

    /**
     * The empty default lets saveClick call the listener without a null check.
     */
    private var listener: (String) -> Unit = {}

    private val binding: BookDialogEditCombinationNameBinding by FragmentBindingDelegateRef(BookDialogEditCombinationNameBinding::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)


        // Refusing outside touches here and the back key on the next line leaves Cancel and Save
        // as the only ways out.
        dialog?.setCanceledOnTouchOutside(false)
        setCancelable(false)


        return inflater.inflate(R.layout.book_dialog_edit_combination_name, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            saveClick()
        }

        // Registered before setText so that onTextChanged fills in the counter for the initial
        // name, e.g. a 5-character name shows 5/16.
        binding.edtContent.addTextChangedListener(this)

        binding.edtContent.setText(nameStr ?: "")
        // Places the caret after the last character of the prefilled name.
        binding.edtContent.setSelection(binding.edtContent.length())
    }

    private fun saveClick(){
        val content = binding.edtContent.text?.toString()
        // Empty text shows a toast and leaves the dialog open; text made only of spaces still
        // passes.
        if (null == content || content.isEmpty()){
            context?.toastShort("备注不能为空")
            return
        }
        listener(content)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        // The height is 30% of the screen height, e.g. a 2400 px screen gives 720 px.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * (0.3f)).toInt())
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.edtContent.removeTextChangedListener(this)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shows the current length against 16, e.g. 7/16, and a null sequence counts as 0.
        binding.tvHintLabel.text = StringBuilder().append(s?.length ?: 0).append("/16").toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }


}
