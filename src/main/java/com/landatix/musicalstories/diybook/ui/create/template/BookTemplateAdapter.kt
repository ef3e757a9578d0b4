/*
 * Supplies template preview rows for a book type and reports the template the user taps. NEWS and
 * WORK each use their own asset folder, and every other type uses the diy folder. Each set lists
 * VERTICAL first and HORIZONTAL second. Thumbnails load from the asset URIs, and one click handler
 * per holder passes the tapped row's BookTemplateModel to itemListener.
 */
package com.landatix.musicalstories.diybook.ui.create.template

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.databinding.BookRecyclerTemplateItemBinding
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType

class BookTemplateAdapter(private val context: Context, private val bookType: BookType, private val itemListener: (BookTemplateModel) -> Unit) : RecyclerView.Adapter<BindingViewHolder<BookRecyclerTemplateItemBinding>>() {

    /**
     * Chosen once at construction from the val bookType; for BookType.WORK, position 0 is VERTICAL
     * with work/template00.webp and position 1 is HORIZONTAL with work/template01.webp.
     */
    private val templates = when (bookType) {
        BookType.NEWS -> arrayOf(
            Template(
                BookTemplateModel.VERTICAL,
                "file:///android_asset/template/news/template00.webp"
            ),
            Template(
                BookTemplateModel.HORIZONTAL,
                "file:///android_asset/template/news/template01.webp"
            ),
        )

        BookType.WORK -> arrayOf(
            Template(
                BookTemplateModel.VERTICAL,
                "file:///android_asset/template/work/template00.webp"
            ),
            Template(
                BookTemplateModel.HORIZONTAL,
                "file:///android_asset/template/work/template01.webp"
            ),
        )

        else -> arrayOf(
            Template(
                BookTemplateModel.VERTICAL,
                "file:///android_asset/template/diy/template00.webp"
            ),
            Template(
                BookTemplateModel.HORIZONTAL,
                "file:///android_asset/template/diy/template01.webp"
            ),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BookRecyclerTemplateItemBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val holder = BindingViewHolder(BookRecyclerTemplateItemBinding.inflate(inflater, parent, false))
        // The row is looked up at tap time through layoutPosition, so tapping the second row
        // reports HORIZONTAL even if this holder was first bound to another row.
        holder.itemView.setOnClickListener {
            itemListener.invoke(templates[holder.layoutPosition].bookTemplate)
        }
        return holder
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerTemplateItemBinding>,
        position: Int
    ) {
        holder.binding.ivImg.loadImageNoneCacheDisk(context, templates[position].img)
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    /**
     * Pairs the layout choice reported on a tap with the asset URI of its preview image.
     */
    data class Template(val bookTemplate: BookTemplateModel, val img: String)
}
