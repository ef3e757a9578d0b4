package com.landatix.musicalstories.diybook.ui.mineinteraction.like

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.databinding.BookRecyclerMineLikesItemBinding
import com.landatix.musicalstories.diybook.model.work.WorkLikeModel
import com.landatix.musicalstories.diybook.util.formatDate

class MineLikeAdapter(private val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<BookRecyclerMineLikesItemBinding>>() {
    /**
     * Backing rows in display order; every position the adapter reports or receives is an index
     * into this list.
     */
    private val list = mutableListOf<WorkLikeModel>()

    /**
     * Replaces all rows and redraws everything, so it suits a first load or a refresh rather than
     * paging.
     */
    fun setLikeList(likesList: List<WorkLikeModel>) {
        list.clear()
        list.addAll(likesList)
        notifyDataSetChanged()
    }

    /**
     * Throws NoSuchElementException when the list is empty, so callers must check there is at
     * least one row first.
     */
    fun getLastWorkLike(): WorkLikeModel {
        return list.last()
    }

    /**
     * The parameter shadows the field, so this.list is the adapter's own list.
     */
    fun addLikeList(list: List<WorkLikeModel>) {
        if (list.isEmpty()) return
        // The old size is the first new position: with 10 rows and 5 added, rows 10 to 14 are
        // reported as inserted.
        val size = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun removeLike(likeModel: WorkLikeModel) {
        // Rows are matched by recordId, not by object identity, so a different instance of the
        // same record still matches.
        val index = list.indexOfFirst { it.recordId == likeModel.recordId }
        if (index == -1) return
        list.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds the row that moved up into the removed index.
        notifyItemChanged(index)
    }

    // Updates the collected state of a visible item without rebinding it
    fun collection(recyclerView: RecyclerView, likeModel: WorkLikeModel) {
        // If no row matches, index is -1 and no holder is found, so the method just returns.
        val index = list.indexOfFirst { it.recordId == likeModel.recordId }
        val contractHolder = recyclerView.findViewHolderForLayoutPosition(index)
        // A row that is off screen has no holder and is skipped; when it is bound later, its state
        // is read from the list item instead.
        val binding = (contractHolder as? BindingViewHolder<*>)?.binding
            ?: return
        (binding as BookRecyclerMineLikesItemBinding).tvCollection.isSelected =
            likeModel.extendInfo.isCollected
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BookRecyclerMineLikesItemBinding> {
        val binding = BookRecyclerMineLikesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = BindingViewHolder(binding)
        // Listeners are attached once per holder, and the position is read at click time so they
        // stay correct after recycling. NO_POSITION, such as during a removal, is ignored.
        holder.itemView.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { _listener?.itemClick(list[it], it) }
        }
        holder.binding.tvCollection.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { _listener?.collectionClick(list[it], it) }
        }
        holder.binding.tvLike.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { _listener?.likeClick(list[it], it) }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerMineLikesItemBinding>,
        position: Int
    ) {
        val item = list[position]
        holder.binding.ivImage.loadImage(context, item.image)
        holder.binding.tvName.text = item.recordName
        holder.binding.tvLikesTime.text =
            "点赞时间：" + formatDate("yyyy-MM-dd", (item.likedTime * 1000L))
        holder.binding.tvCollection.isSelected = item.extendInfo.isCollected
        holder.binding.tvLike.text = item.extendInfo.likesCount.toString()
        holder.binding.tvLike.isSelected = item.extendInfo.isLiked
        holder.binding.tvComment.text = item.extendInfo.publishedCommentCount.toString()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Null until setLikeListListener is called; clicks before then do nothing.
     */
    private var _listener: LikeBuilderListener? = null

    /**
     * Builder for click handlers: each setter stores a lambda, and the matching override calls it,
     * or does nothing if that handler was never set.
     */
    class LikeBuilderListener : LikeListListener {

        private var _itemClick: ((WorkLikeModel, Int) -> Unit)? = null
        fun itemClick(click: (WorkLikeModel, Int) -> Unit) {
            _itemClick = click
        }

        override fun itemClick(mode: WorkLikeModel, position: Int) {
            _itemClick?.invoke(mode, position)
        }

        private var _collectionClick: ((WorkLikeModel, Int) -> Unit)? = null
        fun collectionClick(click: (WorkLikeModel, Int) -> Unit) {
            _collectionClick = click
        }

        override fun collectionClick(mode: WorkLikeModel, position: Int) {
            _collectionClick?.invoke(mode, position)
        }

        private var _likeClick: ((WorkLikeModel, Int) -> Unit)? = null
        fun likeClick(click: (WorkLikeModel, Int) -> Unit) {
            _likeClick = click
        }

        override fun likeClick(mode: WorkLikeModel, position: Int) {
            _likeClick?.invoke(mode, position)
        }
    }

    fun setLikeListListener(listener: LikeBuilderListener.() -> Unit) {
        // Builds a new listener each time, so handlers from an earlier call that are not set again
        // are dropped.
        _listener = LikeBuilderListener().apply(listener)
    }

    interface LikeListListener {
        fun itemClick(mode: WorkLikeModel, position: Int)
        fun collectionClick(mode: WorkLikeModel, position: Int)
        fun likeClick(mode: WorkLikeModel, position: Int)
    }
}
