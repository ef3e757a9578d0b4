/*
 * Picks a portrait or landscape layout from the template extra. Both layouts go through bindViews
 * into the same fields, so the rest of the class works alike for either. The camera opens once the
 * activity is resumed and the texture's surface exists, whichever happens second. While a
 * recording runs, the camera is unlocked and handed to a MediaRecorder; stopRecord locks it again.
 * The chronometer both shows the elapsed time and triggers the stop at MAX_DURATION.
 */
package com.landatix.musicalstories.diybook.ui.select.videorecord

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import android.widget.Chronometer
import androidx.fragment.app.Fragment
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.databinding.BookActivityDiyVideoRecordBinding
import com.landatix.musicalstories.diybook.databinding.BookActivityDiyVideoRecordVBinding
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.fenmenix.common.utils.FileUtil
import java.io.File

/**
 * Records the video of one book page with the camera, in the page's orientation, for at most
 * MAX_DURATION seconds. The recorded file's path is handed back as "result_path".
 */
class VideoRecorderActivity : BaseActivity(), TextureView.SurfaceTextureListener,
    Chronometer.OnChronometerTickListener {

    companion object {
        private const val EXTRA_PAGE_NUMBER = "pageNumber"
        private const val EXTRA_TEMPLATE = "template"

        /**
         * pageNumber names the output file, and the template picks the orientation.
         */
        fun getCallingIntent(fragment: Fragment, pageNumber: Int, template: BookTemplateModel): Intent {
            return Intent(fragment.requireContext(), VideoRecorderActivity::class.java)
                .putExtra(EXTRA_PAGE_NUMBER, pageNumber)
                .putExtra(EXTRA_TEMPLATE, template)
        }
    }

    /**
     * Given in seconds. It is also shown on screen and multiplied by 1000 for the recorder's own
     * limit: 60 gives 60000 ms.
     */
    val MAX_DURATION = 60
    val MIN_DURATION = 5

    private lateinit var textureView: AutoFitTextureView
    private lateinit var chronometer: Chronometer
    private lateinit var recordButton: View
    private lateinit var redDot: View

    private var camera: Camera? = null
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    private var mediaRecorder: MediaRecorder? = null
    private var outputFile: File? = null
    /**
     * Blocks camera switching and makes every stopRecord call after the first one return at once.
     */
    private var isRecording = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, gives null and so leads to the landscape
        // branch.
        val template = intent.getSerializableExtra(EXTRA_TEMPLATE) as? BookTemplateModel
        // A vertical book is recorded upright; every other template in landscape.
        if (template == BookTemplateModel.VERTICAL) {
            val binding = BookActivityDiyVideoRecordVBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Both bindings expose views with the same names, so either one fills the same fields.
            bindViews(binding.textureView, binding.chronometer, binding.icRecordButton, binding.ivRedDot,
                binding.icCameraSwitch, binding.ivCloseBtn)
            binding.tvMaxTime.text = "$MAX_DURATION"
        } else {
            val binding = BookActivityDiyVideoRecordBinding.inflate(layoutInflater)
            setContentView(binding.root)
            bindViews(binding.textureView, binding.chronometer, binding.icRecordButton, binding.ivRedDot,
                binding.icCameraSwitch, binding.ivCloseBtn)
            binding.tvMaxTime.text = "$MAX_DURATION"
        }
    }

    private fun bindViews(texture: AutoFitTextureView, timer: Chronometer, record: View, dot: View,
                          switchButton: View, closeButton: View) {
        textureView = texture
        chronometer = timer
        recordButton = record
        redDot = dot
        redDot.visibility = View.INVISIBLE
        chronometer.onChronometerTickListener = this
        textureView.surfaceTextureListener = this
        recordButton.setOnClickListener {
            if (isRecording) stopRecord(true) else startRecord()
        }
        switchButton.setOnClickListener {
            // The camera is only switched between recordings.
            if (!isRecording) {
                cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
                    Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
                // Releases the camera first, because openCamera returns early while a camera is
                // still held.
                releaseCamera()
                openCamera()
            }
        }
        closeButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // If the surface survived the pause, the camera opens here. Otherwise
        // onSurfaceTextureAvailable opens it.
        if (textureView.isAvailable) {
            openCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops a recording in progress.
        stopRecord(false)
        // Runs after stopRecord, which locks the camera again before it is released.
        releaseCamera()
    }

    private fun openCamera() {
        // This guard lets onResume and onSurfaceTextureAvailable both call openCamera without
        // opening the camera twice.
        if (camera != null) return
        try {
            camera = Camera.open(cameraId)
            camera?.apply {
                setPreviewTexture(textureView.surfaceTexture)
                startPreview()
            }
        } catch (e: Exception) {
            // If opening succeeded but the preview failed, the camera is freed and nulled so a
            // later call can retry.
            camera?.release()
            camera = null
            toastShort("无法打开相机")
        }
    }

    private fun releaseCamera() {
        camera?.apply {
            stopPreview()
            release()
        }
        camera = null
    }

    private fun startRecord() {
        // With no camera open, a tap on record does nothing.
        val openCamera = camera ?: return
        val pageNumber = intent.getIntExtra(EXTRA_PAGE_NUMBER, 0)
        // The file is named by page, e.g. page 3 gives "3.mp4"; a missing extra gives "0.mp4". Any
        // earlier take of the same page is deleted first.
        val file = File(externalCacheDir, "$pageNumber.mp4")
        FileUtil.deleteFile(file)
        // The Camera API requires an unlocked camera before MediaRecorder.setCamera.
        openCamera.unlock()
        val recorder = MediaRecorder()
        try {
            recorder.setCamera(openCamera)
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            // setProfile must come after the sources are set and before the output file, which
            // this order keeps.
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH))
            recorder.setOutputFile(file.path)
            recorder.setMaxDuration(MAX_DURATION * 1000)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // Puts things back as they were before the attempt: the recorder is freed, the camera
            // locked again and isRecording left false.
            recorder.release()
            openCamera.lock()
            toastShort("录制失败")
            return
        }
        // State changes only after start has succeeded.
        mediaRecorder = recorder
        outputFile = file
        isRecording = true
        redDot.visibility = View.VISIBLE
        // Sets the base to now, so elapsed time counts from 0.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
    }

    /**
     * Stops the recording; the file is handed back only when it is kept and at least MIN_DURATION
     * seconds long.
     */
    private fun stopRecord(keep: Boolean) {
        if (!isRecording) return
        isRecording = false
        chronometer.stop()
        redDot.visibility = View.INVISIBLE
        // Measured before stopping. Integer division truncates, so 4.9 s becomes 4 and falls below
        // MIN_DURATION.
        val seconds = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
        try {
            // MediaRecorder.stop throws when no valid data was recorded. The file is then deleted
            // and nulled, so no result is returned.
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            outputFile?.let { FileUtil.deleteFile(it) }
            outputFile = null
        }
        mediaRecorder?.release()
        mediaRecorder = null
        // Locks the camera back to this activity for preview. The next startRecord unlocks it
        // again.
        camera?.lock()
        val file = outputFile ?: return
        if (!keep) return
        // A take that is too short shows a toast and keeps the screen open. A new take overwrites
        // the same file.
        if (seconds < MIN_DURATION) {
            toastShort("最少录制${MIN_DURATION}秒")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("result_path", file.path))
        finish()
    }

    override fun onChronometerTick(chronometer: Chronometer) {
        // At 60 s the recording stops and is kept, since 60 is at least MIN_DURATION.
        val seconds = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
        if (seconds >= MAX_DURATION) {
            stopRecord(true)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releaseCamera()
        // Returning true lets the TextureView release the SurfaceTexture.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
