/*
 * Shows video items as a single-choice grid and reports the chosen one through a listener.
 * selectedPosition links click handling and binding: a click moves the check mark directly on
 * visible cells, and binding redraws it from selectedPosition on any recycled cell. Clips under
 * five seconds show a hint and ignore taps.
 */
package com.landatix.musicalstories.diybook.ui.select.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.loadVideoFrame
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.util.formatMediaTime

class VideoPickerAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<VideoPickerAdapter.VideoPickerViewHolder>() {

    /**
     * Set through setItemSelectedListener; when null, a tap still moves the check mark but reaches
     * nobody.
     */
    private var itemSelectedListener: ((item: VideoItem) -> Unit)? = null

    private val videoList = mutableListOf<VideoItem>()

    /**
     * Layout position of the checked item, or NO_POSITION when nothing is checked; public so the
     * owner can clear it and rebind.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    fun setItemSelectedListener(itemSelectedListener: (item: VideoItem) -> Unit) {
        this.itemSelectedListener = itemSelectedListener
    }

    fun setVideoCollection(collection: List<VideoItem>?) {
        this.videoList.clear()
        if (null != collection)
            this.videoList.addAll(collection)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPickerViewHolder {
        val view = context.inflaterLayout(R.layout.book_resource_picker_video_item, parent, false)
        val holder = VideoPickerViewHolder(view)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Durations are in milliseconds, so 5 * 1000 means five seconds: a 3000 ms clip
                // stays unselectable here and shows the hint in onBindViewHolder.
                if (videoList[holder.layoutPosition].duration >= 5 * 1000) {
                    itemClick(holder)
                }
            }
        })
        return holder
    }

    private fun itemClick(holder: VideoPickerViewHolder) {
        // Tapping the already checked item does nothing, so the listener is not called twice for
        // it.
        if (selectedPosition == holder.layoutPosition) {
            return
        }
        if (selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = holder.layoutPosition
            holder.imgCheckedButton.isSelected = true
            itemSelectedListener?.invoke(videoList[holder.layoutPosition])
            return
        }

        // The old checked cell may be scrolled off screen and come back null; then only
        // selectedPosition changes, and onBindViewHolder clears its mark when it is bound again.
        val viewHolder = recyclerView.findViewHolderForLayoutPosition(selectedPosition)
        viewHolder?.let {
            (viewHolder as VideoPickerViewHolder).imgCheckedButton.isSelected = false
        }
        selectedPosition = holder.layoutPosition
        holder.imgCheckedButton.isSelected = true
        itemSelectedListener?.invoke(videoList[holder.layoutPosition])
    }

    override fun getItemCount(): Int {
        return videoList.count()
    }

    override fun onBindViewHolder(holder: VideoPickerViewHolder, position: Int) {
        val videoItem = videoList[position]
        holder.imgVideoFrame.loadVideoFrame(context, videoItem.path)
        holder.textDuration.text = videoItem.duration.formatMediaTime()
        // Recomputed on every bind so recycled cells never keep a stale check mark.
        holder.imgCheckedButton.isSelected = (selectedPosition == position)
        holder.textHint.visibility = if (videoItem.duration >= 5 * 1000) View.INVISIBLE else View.VISIBLE
    }

    class VideoPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgVideoFrame: ImageView = itemView.findViewById(R.id.tv_videoFrame)
        val textDuration: TextView = itemView.findViewById(R.id.tv_duration)
        val imgCheckedButton: ImageView = itemView.findViewById(R.id.iv_checkedButton)
        val textHint: TextView = itemView.findViewById(R.id.tv_hint)
    }
}
