/*
 * Shows a fixed row of five image-edit choices in a RecyclerView and reports which one is tapped.
 * Icons, labels and the ImageOperation for each row all come from the same array, so a row's
 * position picks its entry everywhere. onCreateViewHolder inflates each row and attaches one click
 * handler per holder. That handler passes the tapped ImageOperation to the callback stored by
 * setItemClickListener, and taps are ignored while no callback is set.
 */
package com.landatix.musicalstories.diybook.ui.create.process.splicing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.ImageOperation

class ImageSplicingEditOptionAdapter(private val context: Context) : RecyclerView.Adapter<ImageSplicingEditOptionAdapter.OptionItemViewHolder>() {

    /**
     * Array order is the display order, and getItemCount returns its size (5), so a position such
     * as 2 maps straight to the ROTATE entry.
     */
    private val options: Array<Option> = arrayOf(
        Option(
            R.drawable.book_process_image_option_replace,
            R.string.book_process_image_option_replace,
            ImageOperation.REPLACE
        ),
        Option(
            R.drawable.book_process_image_option_clip,
            R.string.book_process_image_option_clip,
            ImageOperation.CLIP
        ),
        Option(
            R.drawable.book_process_image_option_rotate,
            R.string.book_process_image_option_rotate,
            ImageOperation.ROTATE
        ),
        Option(
            R.drawable.book_process_image_option_flip_h,
            R.string.book_process_image_option_h_flip,
            ImageOperation.FLIP_H
        ),
        Option(
            R.drawable.book_process_image_option_flip_v,
            R.string.book_process_image_option_v_flip,
            ImageOperation.FLIP_V
        )
    )

    /**
     * Stays null until setItemClickListener is called, and the safe call at the click site drops
     * taps until then.
     */
    private var itemListener: ((operation: ImageOperation) -> Unit)? = null

    /**
     * 设置点击事件
     */
    fun setItemClickListener(listener: (operation: ImageOperation) -> Unit) {
        // Only one listener is kept, so each call replaces the previous one.
        this.itemListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionItemViewHolder {
        // The handler is attached once per created holder rather than on each bind, so it must
        // look up the row when the tap happens instead of capturing a position.
        return OptionItemViewHolder(context.inflaterLayout(R.layout.book_process_image_recycler_option_item, parent, false)).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read at tap time because a recycled holder can show a different
                // row than when it was created; tapping the fourth row gives index 3 and FLIP_H.
                val operation = options[holder.layoutPosition]
                itemListener?.invoke(operation.operation)
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {
        holder.iconView.setImageResource(options[position].icon)
        // The Int overload of setText treats label as a string resource id.
        holder.labelView.setText(options[position].label)
    }

    class OptionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_option_icon)
        val labelView: TextView = itemView.findViewById(R.id.tv_option_label)
    }

    /**
     * icon and label hold the R.drawable and R.string ids listed in the array, not loaded
     * resources.
     */
    data class Option(
        val icon: Int,
        val label: Int,
        val operation: ImageOperation,
    )
}
