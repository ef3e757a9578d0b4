/*
 * Shows the current user's comments in a RecyclerView, backed by an in-memory list that callers
 * replace, prepend to, append pages to or remove from, each change followed by the matching
 * RecyclerView notification. Each row is bound from a MineCommentModel: avatar, nickname with
 * badges, times, the shared-item card, and either plain content or reply content depending on
 * topCommentId. Which of the reply, delete, publish and more buttons shows is computed per row
 * from the comment type and from how the current user relates to the share, the commentator and
 * the parent record. Button taps look up the row's model by adapter position, pass it through
 * checkCommentValid, and forward it to the registered MineCommentListener.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.comment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.model.UserModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.SpanUtils
import com.landatix.base.utils.loadImage
import com.landatix.base.utils.scanForActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookRecyclerMineCommentItemBinding
import com.landatix.musicalstories.diybook.model.work.MineCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.util.convertTime
import com.landatix.musicalstories.diybook.util.formatDate

/**
 * The context is used for strings, image loading and finding the host activity; the current user's
 * userCenterId decides badges and button visibility.
 */
class MineCommentListAdapter(
    private val context: Context,
    private val currentUser: UserModel
) : RecyclerView.Adapter<BindingViewHolder<BookRecyclerMineCommentItemBinding>>() {

    /**
     * Callbacks for row actions; the adapter never changes its own list when it fires them, so
     * callers apply results through addComment, removeComment or publishComment.
     */
    interface MineCommentListener {
        fun itemClick(comment: MineCommentModel)
        /**
         * isPublish is true when isParentWorkCreator or isDiyCreator holds for the tapped comment.
         */
        fun replyClick(comment: MineCommentModel, isPublish: Boolean)
        fun deleteClick(comment: MineCommentModel)
        fun publishClick(comment: MineCommentModel)
    }

    /**
     * Kept in display order, so an index here equals an adapter position, which the click handlers
     * rely on.
     */
    internal val list = mutableListOf<MineCommentModel>()
    internal var listener: MineCommentListener? = null

    /**
     * Throws NoSuchElementException when the list is empty, so the item count must be checked
     * first.
     */
    val lastComment: MineCommentModel
        get() = list.last()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not show.
     */
    fun setCommentCollection(list: List<MineCommentModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * New comments go to index 0, shifting every existing position by one.
     */
    fun addComment(commentModel: MineCommentModel) {
        list.add(0, commentModel)
        notifyItemInserted(0)
    }

    /**
     * position is read before addAll, so with 10 rows and a page of 5 the notification covers
     * positions 10 to 14. An empty page returns before any notification.
     */
    fun addCommentList(list: List<MineCommentModel>) {
        if (list.isEmpty()) {
            return
        }
        val position = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Matches by equals on MineCommentModel; with no match the list and views stay as they are.
     */
    fun removeComment(comment: MineCommentModel) {
        val foundIndex = list.indexOf(comment)
        if (foundIndex != -1) {
            list.removeAt(foundIndex)
            notifyItemRemoved(foundIndex)
            notifyItemChanged(foundIndex)
        }
    }

    /**
     * The row is rebound from the instance already in the list, not from the argument, so a
     * changed type shows only if that stored instance was changed.
     */
    fun publishComment(commentModel: MineCommentModel) {
        var foundIndex = -1
        for (index in list.indices) {
            val model = list[index]
            if (model.topCommentId == commentModel.topCommentId && model.id == commentModel.id) {
                foundIndex = index
                break
            }
        }
        notifyItemChanged(foundIndex)
    }

    fun setMineCommentListener(listener: MineCommentListener) {
        this.listener = listener
    }

    /**
     * Inflates the binding through its static inflate(LayoutInflater, ViewGroup, boolean) method
     * by reflection, passing false so RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BookRecyclerMineCommentItemBinding> {
        val holder = BindingViewHolder(
            BookRecyclerMineCommentItemBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as BookRecyclerMineCommentItemBinding
        )
        // Listeners are set once per holder and resolve the model at click time through
        // adapterPosition, so they stay correct after inserts and removals; getOrNull ignores taps
        // when the position is -1 or out of range.
        holder.itemView.setOnClickListener {
            val model = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            listener?.itemClick(model)
        }
        holder.binding.ivReplyButton.setOnClickListener {
            val model = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            if (checkCommentValid(model)) {
                listener?.replyClick(model, isParentWorkCreator(model) || isDiyCreator(model))
            }
        }
        holder.binding.ivDeleteButton.setOnClickListener {
            val model = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            if (checkCommentValid(model)) {
                listener?.deleteClick(model)
            }
        }
        holder.binding.ivPublishButton.setOnClickListener {
            val model = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            if (checkCommentValid(model)) {
                this.listener?.publishClick(model)
            }
        }
        holder.binding.ivMoreButton.setOnClickListener {
            val model = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            if (checkCommentValid(model)) {
                showMenu(it, model)
            }
        }
        return holder
    }

    /**
     * PopupMenu and the menu inflater need an Activity found from the context; if none is found,
     * no menu is shown.
     */
    internal fun showMenu(view: View, comment: MineCommentModel) {
        val activity = context.scanForActivity() ?: return
        val menu = PopupMenu(activity, view)
        menu.menu.apply {
            activity.menuInflater.inflate(R.menu.book_menu_comment, this)
            // Only one of the two publish entries is visible, chosen by comment type, and both
            // call publishClick, so the listener tells them apart by the comment's type.
            findItem(R.id.cancelPublished).apply {
                isVisible = comment.type == WorkCommentType.PUBLISH
            }
            findItem(R.id.published).apply {
                isVisible = comment.type == WorkCommentType.NORMAL
            }
        }

        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.cancelPublished -> listener?.publishClick(comment)
                R.id.published -> listener?.publishClick(comment)
                R.id.del -> listener?.deleteClick(comment)
            }
            // Returning true marks every menu click as handled, including items not matched above.
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    /**
     * An id of 0 shows a modal dialog and is rejected; only ids above 0 pass, and negative ids are
     * rejected without the dialog.
     */
    internal fun checkCommentValid(comment: MineCommentModel): Boolean {
        if (comment.id == 0L) {
            context.scanForActivity()?.apply {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("该评论正在审核中,请耐心等待系统的审核。")
                    .setPositiveButton("确定", null)
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }
        return comment.id > 0
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<BookRecyclerMineCommentItemBinding>, position: Int) {
        val model = list[position]
        holder.binding.ivCommentatorAvatar.loadImage(context, model.commentator.avatar, R.drawable.base_default_useravatar)
        holder.binding.tvCommentatorNickname.setCommentatorText(model)

        // time and shareTime are multiplied by 1000 before formatting, so 1,600,000,000 becomes
        // 1,600,000,000,000.
        holder.binding.tvCommentTime.text = convertTime(model.time * 1000)

        holder.binding.ivNewComment.visibility = if (model.isNewComment) View.VISIBLE else View.GONE

        holder.binding.ivImage.loadImage(context, model.coverImage)

        holder.binding.tvNickname.text = "@%s".format(model.shareCreator.nickname)
        holder.binding.tvTitle.setTitle(model)
        holder.binding.tvTime.text = formatDate("yyyy-MM-dd", model.shareTime * 1000)
        // A positive topCommentId marks a reply: the two backgrounds swap, tvContent gets a prefix
        // naming replyCommentator, and tvReplyContent shows the replied-to text.
        if (model.topCommentId > 0) {
            holder.binding.bgView.setBackgroundColor(Color.parseColor("#fafafa"))
            holder.binding.layoutShare.setBackgroundColor(Color.parseColor("#ffffff"))
            holder.binding.tvReplyContent.visibility = View.VISIBLE
            SpanUtils.with(holder.binding.tvContent).append("回复").append("@${model.replyCommentator?.nickname}:")
                .setForegroundColor(Color.parseColor("#2d72fa")).append(model.content).create()

            SpanUtils.with(holder.binding.tvReplyContent).append("@${model.replyCommentator?.nickname}:")
                .setForegroundColor(Color.parseColor("#2d72fa")).append(model.replyContent).create()

        } else {
            // Rows are recycled, so this branch resets both backgrounds and hides tvReplyContent
            // that an earlier reply row may have set.
            holder.binding.bgView.setBackgroundColor(Color.parseColor("#ffffff"))
            holder.binding.layoutShare.setBackgroundColor(Color.parseColor("#fafafa"))
            holder.binding.tvContent.text = model.content
            holder.binding.tvReplyContent.visibility = View.GONE
        }
        // Button visibility is recomputed on every bind for the same recycling reason.
        setCommentOption(holder.binding, model)
    }

    /**
     * A commentator who is also the share creator gets a badge after the name; otherwise a badge
     * before the name appears only for PUBLISH comments on shares the current user did not create.
     * A null nickname falls back to a fixed placeholder.
     */
    private fun TextView.setCommentatorText(commentModel: MineCommentModel) {
        val isSelf = commentModel.shareCreator.userCenterId == commentModel.commentator.userCenterId
        SpanUtils.with(this).apply {

            if (isSelf) {
                append(commentModel.commentator.nickname ?: "未知").appendSpace(16)
                    .appendImage(R.drawable.book_icon_creator_comment, 2)
            } else {
                if (commentModel.shareCreator.userCenterId != currentUser.userCenterId
                    && commentModel.type == WorkCommentType.PUBLISH
                ) {
                    appendImage(R.drawable.book_icon_publish_comment, 2).appendSpace(16)
                }
                append(commentModel.commentator.nickname ?: "未知")
            }
        }.create()
    }

    /**
     * Builds the title as the bracketed share-type label followed by shareName; shareType 1, 2 and
     * 3 map to string resources.
     */
    private fun TextView.setTitle(commentModel: MineCommentModel) {
        // An unknown share type is not thrown; its exception text ends up in the title
        val shareType = when (commentModel.shareType) {
            1 -> context.getString(R.string.book_diy)
            2 -> context.getString(R.string.book_news)
            3 -> context.getString(R.string.book_work)
            else -> {
                Exception("没有该类型的分享")
            }
        }
        this.text = "【%s】%s".format(shareType, commentModel.shareName)
    }

    /**
     * For shareType 3 with parentRecordId 0, the current user must be the share creator; with a
     * positive parentRecordId, the current user must own the parent record. Any other share type,
     * or a negative parentRecordId, gives false.
     */
    internal fun isParentWorkCreator(commentModel: MineCommentModel): Boolean {
        val originalJuvenilia = commentModel.shareType == 3 && commentModel.parentRecordId == 0L
        val imitatePublicShare = commentModel.shareType == 3 && commentModel.parentRecordId > 0
        return (originalJuvenilia && commentModel.shareCreator.userCenterId == currentUser.userCenterId) ||
                (imitatePublicShare && commentModel.parentRecordUserCenterId == currentUser.userCenterId)
    }

    /**
     * True only for shareType 1 shared by the current user.
     */
    internal fun isDiyCreator(commentModel: MineCommentModel): Boolean {
        return commentModel.shareType == 1 && commentModel.shareCreator.userCenterId == currentUser.userCenterId
    }

    /**
     * Every branch sets each button it decides on, so recycled rows carry no stale visibility.
     * Example: a PUBLISH comment on shareType 3 with parentRecordId 5, written by someone else
     * while the current user owns that parent record, hides reply, delete, publish and more.
     */
    private fun setCommentOption(binding: BookRecyclerMineCommentItemBinding, commentModel: MineCommentModel) {
        val shareSelf =
            commentModel.shareType == 3 && commentModel.parentRecordId > 0L

        val isParentWorkCreator =
            isParentWorkCreator(commentModel = commentModel)
        val isDiyCreator = isDiyCreator(commentModel = commentModel)

        val isCommentator = commentModel.commentator.userCenterId == currentUser.userCenterId

        if (commentModel.type == WorkCommentType.PUBLISH) {
            binding.ivPublishButton.visibility = View.GONE
            if (isParentWorkCreator || isDiyCreator) {
                if (isCommentator) {
                    binding.ivReplyButton.visibility = if (shareSelf) View.GONE else View.VISIBLE
                    binding.ivDeleteButton.visibility = View.VISIBLE
                    binding.ivMoreButton.visibility = View.GONE
                } else {
                    if (shareSelf) {
                        binding.ivReplyButton.visibility = View.GONE
                        binding.ivDeleteButton.visibility = View.GONE
                        binding.ivMoreButton.visibility = View.GONE
                    } else {
                        binding.ivReplyButton.visibility = View.VISIBLE
                        binding.ivDeleteButton.visibility = View.GONE
                        binding.ivMoreButton.visibility = View.VISIBLE
                    }
                }
            } else {
                if (isCommentator) {
                    binding.ivReplyButton.visibility = if (shareSelf) View.GONE else View.VISIBLE
                    binding.ivDeleteButton.visibility = View.VISIBLE
                    binding.ivMoreButton.visibility = View.GONE
                } else {
                    binding.ivReplyButton.visibility = if (shareSelf) View.GONE else View.VISIBLE
                    binding.ivDeleteButton.visibility = View.GONE
                    binding.ivMoreButton.visibility = View.GONE
                }
            }
        } else {
            // For comments that are not PUBLISH, reply and more are always hidden; delete shows
            // for either creator role or the commentator, publish only for the creator roles.
            binding.ivReplyButton.visibility = View.GONE
            binding.ivDeleteButton.visibility = if (isParentWorkCreator || isDiyCreator || isCommentator) View.VISIBLE else View.GONE
            binding.ivPublishButton.visibility = if (isParentWorkCreator || isDiyCreator) View.VISIBLE else View.GONE
            binding.ivMoreButton.visibility = View.GONE
        }
    }
}
