/*
 * Records a microphone clip of five to sixty seconds into an MP3 file in the external cache and
 * returns its path to the caller. The start button first runs a countdown view; when it ends,
 * onDownEnd starts the recorder, the waveform and the chronometer. Each chronometer tick updates
 * the remaining-time label and whether the button may stop the recording. Stopping goes through
 * stopRecorder, whose finish callback returns the path only if isSaveRecord was set true
 * beforehand: true when stopped by the button or the time limit, false when stopped by quit or
 * onPause.
 */
package com.landatix.musicalstories.diybook.ui.select.audiorecord

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseStateActivity
import com.landatix.library.record.mp3.Mp3RecorderManager
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityDiyAudioRecordBinding
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.view.AudioCountDownTimeView
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.ActivityEvent
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.MainLooper
import java.io.File

class AudioRecordActivity : BaseStateActivity(),
    AudioCountDownTimeView.OnDownCountEndListener,
    Mp3RecorderManager.OnRecordMp3FinishListener,
    Mp3RecorderManager.OnRecordVolumeListener,
    Chronometer.OnChronometerTickListener {

    // Inflated on first access, which also sets it as the content view
    private val binding: BookActivityDiyAudioRecordBinding by lazy {
        BookActivityDiyAudioRecordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Read in onRecordFinish: set true just before stopRecorder to keep the clip, false to discard
     * it.
     */
    private var isSaveRecord = false

    private var mp3RecorderManager: Mp3RecorderManager? = null

    @JvmField
    var bookPage: BookPageModel? = null

    /**
     * Limits in seconds; ticks compare them against elapsed milliseconds.
     */
    val MAX_DURATION = 60
    val MIN_DURATION = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills bookPage from the intent's "page" extra, so it must run before bookPage is read
        // below.
        ARouter.getInstance().inject(this)
        binding.let {
            it.countdownTimeView.setOnDownCountEndListener(this)
            bookPage?.let { page ->
                it.bookPageView.setPage(page)
            }

            val rxPermission = RxPermissions(this)
            it.startStopButton
                .clicks()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO))
                .filter { bl -> bl }
                .subscribe { _ ->
                    mp3RecorderManager?.run {
                        // The manager stays non-null after a recording ends, so isRecording, not a
                        // null check, decides whether this click stops or starts a recording.
                        if (isRecording) {
                            isSaveRecord = true
                            stopRecorder()
                            return@subscribe
                        }
                    }
                    binding.countdownTimeView.visibility = View.VISIBLE
                    binding.countdownTimeView.start()
                }
            it.quitButton
                .clicks()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    binding.countdownTimeView.clearTimer()
                    mp3RecorderManager?.run {
                        isSaveRecord = false
                        stopRecorder()
                    }
                    finish()
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen cancels a running countdown and discards an active recording; the
        // start button is re-enabled for a retry.
        binding.countdownTimeView.clearTimer()
        mp3RecorderManager?.run {
            if (isRecording) {
                isSaveRecord = false
                stopRecorder()
                binding.chronometer.stop()
                binding.startStopButton.isEnabled = true
            }
        }
    }

    override fun onDownEnd() {
        binding.countdownTimeView.clearTimer()
        binding.countdownTimeView.visibility = View.GONE
        binding.startStopButton.setImageResource(R.drawable.book_audio_complete_btn)
        startRecord()
    }


    private fun startRecord() {
        // Named after the page number, so re-recording the same page replaces the earlier file,
        // which is deleted first.
        val file = File(externalCacheDir, "${bookPage?.pageNumber}.mp3")
        FileUtil.deleteFile(file)
        mp3RecorderManager = Mp3RecorderManager()
        mp3RecorderManager?.let {
            it.setSaveFileName(file)
            it.setOnRecordMp3FinishListener(this)
            it.setOnRecordVolumeListener(this)
            it.startRecorder()
            binding.waveCanvas.start()
        }
        binding.chronometer.let {
            // Resets the base so elapsed time counts from this start.
            it.base = SystemClock.elapsedRealtime()
        }
        binding.chronometer.onChronometerTickListener = this
        binding.chronometer.start()
        binding.pictureRecordIcon.visibility = View.VISIBLE
        binding.chronometer.visibility = View.VISIBLE
    }

    override fun onRecordFinish(path: String?) {
        binding.waveCanvas.stop()
        binding.chronometer.stop()
        // A discarded recording still stops the waveform and chronometer but produces no result.
        if (!isSaveRecord) return
        MainLooper.runOnUiThread(object : Runnable {
            override fun run() {
                path?.let {
                    setRecordResult(it)
                }
            }
        })
    }

    override fun onRecordVolume(buf: ShortArray, size: Int) {
        MainLooper.runOnUiThread(object : Runnable {
            override fun run() {
                binding.waveCanvas.setBuf(buf, size)
            }
        })
    }

    private fun setRecordResult(filePath: String) {
        val intent = Intent()
        intent.putExtra("path", filePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onChronometerTick(chronometer: Chronometer) {
        val elapse = SystemClock.elapsedRealtime() - chronometer.base
        // Example: at 56,200 ms elapsed the residue is 3,800 ms and the label shows 3 + 1 = 4, so
        // over the last five seconds it counts down from 5 to 1.
        val residue: Long = (MAX_DURATION * 1000) - elapse
        if (residue <= 5000) {
            binding.layoutRemainingTime.visibility = View.VISIBLE
            binding.tvPictureRecordRemainingTime.text = "${(residue / 1000) + 1}"
        }
        // The button can stop the recording only after more than five seconds, which enforces
        // MIN_DURATION.
        binding.startStopButton.isEnabled = elapse > MIN_DURATION * 1000
        // Past sixty seconds the clip is stopped and kept, as if the user had pressed stop.
        if (SystemClock.elapsedRealtime() - chronometer.base > MAX_DURATION * 1000) {
            mp3RecorderManager?.run {
                isSaveRecord = true
                stopRecorder()
            }
        }
    }

}
