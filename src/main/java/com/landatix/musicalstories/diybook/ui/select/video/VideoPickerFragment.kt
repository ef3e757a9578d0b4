/*
 * Hosts the video picker screen: it builds a three-column grid with VideoPickerAdapter, asks the
 * injected presenter to load videos, and forwards the picked file path to the host as a VIDEO
 * result. The presenter drives the loading, empty, error and content states and hands the list
 * back through renderVideo. reset clears the grid's check mark without reporting anything.
 */
package com.landatix.musicalstories.diybook.ui.select.video

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentResourcePickerVideoBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.ui.select.PickerListener
import com.landatix.musicalstories.diybook.ui.select.PickerResType
import com.landatix.musicalstories.diybook.ui.select.ResourceResultListener

class VideoPickerFragment : BaseMvpFragment<VideoPickerPresenter?>(), VideoPickerView, PickerListener {

    private var resourceResultListener: ResourceResultListener? = null

    private var videoAdapter: VideoPickerAdapter? = null

    override fun layoutId(): Int {
        return R.layout.book_fragment_resource_picker_video
    }

    private val binding: BookFragmentResourcePickerVideoBinding by FragmentBindingDelegateRef(
        BookFragmentResourcePickerVideoBinding::class.java
    )

    override fun generateInjector() {
        DiyBookModuleKit.instance.fragmentPlus().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ResourceResultListener; otherwise this stays null and picks are
        // silently dropped.
        resourceResultListener = context as? ResourceResultListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initializeStateView(binding.recyclerView, null);
        // The adapter is created before the presenter starts loading, so the later renderVideo
        // call finds it set.
        this.initRecyclerView()
        presenter?.initialize(mContext)
    }

    private fun initRecyclerView() {

        videoAdapter = VideoPickerAdapter(
            mContext,
            binding.recyclerView
        )
        // Fires only for clips the adapter accepted, those of at least five seconds.
        videoAdapter?.setItemSelectedListener { item ->
            if (null != item.path) {
                resourceResultListener?.resultPath(item.path, PickerResType.VIDEO)
            }
        }

        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerView.adapter = videoAdapter
    }


    override fun renderVideo(videoList: List<VideoItem>) {
        videoAdapter?.setVideoCollection(videoList)
    }

    /**
     * Clearing selectedPosition alone would leave visible cells checked, so every row is rebound
     * to redraw its mark.
     */
    override fun reset() {
        videoAdapter?.selectedPosition = RecyclerView.NO_POSITION
        videoAdapter?.notifyDataSetChanged()
    }
}
