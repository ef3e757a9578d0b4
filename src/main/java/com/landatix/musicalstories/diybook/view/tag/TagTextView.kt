/*
 * Styles a text view as a centred label chip with 10 dp horizontal and 3 dp vertical padding and a
 * rounded, white-outlined background, applying the same setup from each of the three constructors.
 */
package com.landatix.musicalstories.diybook.view.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.landatix.base.utils.getDp

class TagTextView: AppCompatTextView{

    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        includeFontPadding = true
        val horizontalPadding = 10f.getDp().toInt();
        val verticalPadding = 3f.getDp().toInt();
        setPadding(horizontalPadding,verticalPadding, horizontalPadding, verticalPadding)
        // Runs after super, so this drawable replaces any background set through XML attributes.
        drawBackground()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        gravity = Gravity.CENTER
        includeFontPadding = true
        val horizontalPadding = 10f.getDp().toInt();
        val verticalPadding = 3f.getDp().toInt();
        setPadding(horizontalPadding,verticalPadding, horizontalPadding, verticalPadding)
        drawBackground()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle){
        gravity = Gravity.CENTER
        includeFontPadding = true
        val horizontalPadding = 10f.getDp().toInt();
        val verticalPadding = 3f.getDp().toInt();
        setPadding(horizontalPadding,verticalPadding, horizontalPadding, verticalPadding)
        drawBackground()
    }

    private fun drawBackground(){
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The corner radius is converted from dp via getDp, unlike the stroke width.
            cornerRadius = 16f.getDp()
            setColor(Color.parseColor("#80737373"))
            // The stroke width is in raw pixels, so the 2 px outline looks thinner on denser
            // screens.
            setStroke(2, Color.WHITE)
        }
    }
}
