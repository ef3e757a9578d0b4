/*
 * Lets the user record an audio clip for a book page and hands the resulting file path to the host
 * activity. Once the microphone permission is granted, a click on the record button opens the
 * recording screen for a result and passes the page under the "page" extra. When that screen
 * returns RESULT_OK, the "path" extra is stored, reported to the host as an audio result, and
 * switches the button to its re-record icon. reset clears the stored path and restores the record
 * icon.
 */
package com.landatix.musicalstories.diybook.ui.select.audiorecord

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.fragment.BaseFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentResourcePickerAudioRecordBinding
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.select.PickerListener
import com.landatix.musicalstories.diybook.ui.select.PickerResType
import com.landatix.musicalstories.diybook.ui.select.ResourceResultListener
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.concurrent.TimeUnit

class AudioPickerRecordFragment : BaseFragment(), PickerListener {

    private val binding: BookFragmentResourcePickerAudioRecordBinding by FragmentBindingDelegateRef(
        BookFragmentResourcePickerAudioRecordBinding::class.java
    )

    override fun layoutId(): Int {
        return R.layout.book_fragment_resource_picker_audio_record
    }

    /**
     * Path of the last recording returned by the recording screen; null or empty means nothing has
     * been recorded yet, which selects the record icon rather than the re-record one.
     */
    private var audioPath: String? = null

    private var bookPage: BookPageModel? = null

    private var resourceResultListener: ResourceResultListener? = null

    companion object {
        private const val ARG_BOOK_PAGE = "bookPage"
        private const val REQUEST_CODE_RECORD = 100

        fun newInstance(bookPage: BookPageModel): AudioPickerRecordFragment {
            return AudioPickerRecordFragment().apply {
                arguments = Bundle().also { args ->
                    args.putParcelable(ARG_BOOK_PAGE, bookPage)
                }
            }
        }
    }

    override fun generateInjector() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement ResourceResultListener, in which case
        // results and resets are simply not reported.
        this.resourceResultListener = context as? ResourceResultListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bookPage = it.getParcelable(ARG_BOOK_PAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rxPermission = RxPermissions(this)
        // Clicks closer than 500 ms apart are dropped, then each remaining click requests the
        // microphone permission, and only a granted result opens the recorder.
        binding.ivAudioRecordButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO))
            .filter { bl: Boolean -> bl }
            .subscribe { _ ->
                navigateAudioRecord()
            }
    }

    private fun navigateAudioRecord() {

        // When a clip already exists, the host is told to reset before a new recording replaces
        // it.
        if (!audioPath.isNullOrEmpty()) {
            resourceResultListener?.resultReset()
        }

        val postcard = ARouter.getInstance()
            .build("/book/audioRecord")
            .withParcelable("page", bookPage)
        // Fills in the postcard's destination class so an explicit Intent can be built and started
        // from this fragment, which routes the result back to onActivityResult here.
        LogisticsCenter.completion(postcard)
        val intent = Intent(mContext, postcard.destination).putExtras(postcard.extras)
        startActivityForResult(
            intent,
            REQUEST_CODE_RECORD
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RECORD) {
            // A missing extra leaves audioPath null, so nothing is reported, but the button is
            // still refreshed to the record icon.
            this.audioPath = data?.getStringExtra("path")
            audioPath?.run {
                resourceResultListener?.resultPath(this, PickerResType.AUDIO)
            }
            updateAudioRecordButton()
        }
    }

    private fun updateAudioRecordButton() {
        val iconRes = if (audioPath.isNullOrEmpty()) {
            R.drawable.book_audio_record
        } else {
            R.drawable.book_audio_rerecord
        }
        binding.ivAudioRecordButton.setImageResource(iconRes)
    }

    override fun reset() {
        this.audioPath = null
        binding.ivAudioRecordButton.setImageResource(R.drawable.book_audio_record)
    }
}
