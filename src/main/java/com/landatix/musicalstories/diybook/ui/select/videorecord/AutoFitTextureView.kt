package com.landatix.musicalstories.diybook.ui.select.videorecord

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The camera preview of the video recorder.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
