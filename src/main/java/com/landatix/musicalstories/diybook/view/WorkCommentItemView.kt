/*
 * Renders one work comment with avatar, nickname, time, text and action buttons, and routes taps
 * to a CommentBuilderListener. setData stores the comment and binds it, and the reply, delete,
 * publish and more buttons are shown or hidden by comment type, by whether the work is a teacher's
 * and by whether the viewer wrote the comment. Every action except the reply-count link first runs
 * checkCommentValid, which stops comments whose id is still 0 with an alert. Delete goes through
 * DeleteClickListener and DeleteConfirmListener, which read workCommentModel and listener back
 * from this view, so both must be set before taps have any effect.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu

import com.landatix.base.model.UserModel
import com.landatix.base.utils.loadImage
import com.landatix.base.utils.SpanUtils
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookWorkCommentItemViewBinding
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentAdapter.CommentBuilderListener
import com.landatix.musicalstories.diybook.util.convertTime

import java.lang.reflect.Method

class WorkCommentItemView : FrameLayout {

    /**
     * Inflated and attached to this view in every constructor; all child views are reached through
     * it.
     */
    private val binding: BookWorkCommentItemViewBinding
    /**
     * Set by setData and read at tap time by the click handlers and DeleteConfirmListener, so a
     * tap acts on the comment bound last; while null, taps do nothing beyond the validity check.
     */
    internal var workCommentModel: WorkCommentModel? = null
    /**
     * Receiver for user actions; while null, button taps are silently ignored. setCommentListener
     * replaces it as a whole.
     */
    internal var listener: CommentBuilderListener? = null


    /**
     * Each constructor looks up the binding's static inflate(LayoutInflater, ViewGroup, Boolean)
     * by reflection and calls it with no receiver and attach set to true, so the layout becomes
     * this view's child, then wires the click handlers.
     */
    constructor(context: Context) : super(context) {
        val viewBindMethod: Method = BookWorkCommentItemViewBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        binding = viewBindMethod.invoke(null, LayoutInflater.from(context), this, true) as BookWorkCommentItemViewBinding
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val viewBindMethod: Method = BookWorkCommentItemViewBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        binding = viewBindMethod.invoke(null, LayoutInflater.from(context), this, true) as BookWorkCommentItemViewBinding
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val viewBindMethod: Method = BookWorkCommentItemViewBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        binding = viewBindMethod.invoke(null, LayoutInflater.from(context), this, true) as BookWorkCommentItemViewBinding
        initListener()
    }

    /**
     * Creates a fresh CommentBuilderListener, lets the caller's lambda configure it as receiver,
     * and stores it, dropping any earlier listener.
     */
    fun setCommentListener(listener: CommentBuilderListener.() -> Unit) {
        val listenerBuilder = CommentBuilderListener()
        listenerBuilder.listener()
        this.listener = listenerBuilder
    }

    private fun initListener() {
        binding.ivReplyButton.setOnClickListener {
            if (checkCommentValid()) {
                workCommentModel?.let { workCommentModel ->
                    listener?.run {
                        replyClick(workCommentModel)
                    }
                }
            }
        }
        // Delete asks for confirmation first; the dialog callback looks up the comment when
        // pressed, not when the dialog opens.
        binding.ivDeleteButton.setOnClickListener(DeleteClickListener(this))

        binding.ivPublishButton.setOnClickListener {
            if (checkCommentValid()) {
                workCommentModel?.let { workCommentModel ->
                    listener?.run {
                        publishClick(workCommentModel)
                    }
                }
            }
        }
        // The tapped button itself becomes the popup menu's anchor.
        binding.ivMoreButton.setOnClickListener {
            if (checkCommentValid()) {
                workCommentModel?.let { workCommentModel ->
                    // 显示
                    showMoreMenu(it, workCommentModel)
                }
            }
        }

        // Unlike the other buttons, this link skips checkCommentValid, so it still responds for a
        // comment whose id is 0.
        binding.tvCommentChildCount.setOnClickListener {
            workCommentModel?.let { workCommentModel ->
                listener?.run {
                    commentChildClick(workCommentModel)
                }
            }
        }

    }

    /**
     * Returns false and shows a non-cancelable alert only when a comment is bound and its id is 0;
     * with no comment bound the null id does not equal 0L, so the result is true.
     */
    internal fun checkCommentValid(): Boolean {
        var valid = true
        if (workCommentModel?.id == 0L) {
            valid = false
            AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("评论正在审核中，请稍后......")
                    .setPositiveButton("确定", null)
                    .setCancelable(false)
                    .create()
                    .show()

        }
        return valid
    }

    /**
     * Only one publish entry is visible: cancel for PUBLISH comments, publish for NORMAL ones,
     * neither for any other type. Both entries call publishClick, leaving the listener to pick the
     * direction from the comment's type, and the delete entry calls deleteClick directly, without
     * the confirmation dialog the delete button uses.
     */
    private fun showMoreMenu(view: View, comment: WorkCommentModel) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.menuInflater.inflate(R.menu.book_menu_comment, popupMenu.menu)
        //取消发布
        popupMenu.menu.findItem(R.id.cancelPublished).let { menuItem ->
            menuItem.isVisible = comment.type == WorkCommentType.PUBLISH
        }
        //发布
        popupMenu.menu.findItem(R.id.published).let { menuItem ->
            menuItem.isVisible = comment.type == WorkCommentType.NORMAL
        }

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.cancelPublished -> {
                    listener?.run {
                        publishClick(comment)
                    }
                }
                R.id.published -> {
                    listener?.run {
                        publishClick(comment)
                    }
                }
                R.id.del -> {
                    listener?.run {
                        deleteClick(comment)
                    }
                }
            }
            // Every menu click is reported as handled, including ids not matched above.
            true
        }

        popupMenu.show()
    }


    fun setData(isTeacherWork: Boolean, user: UserModel, isVisibilityChildCount: Boolean, comment: WorkCommentModel) {
        // Stored before binding so that later taps act on this comment.
        this.workCommentModel = comment

        bindData(isTeacherWork, isVisibilityChildCount, comment, user)

    }

    private fun bindData(isTeacherWork: Boolean, isVisibilityChildCount: Boolean, comment: WorkCommentModel, user: UserModel) {
        binding.ivAvatar.loadImage(context, comment.commentator.avatar, R.drawable.base_default_useravatar)
        binding.tvNickname.text = comment.commentator.nickname
        // The stored time is multiplied by 1000 before formatting, so a value of 1,700 reaches
        // convertTime as 1,700,000.
        binding.tvTime.text = convertTime(comment.time * 1000)
        setCommentContent(binding.tvContent, comment)

        binding.tvCommentChildCount.text = String.format("共%d条回复 >", comment.childCount)
        // Visible only when the caller allows it, the comment has replies and it is top-level;
        // e.g. flag true, childCount 3 and topCommentId 0 shows the link with 3, while any nonzero
        // topCommentId hides it.
        binding.tvCommentChildCount.visibility = if (isVisibilityChildCount && comment.childCount > 0 && comment.topCommentId == 0L) VISIBLE else GONE
        // For PUBLISH comments publish is hidden; on a teacher's work reply shows and the author
        // gets delete while others get the more menu, otherwise only the author gets delete. For
        // any other type, a teacher's work shows delete and publish, and authors can always delete
        // their own.
        if (comment.type == WorkCommentType.PUBLISH) {
            binding.ivPublishButton.visibility = GONE
            if (isTeacherWork) {
                binding.ivReplyButton.visibility = VISIBLE
                if (comment.commentator.userCenterId == user.userCenterId) {
                    binding.ivDeleteButton.visibility = VISIBLE
                    binding.ivMoreButton.visibility = GONE
                } else {
                    binding.ivDeleteButton.visibility = GONE
                    binding.ivMoreButton.visibility = VISIBLE
                }
            } else {
                binding.ivReplyButton.visibility = GONE
                binding.ivDeleteButton.visibility = if (comment.commentator.userCenterId == user.userCenterId) VISIBLE else GONE
                binding.ivMoreButton.visibility = GONE
            }
        } else {
            binding.ivReplyButton.visibility = GONE
            binding.ivDeleteButton.visibility = if (isTeacherWork || comment.commentator.userCenterId == user.userCenterId) VISIBLE else GONE
            binding.ivPublishButton.visibility = if (isTeacherWork) VISIBLE else GONE
            binding.ivMoreButton.visibility = GONE
        }


    }

    private fun setCommentContent(textView: TextView, comment: WorkCommentModel) {
        if (comment.parentCommentId == 0L) {
            textView.text = comment.content
        } else {
            SpanUtils.with(textView)
                    .append("回复")
                    .append("@" + comment.replyCommentator?.nickname + ":")
                    .setForegroundColor(Color.parseColor("#2d72fa"))
                    .append(comment.content)
                    .create()
        }
    }
}
