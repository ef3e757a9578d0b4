/*
 * Displays a wrapped set of department labels with a button that flips the flexbox between its
 * expanded and collapsed flag. Every constructor runs initView, which inflates the layout, sets
 * defaultLines to two and wires the button to toggle the flag and swap the arrow icon. setData
 * rebuilds the label views from the models, then compares the flexbox's line count with
 * defaultLines to decide whether the button shows. It does this at once if layout is current, or
 * else on the next layout pass, and finally resets the flexbox to collapsed.
 */
package com.landatix.musicalstories.auth.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.landatix.base.model.dept.DeptLabelModel
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.databinding.TpauthDeptLabelItemBinding
import com.landatix.musicalstories.auth.databinding.TpauthViewFlexboxExpandLayoutBinding

class FlowExpandLayout : FrameLayout {
    /**
     * Assigned in initView, which each of the three constructors calls, so it is set before any
     * other member runs.
     */
    internal lateinit var binding: TpauthViewFlexboxExpandLayoutBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = TpauthViewFlexboxExpandLayoutBinding.inflate(inflater, this, true)
        // The threshold setData compares against: the button appears only when the labels take
        // more lines than this.
        binding.flexboxLayout.defaultLines = 2

        binding.btnExpand.setOnClickListener {
            // The icon follows the new flag: up while expanded, down while collapsed.
            binding.flexboxLayout.isExpanded = !binding.flexboxLayout.isExpanded

            if (binding.flexboxLayout.isExpanded) binding.btnExpand.setImageResource(R.drawable.tpauth_arrow_up)
            else binding.btnExpand.setImageResource(R.drawable.tpauth_arrow_down)
        }
    }

    fun setData(labels: List<DeptLabelModel>) {
        // Clears earlier labels so repeated calls replace them rather than add to them.
        binding.flexboxLayout.removeAllViews()

        labels.forEach { item ->
            val labelView = TpauthDeptLabelItemBinding.inflate(
                LayoutInflater.from(binding.flexboxLayout.context), binding.flexboxLayout, true
            )
            labelView.tvLabel.text = item.name
            // Color.parseColor throws IllegalArgumentException on a malformed string, so fontColor
            // must be a valid colour string.
            labelView.tvLabel.setTextColor(Color.parseColor(item.fontColor))
            labelView.tvLabel.setWithBackgroundColor(
                Color.parseColor(StringBuilder(item.bgColor).insert(1,"1A").toString())
            )
            // Decodes the label's Base64 icon text into the logo view; see base64ToImage.
            labelView.ivLogo.base64ToImage(item.icon)
        }

        // The line count is only read directly when the flexbox is laid out with no layout
        // pending; otherwise the same check runs from the next layout callback.
        if (ViewCompat.isLaidOut(binding.flexboxLayout) && !binding.flexboxLayout.isLayoutRequested) {
            val currentLines = binding.flexboxLayout.lines
            val defaultLines = binding.flexboxLayout.defaultLines

            // With defaultLines 2, three lines show the button and two hide it; a threshold below
            // 1 never shows it.
            val showButton = 1 <= defaultLines && currentLines > defaultLines
            val expandedStatusChanged = binding.flexboxLayout.isExpanded

            //是否显示展开收起按钮
            binding.btnExpand.isVisible = showButton

            //展开收起按钮状态
            if (expandedStatusChanged) binding.btnExpand.setImageResource(R.drawable.tpauth_arrow_up)
            else binding.btnExpand.setImageResource(R.drawable.tpauth_arrow_down)
        } else {
            binding.flexboxLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on its first call, so each setData triggers a single check and
                    // listeners do not pile up across calls.
                    v.removeOnLayoutChangeListener(this)

                    val currentLines: Int = binding.flexboxLayout.lines
                    val defaultLines: Int = binding.flexboxLayout.defaultLines

                    val showButton = 1 <= defaultLines && currentLines > defaultLines
                    val expandedStatusChanged: Boolean = binding.flexboxLayout.isExpanded

                    //是否显示展开收起按钮
                    binding.btnExpand.isVisible = showButton

                    //展开收起按钮状态
                    if (expandedStatusChanged) binding.btnExpand.setImageResource(R.drawable.tpauth_arrow_up)
                    else binding.btnExpand.setImageResource(R.drawable.tpauth_arrow_down)
                }
            })
        }
        // Each new data set starts collapsed.
        binding.flexboxLayout.isExpanded = false
    }

    /**
     * Blank icon strings and empty decoded bytes leave the image unchanged; Base64.decode throws
     * IllegalArgumentException on invalid Base64.
     */
    private fun ImageView.base64ToImage(baseStr: String) {
        if (baseStr.isNotBlank()) {
            val imageBytes: ByteArray? = Base64.decode(baseStr, Base64.DEFAULT)
            if (imageBytes != null && imageBytes.isNotEmpty()) {
                loadImage(context, imageBytes)
            }
        }
    }
}
