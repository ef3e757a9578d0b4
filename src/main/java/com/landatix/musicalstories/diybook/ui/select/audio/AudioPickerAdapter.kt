package com.landatix.musicalstories.diybook.ui.select.audio

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.fenmenix.common.widget.spectrum.SpectrumView

class AudioPickerAdapter(private val context: Context, private val recyclerView: RecyclerView) : RecyclerView.Adapter<AudioPickerAdapter.AudioPickerViewHolder>() {

    /**
     * Index of the selected row, or -1 for none. A click sets it only once its file is on disk,
     * through updateSelectedPosition, which also moves the highlight.
     */
    var selectedPosition: Int = -1

    /**
     * Index of the row last clicked, whose file may still be loading or may have failed to load.
     */
    private var clickedPosition: Int = -1
    private var itemSelectedListener:((AudioItem)->Unit)? = null

    /**
     * The row currently painted as selected, kept so its highlight can be cleared without
     * rebinding the whole list.
     */
    private var currentItemViewHolder: AudioPickerViewHolder? = null
    private  val audioList: MutableList<AudioItem> = mutableListOf()

    fun setItemSelectedListener(listener: (AudioItem) -> Unit) {
        itemSelectedListener = listener
    }

    fun setAudioCollection(list: List<AudioItem>?) {
        audioList.clear()
        if (list != null) {
            audioList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Selects the row last clicked, clears the old highlight, then paints the row at
     * selectedPosition. If that row is off-screen no holder is found, and onBindViewHolder paints
     * it when it scrolls into view.
     */
    fun updateSelectedPosition(){
        selectedPosition = clickedPosition
        val refOldViewHolder = currentItemViewHolder
        if (refOldViewHolder != null) {
            refOldViewHolder.textName.setTextColor(Color.parseColor("#ffffff"))
            refOldViewHolder.musicAnim.visibility = View.INVISIBLE
        }
        val itemViewHolder  = recyclerView.findViewHolderForLayoutPosition(selectedPosition)
        if(itemViewHolder!=null  && itemViewHolder is AudioPickerViewHolder){
            itemViewHolder.textName.setTextColor(Color.parseColor("#b19156"))
            itemViewHolder.musicAnim.visibility = View.VISIBLE
            currentItemViewHolder = itemViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioPickerViewHolder {
        val view = context.inflaterLayout(R.layout.book_resource_picker_audio_item,parent,false)
        val holder = AudioPickerViewHolder(view)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // Clicking the row that is already selected does nothing, so the same file is not
                // requested twice; a row whose file failed to load can be clicked again.
                if(selectedPosition != holder.layoutPosition){
                    clickedPosition = holder.layoutPosition
                    itemSelectedListener?.let {
                        it(audioList[holder.layoutPosition])
                    }
                }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: AudioPickerViewHolder, position: Int) {
        // 填充基础数据
        // 选择状态
        holder.textName.text = audioList[position].name
        // Both branches are needed because holders are recycled. A reused row would otherwise keep
        // another row's highlight.
        if (selectedPosition == position) {
            holder.textName.setTextColor(Color.parseColor("#b19156"))
            holder.musicAnim.visibility = View.VISIBLE
            currentItemViewHolder = holder
        } else {
            holder.textName.setTextColor(Color.parseColor("#ffffff"))
            holder.musicAnim.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount() = audioList.size
    class AudioPickerViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView = itemView.findViewById(R.id.tv_name)
        val musicAnim: SpectrumView = itemView.findViewById(R.id.spectrumView)
    }
}
