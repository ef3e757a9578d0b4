/*
 * Sets a TextView's text and colour from a score in five bands: below 0, up to 2, up to 3, up to
 * 4, and above 4. Branches are tested in order, so each upper bound is inclusive; for example 2.0
 * takes the second band and 3.5 the fourth.
 */
package com.landatix.musicalstories.diybook.util

import android.widget.TextView
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R

fun TextView.setScoreText(score: Float) {
    when {
        // NaN fails every comparison and falls through to the last band.
        score < 0 -> {
            this.text = this.context.getString(R.string.book_work_score_lt_0)
            this.setTextColor(this.context.getColorCompat(R.color.book_color_work_score_lt_0))
        }
        score <= 2 -> {
            this.text = this.context.getString(R.string.book_work_score_lt_2)
            this.setTextColor(this.context.getColorCompat(R.color.book_color_work_score_lt_2))
        }
        score <= 3 -> {
            this.text = this.context.getString(R.string.book_work_score_lt_3)
            this.setTextColor(this.context.getColorCompat(R.color.book_color_work_score_lt_3))
        }
        score <= 4 -> {
            this.text = this.context.getString(R.string.book_work_score_lt_4)
            this.setTextColor(this.context.getColorCompat(R.color.book_color_work_score_lt_4))
        }
        else -> {
            this.text = this.context.getString(R.string.book_work_score_lt_5)
            this.setTextColor(this.context.getColorCompat(R.color.book_color_work_score_lt_5))
        }
    }
}
