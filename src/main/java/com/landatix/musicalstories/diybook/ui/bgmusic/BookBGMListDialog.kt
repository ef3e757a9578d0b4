/*
 * Shows a bottom sheet that lists background music tracks, lets the user pick one to download and
 * preview, and hands the picked track to the caller. On view creation it wires up the list and
 * buttons, then asks BookBGMListPresenter to load. The presenter calls renderBGMList with the
 * tracks, and calls getBGMSuccess once a tapped track is on disk. getBGMSuccess stores the track,
 * plays its local file and reveals the volume bar, which then drives the player. The Add button
 * only succeeds after that, and it passes the stored track to onAddClick.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.ui.dialog.BaseMvpDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.getDp
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogBgMusicListBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.util.audio.AudioPlayer
import io.reactivex.disposables.CompositeDisposable

class BookBGMListDialog : BaseMvpDialogFragment<BookBGMListPresenter>(), BookBGMListView {

    private val binding by FragmentBindingDelegateRef(BookDialogBgMusicListBinding::class.java)

    private lateinit var adapter: BookBGMListAdapter

    /**
     * Created on first use; this one instance plays every preview and is released in
     * onDestroyView.
     */
    private val player by lazy {
        AudioPlayer()
    }

    private val disposables = CompositeDisposable()

    /**
     * Set by the caller before the dialog is shown; the default does nothing, so with no callback
     * set, Add just closes the dialog.
     */
    var onAddClick: (BookBgMusicModel) -> Unit = {}

    /**
     * Null until getBGMSuccess runs; while it is null, Add shows an alert instead of closing.
     */
    private var currentBGM: BookBgMusicModel? = null

    override fun generateInjector() {
        DiyBookModuleKit.getInstance()
            .dialogPlus()
            .inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.book_dialog_bg_music_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before presenter.initialize(), which calls showLoadingView right away.
        initializeStateView(binding.layoutContent, null)
        initializeRecyclerView()
        initializeListener()
        presenter.initialize()
    }

    private fun initializeRecyclerView() {

        val decoration = LinearDecoration(1f, Color.parseColor("#333333")).apply {
            marginStart = 16f.getDp()
            marginEnd = 16f.getDp()
        }

        adapter = BookBGMListAdapter(mContext).apply {
            // A tap only starts the download; selection, playback and the volume bar follow later
            // in getBGMSuccess.
            itemClickListener = {
                presenter.download(it)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
    }

    private fun initializeListener() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.tvAddButton.setOnClickListener {
            val mCurrentBGM = currentBGM
            if (mCurrentBGM != null) {
                onAddClick(mCurrentBGM)
                dismiss()
            } else {
                showAlertDialog("请选择背景音乐")
            }
        }
        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // Maps progress to a volume from 0 to 1, e.g. 50 of a max of 100 gives 0.5;
                    // both user drags and progress set by code land here.
                    player.setVolume(seekBar.progress.toFloat() / seekBar.max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        // Full width and 80% of the screen height, e.g. 1600 px on a display 2000 px tall.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.8f).toInt()
        )

        // Clears the default window background so only what the layout draws is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 绘制背景音乐列表
     */
    override fun renderBGMList(list: List<BGMAudio>) {
        adapter.setBgMusicList(list)
    }


    /**
     * 获取背景音乐成功
     */
    override fun getBGMSuccess(bookBGMModel: BookBgMusicModel) {
        // Stored first so Add can use it; a later successful tap replaces it.
        currentBGM = bookBGMModel
        player.play(mContext, bookBGMModel.localPath)
        adapter.updateSelectedPosition(binding.recyclerView)
        initVolume()
    }

    private fun initVolume() {
        binding.tvVolumeLabel.visibility = View.VISIBLE
        binding.seekBarVolume.visibility = View.VISIBLE
        // Setting progress fires onProgressChanged, so each newly picked track starts at full
        // volume (1.0 when the max is 100).
        binding.seekBarVolume.progress = 100
    }
}
