package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookViewPublishSettingItemBinding

/**
 * One row of the publish settings: a label (the layout's app:label), the chosen value and an
 * arrow; the whole row is clicked to change the value.
 */
class PublishSettingItem : FrameLayout {

    private val binding: BookViewPublishSettingItemBinding =
        BookViewPublishSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.PublishSettingItem).let {
            binding.tvContentLabel.text = it.getString(R.styleable.PublishSettingItem_label)
            it.recycle()
        }
    }

    fun setContent(content: String?) {
        binding.tvContent.text = content
    }
}
