/*
 * Lets the user choose a window of at most 20 seconds from a local video, preview it, and save
 * that window with a watermark as a new file in the book's "res" folder. The path comes from
 * setData (loaded once the view exists) or updateData (loaded at once); loadData samples six
 * thumbnails and the duration off the main thread, then fills the clip seek bar and starts an
 * ExoPlayer. The seek bar's slider callback writes startMs/endMs, which the timer runnable and
 * PlayListener read to keep playback inside the window. cut confirms, then cutVideo exports the
 * window through EpEditor and reports the output path to the host's VideoClipListener.
 */
package com.landatix.musicalstories.diybook.ui.select.videoedit

import VideoHandle.EpDraw
import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.landatix.base.ui.fragment.BaseStateFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentResourcePickerVideoEditBinding
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.util.formatMediaTime
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil
import com.fenmenix.common.utils.MainLooper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

class VideoEditFragment(private val book: BookModel, private val bookPage: BookPageModel) : BaseStateFragment() {

    private val binding: BookFragmentResourcePickerVideoEditBinding
            by FragmentBindingDelegateRef(BookFragmentResourcePickerVideoEditBinding::class.java)

    /**
     * Source video path; stays null until setData or updateData is called, and cutVideo
     * force-unwraps it.
     */
    private var videoPath: String? = null
    private var disposable: Disposable? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Set in onAttach only when the host context implements VideoClipListener; otherwise a
     * successful save reaches no listener.
     */
    private var videoClipListener: VideoClipListener? = null

    /**
     * 20,000 ms; cutVideo compares it to the window length in whole seconds.
     */
    private val maxInterval = 1000L * 20 //最大时间范围
    private var duration: Long = 0

    /**
     * Clip window bounds in milliseconds, set by the seek bar's slide callback and read by the
     * player, the timer and cutVideo.
     */
    internal var startMs: Float = 0f
    internal var endMs: Float = 0f
    private val mHandle = Handler()
    private val playerListener = PlayListener()
    private val mTimerRunnable = object : Runnable {
        override fun run() {
            val mSimpleExoPlayer = player
            // Polls only while playback is requested and the player is neither idle nor ended; if
            // any check fails, the runnable does not re-post itself and the 100 ms loop ends.
            if (mSimpleExoPlayer != null && mSimpleExoPlayer.playWhenReady && mSimpleExoPlayer.playbackState != Player.STATE_IDLE && mSimpleExoPlayer.playbackState != Player.STATE_ENDED) {
                // Reaching the window end pauses and seeks back to startMs, so the preview stays
                // inside the chosen range; the pause stops the loop on its next run.
                if (mSimpleExoPlayer.currentPosition >= endMs) {
                    mSimpleExoPlayer.playWhenReady = false
                    mSimpleExoPlayer.seekTo(startMs.toLong())
                }
                binding.videoClipSeelBar.seekTo(mSimpleExoPlayer.currentPosition)
                mHandle.postDelayed(this, 100)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.book_fragment_resource_picker_video_edit
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        videoClipListener = context as? VideoClipListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The seek bar hands itself to this callback, where the slide and progress listeners are
        // attached.
        binding.videoClipSeelBar
                .setVideoClipSeekBarListener { videoClipSeekBar ->
                    videoClipSeekBar.setSlideChange { start: Float, end: Float ->
                        player?.playWhenReady = false
                        startMs = start
                        endMs = end
                        updateClipTime()
                    }

                    videoClipSeekBar.setProgressChange { progress: Long ->
                        player?.seekTo(progress)
                    }
                }

        // Covers setData being called before the view was created: the stored path is loaded once
        // the binding is usable.
        videoPath?.let {
            loadData(it)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending timer posts before the player is released so the runnable does not touch
        // a released player.
        mHandle.removeCallbacksAndMessages(null)
        player?.removeListener(playerListener)
        player?.playWhenReady = false
        player?.release()
        // Cancels an in-flight thumbnail load so its callback does not run against a destroyed
        // view.
        disposable?.dispose()
    }

    /**
     * Posted to the view so it can also be called off the main thread; for example 3000 and 15000
     * ms are both passed through formatMediaTime and joined with "-".
     */
    internal fun updateClipTime() {
        binding.tvClipTime.post {
            binding.tvClipTime.text = startMs.toLong().formatMediaTime() + "-" + endMs.toLong().formatMediaTime()
        }
    }

    /**
     * Only stores the path; loading happens in onViewCreated, so call this before the view exists.
     */
    fun setData(videoPath: String?) {
        this.videoPath = videoPath
        player?.playWhenReady = false

    }

    /**
     * Loads immediately, so the view must already exist.
     */
    fun updateData(videoPath: String?) {
        this.videoPath = videoPath
        player?.playWhenReady = false

        this.videoPath?.let {
            loadData(it)
        }
    }

    private fun loadData(path: String) {
        // Drops any earlier load so only the newest path's result updates the seek bar.
        disposable?.dispose()
        showLoadingDialog("")
        // Frame extraction runs on the io scheduler and results are delivered on the main thread;
        // on error the dialog is hidden and a failure toast is shown.
        disposable = Flowable
                .create(FlowableOnSubscribe<List<Bitmap>> {
                    it.onNext(
                            getVideoInfo(path)
                    )
                    it.onComplete()
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    binding.videoClipSeelBar.setData(list, duration)
                    // The player is built only after thumbnails and duration are set, so the seek
                    // bar already knows the total length.
                    initPlayer(path)

                    hideLoadingDialog()
                }, { e ->
                    LogUtil.i("初始化视频频剪辑失败：" + e?.message)
                    hideLoadingDialog()
                    mContext.toastShort("视频加载失败")
                })
    }

    /**
     * Also writes the duration field as a side effect; the seek bar reads it in the subscriber.
     */
    private fun getVideoInfo(path: String): List<Bitmap> {

        val bitmapList = ArrayList<Bitmap>()

        val retriever = MediaMetadataRetriever()
        try {

        retriever.setDataSource(path)

        // Missing duration metadata gives 0, which makes every sample time 0.
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0

        // Example: a 12,000 ms video gives interval 2000, so frames are requested at 2, 4, … 12 s,
        // passed as 2,000,000 … 12,000,000 microseconds.
        val interval = duration / 6
        for (j in 1..6) {
            try {
                //按时长等分取 6 帧缩略图
                retriever.getFrameAtTime(j * interval * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        ?.let { bitmapList.add(it) }

            } catch (e: Exception) {
                if (j >= 1) {
                    // If a sample throws, the previous step's time is tried instead, so the list
                    // can hold fewer or repeated frames.
                    retriever.getFrameAtTime((j - 1) * interval * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                            ?.let { bitmapList.add(it) }
                }
            }

        }
        } finally {
            // Released on both success and failure.
            retriever.release()
        }

        return bitmapList
    }

    private fun initPlayer(path: String) {

        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        //创建实例
        player?.removeListener(playerListener)
        // Any earlier player is detached and released before a new one replaces it, so two players
        // never stay live at once.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector)
        binding.playerView.player = player

        val dataSourceFactory = DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "videoCut"), bandwidthMeter)
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(path))

        // Requesting playback before prepare makes the preview start once the source is ready.
        player?.playWhenReady = true
        player?.prepare(videoSource)
        player?.addListener(playerListener)
    }


    private fun showOverstepMaxTimeAlert() {
        val duration = maxInterval / 1000
        AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("视频时长不允许超过${duration}秒")
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .create()
                .show()
    }

    /**
     * Asks for confirmation first; only the positive button starts the export.
     */
    fun cut() {
        AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确认保存当前截取后的视频吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                    cutVideo()
                }
                .setCancelable(false)
                .create()
                .show()
    }

    /**
     * Public entry that validates the window, prepares the output path and creates the watermark
     * file before the private overload runs the export.
     */
    fun cutVideo() {
        LogUtil.i("视频剪裁开始时间点:$startMs" + ",剪裁结束时间点：" + endMs + ",最大剪裁时间段：" + maxInterval)
        player?.playWhenReady = false
        // Lengths are truncated to whole seconds: 20,999 ms gives 20 and passes, while 21,000 ms
        // gives 21 and shows the alert.
        if ((endMs - startMs).toLong() / 1000 > maxInterval / 1000) {
            showOverstepMaxTimeAlert()
            return
        }
        // An empty or inverted window returns silently while the player stays paused.
        if ((endMs - startMs) <= 0) {
            return
        }
        showLoadingDialog("保存中，请稍候...")
        val dirPath = book.dir + File.separator + "res"

        FileUtil.createOrExistsDir(dirPath)

        // The current time in milliseconds names the output file, so consecutive saves get
        // distinct names.
        val diyPath = dirPath + File.separator + System.currentTimeMillis() + ".mp4"

        // Watermark extraction runs on the io scheduler; the export is then started from that same
        // background thread.
        Flowable.create(FlowableOnSubscribe<String> {
            it.onNext(getWatermarkImage())
            it.onComplete()
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Export failures are reported through EditorListener on the UI thread.
                    cutVideo(videoPath!!, diyPath, startMs.toLong(), endMs.toLong(), it)
                }, {
                    LogUtil.e(it, it?.message ?: "")
                    MainLooper.runOnUiThread {
                        hideLoadingDialog()
                        mContext.toastShort("保存失败")
                    }
                })

    }

    /**
     * Rewrites the bundled watermark drawable as a PNG file in the external cache on every call
     * and returns its path for EpDraw.
     */
    private fun getWatermarkImage(): String {
        val watermarkPath = "${mContext.externalCacheDir?.path}${File.separator}watermark.png"
        FileUtil.createFileByDeleteOldFile(watermarkPath)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.book_watermark)
        val fos = FileOutputStream(watermarkPath)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        return watermarkPath
    }

    /**
     * Reads the frame size and rotation only to place the watermark, then clips and draws with
     * EpEditor.
     */
    private fun cutVideo(inPath: String, outPath: String, startMsec: Long, endMsec: Long, watermark: String) {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(inPath)
        val heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val rotationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        mmr.release()
        // 旋转 90 或 270 度时取高度，否则取宽度，作为水印定位的基准
        val rotation = if ("90" == rotationStr || "270" == rotationStr)
            // The value is a pixel size used as the base for watermark placement, despite the
            // variable's name.
            heightStr!!.toFloat()
        else
            widthStr!!.toFloat()

        val epVideo = EpVideo(inPath)
        // Clip takes start and length in seconds: startMsec 3000 and endMsec 15000 give clip(3.0,
        // 12.0).
        epVideo.clip(startMsec * 1.0f / 1000, (endMsec - startMsec) * 1.0f / 1000)
        // Example with base 720: size 64.8 by 64.8 × 128 / 210 ≈ 39.5, x = 720 − 64.8 − 20 = 635.2
        // truncated to 635, and y = 20.
        epVideo.addDraw(EpDraw(watermark, (rotation - rotation * 0.09f - 20).toInt(), 20, rotation * 0.09f, rotation * 0.09f * 128 * 1f / 210, false))

        try {
            val option = EpEditor.OutputOption(outPath)
            // Runs asynchronously; EditorListener receives the outcome and switches back to the UI
            // thread.
            EpEditor.exec(epVideo, option, EditorListener(outPath))
        } catch (e: Exception) {
            hideLoadingDialog()
            mContext.toastShort("保存失败")
        }

    }

    override fun generateInjector() {}

    /**
     * Implemented by the host context to receive the saved clip's path.
     */
    interface VideoClipListener {
        fun videoClipSuccess(path: String)

    }

    private inner class PlayListener : Player.EventListener {
        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

        }

        override fun onLoadingChanged(isLoading: Boolean) {

        }

        /**
         * On end, preview rewinds to startMs and the seek bar follows; when ready, the poll timer
         * starts if playback is requested and all handler posts are cleared otherwise.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                player?.playWhenReady = false
                player?.seekTo(startMs.toLong())
                binding.videoClipSeelBar.seekTo(startMs.toLong())
            } else if (playbackState == Player.STATE_READY) {
                if (playWhenReady) {
                    mHandle.postDelayed(mTimerRunnable, 100)
                } else {
                    mHandle.removeCallbacksAndMessages(null)
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {

        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

        }

        override fun onPlayerError(error: ExoPlaybackException) {

        }

        override fun onPositionDiscontinuity(reason: Int) {

        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

        }

        override fun onSeekProcessed() {

        }
    }

    /**
     * Each callback hops to the UI thread to close the loading dialog and show a toast; only
     * success passes outPath to the host listener.
     */
    inner class EditorListener(val outPath: String) : OnEditorListener {
        override fun onSuccess() {
            MainLooper.runOnUiThread {
                hideLoadingDialog()
                mContext.toastShort("保存成功")
                videoClipListener?.videoClipSuccess(outPath)
            }
        }

        override fun onFailure() {
            MainLooper.runOnUiThread {
                hideLoadingDialog()
                mContext.toastShort("保存失败")
            }
        }

        override fun onProgress(progress: Float) {
        }
    }

}
