/*
 * Describes another guide step for the same overlay library, with a fixed anchor, fit position and
 * offsets. Unlike GuideComponent0, it takes no book type and always inflates the same layout.
 */
package com.landatix.musicalstories.diybook.ui.create.make.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.landatix.musicalstories.diybook.R

class GuideComponent1(private val dismissListener: () -> Unit) : Component {

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 16
    }

    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.book_make_guide1, null)
        // Tapping the OK image runs the dismiss callback.
        view.findViewById<ImageView>(R.id.iv_okButton).setOnClickListener {
            dismissListener()
        }
        return view
    }

}
