/*
 * Supplies a RecyclerView with the row of image edit choices, where each entry pairs an icon, a
 * label and an ImageOperation. A tap reports only the operation to the listener given to
 * setItemClickListener. The list is built once at construction from the book template and never
 * changes afterwards. Binding and the click lookup both index into that same list by position.
 */
package com.landatix.musicalstories.diybook.ui.create.process.edit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.ImageOperation

/**
 * The item adapter of book image edit option
 */
class BookImageEditOptionAdapter(private val context: Context,
                                 private val bookTemplate: BookTemplateModel) :
    RecyclerView.Adapter<BookImageEditOptionAdapter.OptionItemViewHolder>() {

    //The options
    private val options = getData()

    /**
     * Null until setItemClickListener is called, so taps before then are dropped by the safe call
     * in the click handler.
     */
    private var itemListener: ((ImageOperation) -> Unit)? = null

    /**
     * Builds the options in display order, and is called once by the options initializer. This
     * works because bookTemplate is a constructor property that is already set at that point.
     */
    private fun getData(): List<Option> {
        val options = mutableListOf<Option>()

        //Replace image
        options.add(Option(R.drawable.book_process_image_option_replace,
            R.string.book_process_image_option_replace,
            ImageOperation.REPLACE))

        //Splice image
        if (bookTemplate == BookTemplateModel.HORIZONTAL) {
            // Only HORIZONTAL books get splicing, so a horizontal book lists seven options and any
            // other template lists six. For example, clip sits at position 2 in the first case and
            // at 1 in the second.
            options.add(Option(R.drawable.book_process_image_option_splice,
                R.string.book_process_image_option_splice,
                ImageOperation.SPLICE))
        }

        //CLIP
        options.add(Option(R.drawable.book_process_image_option_clip,
            R.string.book_process_image_option_clip,
            ImageOperation.CLIP))

        //Tag
        options.add(Option(R.drawable.book_process_image_option_tag,
            R.string.book_process_image_option_tag,
            ImageOperation.TAG))

        //Rotate
        options.add(Option(R.drawable.book_process_image_option_rotate,
            R.string.book_process_image_option_rotate,
            ImageOperation.ROTATE))

        //Horizontal flip
        options.add(Option(R.drawable.book_process_image_option_flip_h,
            R.string.book_process_image_option_h_flip,
            ImageOperation.FLIP_H))

        //Vertical flip
        options.add(Option(R.drawable.book_process_image_option_flip_v,
            R.string.book_process_image_option_v_flip,
            ImageOperation.FLIP_V))

        return options
    }

    /**
     * Replaces any earlier listener. The handler reads itemListener only when tapped, so a
     * listener set after binding still receives taps.
     */
    fun setItemClickListener(listener: (ImageOperation) -> Unit) {
        this.itemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionItemViewHolder {
        val view = context.inflaterLayout(
            R.layout.book_process_image_recycler_option_item,
            parent,
            false)

        val holder = OptionItemViewHolder(view)
        // The handler is attached once per holder, not on each bind, so recycled holders keep it.
        holder.itemView.setOnClickListener {
            // The position is read at tap time instead of being captured here, because a recycled
            // holder may show a different option than the one it was created for.
            itemListener?.invoke(options[holder.layoutPosition].operation)
        }
        return holder
    }

    override fun getItemCount() = options.size

    /**
     * Sets both icon and label on every bind, so a recycled holder never keeps a previous option's
     * content.
     */
    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {
        holder.iconView.setImageResource(options[position].icon)
        holder.labelView.setText(options[position].label)
    }


    /**
     * The model of editing operation
     */
    private data class Option(@DrawableRes val icon: Int,
                              @StringRes val label: Int,
                              val operation: ImageOperation)


    class OptionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //The icon view  of optional image editing operation
        val iconView: ImageView = itemView.findViewById(R.id.iv_option_icon)

        //The label view of optional image editing operation
        val labelView: TextView = itemView.findViewById(R.id.tv_option_label)
    }

}
