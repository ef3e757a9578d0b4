/*
 * Shows a list of background music tracks with one marked as selected. A click stores the row's
 * position in selectedPosition and passes that track to itemClickListener. onBindViewHolder shows
 * the spectrum view and a highlight colour only on the row matching selectedPosition. The click
 * does not redraw rows itself, so callers refresh the highlight through updateSelectedPosition.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.diybook.databinding.BookRecyclerItemBgmBinding

class BookBGMListAdapter(private val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<BookRecyclerItemBgmBinding>>() {

    private val bgmList: MutableList<BGMAudio> = mutableListOf()

    /**
     * NO_POSITION (-1) matches no row, so nothing is highlighted until a row is clicked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    var itemClickListener: ((BGMAudio) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setBgMusicList(list: List<BGMAudio>) {
        // The rows are copied into the adapter's own list, so later changes to the passed list do
        // not show. selectedPosition is kept, so the same index stays highlighted in the new list.
        bgmList.clear()
        bgmList.addAll(list)
        notifyDataSetChanged()
    }

    fun updateSelectedPosition(recyclerView: RecyclerView) {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<BookRecyclerItemBgmBinding> {
        // The binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) method
        return BindingViewHolder(
            BookRecyclerItemBgmBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            ).invoke(
                null, LayoutInflater.from(parent.context), parent,
                false
            ) as BookRecyclerItemBgmBinding
        ).apply {
            itemView.setOnClickListener {
                // layoutPosition is read at click time rather than captured here, because holders
                // are reused for different rows.
                selectedPosition = layoutPosition
                itemClickListener?.invoke(bgmList[layoutPosition])
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerItemBgmBinding>, position: Int
    ) {

        val audio = bgmList[position]
        holder.binding.tvName.text = audio.name
        holder.binding.spectrumView.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE

        if (selectedPosition == position) {
            holder.binding.tvName.setTextColor(Color.parseColor("#b19156"))
        } else {
            holder.binding.tvName.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun getItemCount(): Int = bgmList.size
}
