/*
 * Shows the list of audio resources, fetches the file behind a clicked row, and hands that file's
 * local path to the host. On view creation the list and adapter are built first, then
 * presenter.initialize loads the resources into renderAudioCollection. A click sends the item's
 * path to presenter.download, and downloadFileSuccess then moves the highlight and reports the
 * file through ResourceResultListener as PickerResType.AUDIO. reset lets the host clear the
 * selection.
 */
package com.landatix.musicalstories.diybook.ui.select.audio

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.getDp
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentResourcePickerAudioBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.ui.select.PickerListener
import com.landatix.musicalstories.diybook.ui.select.PickerResType
import com.landatix.musicalstories.diybook.ui.select.ResourceResultListener
import com.fenmenix.common.utils.LogUtil

import java.io.File

class AudioPickerFragment : BaseMvpFragment<AudioPickerPresenter>() , AudioPickerView, PickerListener {

    private var resourceResultListener : ResourceResultListener? = null
    private val binding by FragmentBindingDelegateRef(BookFragmentResourcePickerAudioBinding::class.java)
    private  var audioAdapter: AudioPickerAdapter? = null

    override fun layoutId() = R.layout.book_fragment_resource_picker_audio

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ResourceResultListener, this stays null and downloaded
        // files are never reported.
        resourceResultListener = context as? ResourceResultListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before presenter.initialize runs; if the list arrives earlier,
        // the null-safe call in renderAudioCollection drops it.
        initRecyclerView()
        initializeStateView(binding.recyclerView,null)
        presenter.initialize()
    }

    private fun initRecyclerView(){
        audioAdapter = AudioPickerAdapter(mContext, binding.recyclerView)
        // The item's path holds the resource url, so this call is what turns a row click into a
        // file fetch.
        audioAdapter?.setItemSelectedListener {
            // 下载
            presenter.download(it.path)
        }
        val color = Color.parseColor("#333333")
        val decoration  = LinearDecoration(1f,color)
        decoration?.let {
            // Each divider is inset by 16dp at both ends.
            it.marginStart = getDp(16f)
            it.marginEnd = getDp(16f)
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setAdapter(audioAdapter)
    }

    override fun renderAudioCollection(collection: List<AudioItem>) {
        audioAdapter?.setAudioCollection(collection)
        LogUtil.i("音频频资源信息："+collection.size+","+audioAdapter.toString())
    }

    override fun downloadFileSuccess(file: File) {
        // The highlight moves to the clicked row only here, after the file exists on disk. A
        // failed download never reaches this, so the old selection stays highlighted.
        audioAdapter?.updateSelectedPosition()
        resourceResultListener?.resultPath(file.path,PickerResType.AUDIO)
    }

    override fun reset() {
        // Setting the value alone does not repaint; notifyDataSetChanged rebinds every row, and
        // since no position matches -1, all rows are drawn unselected.
        audioAdapter?.selectedPosition = -1
        audioAdapter?.notifyDataSetChanged()
    }
}
