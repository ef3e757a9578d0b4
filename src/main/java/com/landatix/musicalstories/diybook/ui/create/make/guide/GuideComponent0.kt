/*
 * Describes one step of a guide overlay: the library reads its anchor, fit position and offsets,
 * then inflates the view. The view shows a picture chosen by book type, and tapping its OK image
 * runs the dismiss callback.
 */
package com.landatix.musicalstories.diybook.ui.create.make.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.BookType

/**
 * 制书页面编辑书名引导
 */
class GuideComponent0(private val bookType: BookType,
                      private val dismissListener: () -> Unit) : Component {
    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -8
    }

    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.book_make_guide0, null)
        // DIY books get their own edit-name picture; every other BookType gets the default one.
        val img = if (bookType == BookType.DIY) R.drawable.book_make_edit_name_diy_guide else R.drawable.book_make_edit_name_guide
        view.findViewById<ImageView>(R.id.iv_guide_target).setImageResource(img)
        // Only the OK image dismisses the step.
        view.findViewById<ImageView>(R.id.iv_okButton).setOnClickListener {
            dismissListener()
        }

        return view
    }
}
