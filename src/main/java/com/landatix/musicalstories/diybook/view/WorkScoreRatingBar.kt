/*
 * A five-star rating bar, stepping in whole stars, that recolors its filled stars from the current
 * rating and passes each change to one Kotlin callback. Every constructor registers the bar as its
 * own change listener. On each notified change, onRatingChanged tints a layer of the progress
 * LayerDrawable by rating band, reassigns the drawable, and then invokes the callback.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.drawable.DrawableCompat
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R

class WorkScoreRatingBar : AppCompatRatingBar, RatingBar.OnRatingBarChangeListener {

    constructor(context: Context) : super(context) {
        setOnRatingBarChangeListener(this)
        numStars = 5
        stepSize = 1.0f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnRatingBarChangeListener(this)
        numStars = 5
        stepSize = 1.0f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnRatingBarChangeListener(this)
        numStars = 5
        stepSize = 1.0f
    }

    /**
     * Holds at most one callback; a later setOnChangeListener call replaces the earlier one.
     */
    private var _listener: ((value: Float) -> Unit)? = null

    fun setOnChangeListener(listener: (value: Float) -> Unit) {
        this._listener = listener
    }

    /**
     * fromUser is ignored, so recoloring and the callback happen for every change the RatingBar
     * reports.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        val layerDrawable = progressDrawable
        // The cast and the !! fail if progressDrawable is null or is not a LayerDrawable.
        setStartColorStyle((layerDrawable as LayerDrawable?)!!, rating)
        _listener?.invoke(rating)
    }

    override fun setRating(rating: Float) {
        super.setRating(rating)
    }

    private fun setStartColorStyle(layerDrawable: LayerDrawable?, value: Float) {
        // Bands are tested in order with inclusive upper bounds: 2.0 takes lt_2, 2.5 and 3.0 take
        // lt_3, 5.0 takes lt_5, and any negative value takes lt_0.
        val color = when {
            value < 0 -> {
                context.getColorCompat(R.color.book_color_work_score_lt_0)
            }
            value <= 2 -> {
                context.getColorCompat(R.color.book_color_work_score_lt_2)
            }
            value <= 3 -> {
                context.getColorCompat(R.color.book_color_work_score_lt_3)
            }
            value <= 4 -> {
                context.getColorCompat(R.color.book_color_work_score_lt_4)
            }
            else -> {
                context.getColorCompat(R.color.book_color_work_score_lt_5)
            }
        }
        // The drawable needs at least three layers, since index 2 is the one tinted; reassigning
        // progressDrawable afterwards applies the tinted drawable to the bar.
        val startDrawable = layerDrawable!!.getDrawable(2)
        setRatingStartColor(startDrawable, color)
        progressDrawable = layerDrawable
    }

    private fun setRatingStartColor(drawable: Drawable?, color: Int) {
        // On API 21 and above the layer is tinted directly; below that, the layer is wrapped
        // through DrawableCompat before tinting.
        if (Build.VERSION.SDK_INT >= 21) {
            DrawableCompat.setTint(drawable!!, color)
        } else {
            DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), color)
        }
    }
}
