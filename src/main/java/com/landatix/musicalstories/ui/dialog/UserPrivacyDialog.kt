/*
 * Shows a privacy agreement dialog that cannot be dismissed by back press or outside touch, and
 * turns each bracketed title in its text into a tappable link to a web page. onCreateView blocks
 * dismissal, onViewCreated builds the link spans and wires both buttons, and onStart sizes the
 * window. Confirm calls whichever of the listener and the lambda are set, while cancel notifies
 * the cancel listener and then exits the whole app through ActivityManager.
 */
package com.landatix.musicalstories.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.landatix.base.ui.activity.ActivityManager
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.musicalstories.R
import com.landatix.musicalstories.navigation.Navigator
import java.util.regex.Matcher
import java.util.regex.Pattern

class UserPrivacyDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Both callbacks are optional and are read only at tap time, so setting them any time before
     * the user taps is enough.
     */
    private var onConfirmListener: OnConfirmListener? = null
    private var onCancelListener: OnCancelListener? = null
    /**
     * Lambda alternative to OnConfirmListener; when both are set, the listener runs first and then
     * this.
     */
    var onConfirmClick: (() -> Unit)? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the line above, this leaves the two buttons as the only way out of the
        // dialog.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_user_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textLink(view)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            // The window is 70% of screen width and 60% of screen height, so a 1080x1920 screen
            // gives 756x1152 pixels.
            val width = (resources.displayMetrics.widthPixels * 0.7f).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.6f).toInt()
            dialogWindow.setLayout(width, height)
            // A transparent window background lets only the layout's own background show.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                onCancelListener?.onCancel()
                // Cancel counts as refusal, so after the callback the app is exited.
                ActivityManager.getInstance().appExit(context)
            }
            R.id.btn_confirm -> {
                // Nothing here dismisses the dialog; the confirm callbacks have to do it.
                onConfirmListener?.onConfirm()
                onConfirmClick?.invoke()
            }
        }
    }

    private fun textLink(view: View) {
        val tv = view.findViewById<TextView>(R.id.tv_userPrivacyLink) //拿到这个TextView
        val text = tv.text //拿到TextView上的所有文字
        val builder = SpannableStringBuilder(text) //声明SpannableStringBuilder
        //声明Pattern正则表达式，P是Pattern类型的
        var p: Pattern = Pattern.compile("(\u300A.*?\u300B)")
        //声明pattern的matcher，m是Matcher类型的
        var m: Matcher = p.matcher(builder.toString())
        // The lazy pattern gives one match per bracketed pair, so two titles in one sentence
        // become two separate links, each with a color span and a click span over the same range.
        while (m.find()) {
            // Group 1 covers the whole match, so word keeps both brackets, which generateTextClick
            // relies on to cut out the title.
            val word: String = m.group(1)
            val color = Color.parseColor("#ff6022")
            builder.setSpan(
                ForegroundColorSpan(color), m.start(), m.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                generateTextClick(word), m.start(), m.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would not receive
        // taps.
        tv.movementMethod = LinkMovementMethod.getInstance() //设置TextView的移动方式
        tv.text = builder //加入进去
    }

    /**
     * One exact bracketed word gets the first page, and every other word gets the fallback page.
     * The title passed on is the text between the brackets.
     */
    private fun generateTextClick(word: String): TextClick {
        val url = when (word) {
            "《用户服务协议》" -> "http://mobile.vendor.example/StudentDubbing/agreement"
            else -> "http://review.vendor.example/H5/AuthAgreement.html?apptype=4"
        }
        var title = ""
        // If either bracket is missing, title stays empty and the link still opens with its URL.
        var start = word.indexOf("《", 0)
        val end = word.indexOf("》", 0)
        if (start >= 0 && end >= 0) {
            title = word.substring(start + 1, end)
        }
        return TextClick(url, title)
    }

    private inner class TextClick(private val url: String, private val title: String) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // Clicking opens the page in the in-app browser through Navigator, using the dialog's
            // context.
            Navigator().navigateToBrowser(context, url, title)
        }

        /**
         * super is not called, so the default link color and underline are never applied. The text
         * keeps the ForegroundColorSpan color and shows no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false //去掉下划线
        }
    }

    fun getOnConfirmListener(): OnConfirmListener? {
        return onConfirmListener
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener?) {
        this.onConfirmListener = onConfirmListener
    }

    fun getOnCancelListener(): OnCancelListener? {
        return onCancelListener
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener?) {
        this.onCancelListener = onCancelListener
    }
}
