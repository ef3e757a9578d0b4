/*
 * Lets the user choose a time window of an audio file, preview it on a loop, and save that window
 * as a new file in the book's "res" directory. A path comes in through setData or updateData.
 * loadData reads the duration off the main thread, gives it to the clip seek bar, then initPlayer
 * wires up playback and starts it. While audio plays, a handler tick moves the seek bar cursor and
 * rewinds to startMs at endMs, and slide callbacks reset startMs and endMs. cut checks the window
 * length and passes range and volume to EpEditor.clipsAudio, whose EditorListener hands the output
 * path to the host's AudioClipListener.
 */
package com.landatix.musicalstories.diybook.ui.select.audioedit

import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.landatix.base.ui.fragment.BaseStateFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.loadImage
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentResourcePickerAudioEditBinding
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.util.audio.AudioPlayer
import com.landatix.musicalstories.diybook.util.audio.AudioPlayerListener
import com.landatix.musicalstories.diybook.util.formatMediaTime
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil
import com.fenmenix.common.utils.MainLooper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class AudioEditFragment(private val mBook: BookModel, private val mBookPage: BookPageModel) :
    BaseStateFragment() {
    private val binding by FragmentBindingDelegateRef(BookFragmentResourcePickerAudioEditBinding::class.java)
    private var audioPath: String? = null
    private var duration: Long = 0

    /**
     * The check in cut compares whole seconds, so 60,999 ms passes (60 > 60 is false) but 61,000
     * ms is rejected.
     */
    private val maxInterval = 60 * 1000L//最大剪裁时间段

    /**
     * Both start at 0, so if the slider never reports a window, cutAudio sees a duration of 0 and
     * returns without saving anything.
     */
    internal var startMs = 0f//开始剪裁时间点
    internal var endMs = 0f//剪裁结束时间点
    private var disposable: Disposable? = null

    internal var audioPlayer: AudioPlayer? = null
    private val mHandle = Handler()
    /**
     * Runs every 100 ms only while playing and stops re-posting once playback is paused. At endMs,
     * playerPause clears pending callbacks, but the re-post below still queues one more tick,
     * which then returns because the player is no longer playing.
     */
    private val mTimerRunnable = object : Runnable {
        override fun run() {
            val runnable = this
            audioPlayer?.apply {
                if (isPlaying().not()) return
                if ((getPosition() >= endMs)) {
                    playerPause()
                    seekTo(startMs.toLong())
                }
                binding.audioClipSeekBar.seekTo(getPosition())
                mHandle.postDelayed(runnable, 100)
            }
        }
    }

    interface AudioClipListener {
        fun audioClipSuccess(path: String)
    }

    internal var audioClipListener: AudioClipListener? = null

    override fun layoutId() = R.layout.book_fragment_resource_picker_audio_edit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The window is reported only if the host activity implements AudioClipListener; otherwise
        // this stays null and success is shown only as a toast.
        audioClipListener = context as? AudioClipListener

    }

    override fun generateInjector() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioPlayer = AudioPlayer()
        binding.pageImage.loadImage(mContext, mBookPage.image.img)
        initializeListener()
        // Handles a path given through setData before the view existed; a path given through
        // updateData after creation loads at once.
        audioPath?.let { loadData(it) }

    }

    private fun initializeListener() {
        binding.audioClipSeekBar.setClipSeekBarListener {
            setSlideChange { start, end ->
                playerPause()
                startMs = start
                endMs = end

                updateClipTime()
            }
            setProgressChange { progress -> audioPlayer?.seekTo(progress) }
        }
        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.apply {
                    // Maps the bar to a 0..1 gain, e.g. progress 50 of max 100 gives 0.5; cutAudio
                    // passes the same ratio to the clip call.
                    audioPlayer?.setVolume(this.progress / max.toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    override fun onPause() {
        super.onPause()
        playerPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the pending timer tick so it cannot touch the binding or the released player
        // after the view is gone.
        mHandle.removeCallbacksAndMessages(null)
        audioPlayer?.release()
        disposable?.dispose()
    }

    internal fun updateClipTime() {
        binding.tvClipTime.post {
            binding.tvClipTime.text =
                startMs.toLong().formatMediaTime() + "-" + endMs.toLong().formatMediaTime()
        }
    }

    fun setData(audioPath: String?) {
        this.audioPath = audioPath
    }

    fun updateData(audioPath: String?) {
        this.audioPath = audioPath
        audioPath?.let {
            loadData(it)
        }
    }

    private fun loadData(path: String) {
        // Drops any earlier load so a late result cannot set up the player with the previous
        // file's data.
        disposable?.dispose()
        showLoadingDialog("")
        disposable = Flowable
            .create<Long>({ emitter ->
                emitter.onNext(getAudioInfo(path))
                emitter.onComplete()
            }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The seek bar gets the length in milliseconds, the same unit startMs and endMs
                // come back in.
                binding.audioClipSeekBar.setData(duration)
                initPlayer(path)

                hideLoadingDialog()
            }, {
                // A failure from setDataSource or from parsing the duration is thrown inside
                // create and lands here as an error.
                LogUtil.i("初始化音频频剪辑失败：${it?.message}")
                hideLoadingDialog()
                mContext.toastShort("音频加载失败")
            })
    }

    private fun getAudioInfo(path: String): Long {
        val mmr = MediaMetadataRetriever()
        val metaData = try {
            mmr.setDataSource(path)
            // A file with no duration entry yields 0 rather than failing; text that is not a
            // number throws.
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } finally {
            // Releases the retriever even when setDataSource throws.
            mmr.release()
        }

        duration = metaData
        return duration
    }

    private fun initPlayer(path: String) {
        // Runs on every load, so the completion and click listeners are replaced each time a new
        // path is loaded.
        audioPlayer?.setDataSource(mContext, path)
        audioPlayer?.setAudioPlayerListener(object : AudioPlayerListener {
            override fun onAudioCompleted() {
                playerPause()
                // Moves both the player and the cursor back to the window start, so the next play
                // begins at startMs.
                audioPlayer?.seekTo(startMs.toLong())
                binding.audioClipSeekBar.seekTo(startMs.toLong())
            }

            override fun onAudioStateChanged(state: Int) {
            }

        })
        binding.audioPlayPause.setOnClickListener {
            audioPlayer?.apply {
                if (isPlaying()) {
                    playerPause()
                } else {
                    playerPlay()
                }
            }
        }

        playerPlay()
    }

    private fun playerPlay() {
        audioPlayer?.start()
        binding.audioPlayPause.setImageResource(R.drawable.book_media_pause_button)
        // The first position update comes 100 ms after playback starts.
        mHandle.postDelayed(mTimerRunnable, 100)
    }

    internal fun playerPause() {
        audioPlayer?.pause()
        binding.audioPlayPause.setImageResource(R.drawable.book_media_play_button)
        mHandle.removeCallbacksAndMessages(null)
    }

    private fun showOverstepMaxTimeAlert() {
        AlertDialog.Builder(mContext).apply {
            setTitle("提示")
            setMessage("音频时长不允许超过${maxInterval / 1000}秒")
            setCancelable(false)
            setPositiveButton("确定", null)
        }.create().show()
    }

    fun cut() {

        LogUtil.i("音频剪裁开始时间点:$startMs,剪裁结束时间点：$endMs,最大剪裁时间段：$maxInterval")
        playerPause()
        // Example: startMs 5000 and endMs 70000 give 65 s, which is over 60 s, so the alert is
        // shown and nothing is cut.
        if (((endMs - startMs).toLong() / 1000) > (maxInterval / 1000)) {
            showOverstepMaxTimeAlert()
            return
        }
        val dir = mBook.dir + File.separator + "res"
        FileUtil.createOrExistsDir(dir)
        // The output is named by the current time in milliseconds, so repeated cuts create
        // separate files.
        val outAudioPath = dir + File.separator + System.currentTimeMillis() + ".mp3"
        audioPath?.apply {
            cutAudio(this, outAudioPath, startMs.toLong(), endMs.toLong())
        }


    }

    /**
     * 音频裁剪
     *
     * @param oldPath     原音频路径
     * @param newPath     保存路径
     * @param startMsec   裁剪开始时间：毫秒
     * @param endMsec     结束时间：毫秒
     */
    private fun cutAudio(oldPath: String, newPath: String, startMsec: Long, endMsec: Long) {
        // The editor takes a start time and a length, not an end; e.g. 5000 to 20000 becomes start
        // 5000 with length 15000, each formatted as a media time.
        val dur = endMsec - startMsec
        if (dur <= 0) return
        showLoadingDialog("保存中，请稍候...")
        // This only catches errors thrown while the call is made; later results arrive through
        // EditorListener.
        try {
            EpEditor.clipsAudio(
                oldPath,
                newPath,
                startMsec.formatMediaTime(),
                dur.formatMediaTime(),
                binding.seekBarVolume.progress.toFloat() / binding.seekBarVolume.max,
                EditorListener(newPath)
            )
        } catch (e: Exception) {
            hideLoadingDialog()
            mContext.toastShort("保存失败")
        }

    }

    /**
     * Each result is posted to the UI thread before it touches the loading dialog, the toast or
     * the host listener.
     */
    inner class EditorListener(val outPath: String) : OnEditorListener {
        override fun onSuccess() {
            MainLooper.runOnUiThread {
                hideLoadingDialog()
                mContext.toastShort("保存成功")
                // Only here does the host receive the saved file's path.
                audioClipListener?.audioClipSuccess(outPath)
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
