/*
 * Shows one record button for a book page. A tap is throttled, then CAMERA and RECORD_AUDIO are
 * requested, and VideoRecorderActivity is started with request code 100. The recorded file path
 * comes back in the "result_path" extra. It is passed to the host's ResourceResultListener as a
 * VIDEO resource, and the button switches to its re-record image. videoPath is the state shared by
 * the click path, the result path, the button update and reset(). book and bookPage must come from
 * newInstance() arguments, or a tap starts nothing.
 */
package com.landatix.musicalstories.diybook.ui.select.videorecord

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.landatix.base.ui.fragment.BaseFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentResourcePickerVideoRecordBinding
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.select.PickerListener
import com.landatix.musicalstories.diybook.ui.select.PickerResType
import com.landatix.musicalstories.diybook.ui.select.ResourceResultListener
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.concurrent.TimeUnit

/**
 * Implements PickerListener so a containing picker can clear this page's recording through
 * reset().
 */
class VideoPickerRecordFragment : BaseFragment(), PickerListener {

    private val binding: BookFragmentResourcePickerVideoRecordBinding by FragmentBindingDelegateRef(
        BookFragmentResourcePickerVideoRecordBinding::class.java)

    /**
     * Both stay null until onCreate reads the arguments. navigateVideoRecord only launches the
     * recorder when both are set.
     */
    private var book: BookModel? = null
    private var bookPage: BookPageModel? = null

    /**
     * A null or empty value means nothing is recorded yet. A non-empty value selects the re-record
     * image and makes the next recording call resultReset() first.
     */
    private var videoPath: String? = null
    private var resourceResultListener: ResourceResultListener? = null

    private var permissions = arrayOf(Manifest.permission.CAMERA,
                                      Manifest.permission.RECORD_AUDIO)

    override fun layoutId(): Int {
        return R.layout.book_fragment_resource_picker_video_record
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity receives results only if it implements ResourceResultListener.
        // Otherwise this stays null and recordings are not reported to it.
        resourceResultListener = context as? ResourceResultListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is created without newInstance(), so book and
        // bookPage stay null.
        arguments?.let {
            book = it.getParcelable(ARG_BOOK)
            bookPage = it.getParcelable(ARG_BOOK_PAGE)
        }
    }

    override fun generateInjector() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local shadows the permissions field, which is why the field is read with
        // this@VideoPickerRecordFragment below.
        val permissions = RxPermissions(this)
        binding.run {
            // throttleFirst passes the first click and drops further clicks within the next 500
            // ms. ensure emits true only when every listed permission is granted, and false
            // otherwise.
            ivVideoRecordButton
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(permissions.ensure(*this@VideoPickerRecordFragment.permissions))
                .filter { it!! }//是否获取到权限，没找到就不执行 下面
                .subscribe {
                    navigateVideoRecord()
                }
        }
    }

    private fun navigateVideoRecord() {
        // A previous recording is announced as reset before a new one starts, so the listener can
        // drop the old path.
        if (!videoPath.isNullOrEmpty()) {
            resourceResultListener?.resultReset()
        }

        if (bookPage != null && book != null) {
            // Request code 100 must match the branch in onActivityResult.
            startActivityForResult(VideoRecorderActivity.getCallingIntent(this,
                                                                          bookPage!!.pageNumber,
                                                                          book!!.template), 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recording leaves videoPath and the button unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //视频录制
                100 -> {
                    // If the extra is missing, videoPath becomes null. The listener is skipped,
                    // and the button falls back to the record image.
                    videoPath = data?.getStringExtra("result_path")
                    videoPath?.let {
                        resourceResultListener?.resultPath(it, PickerResType.VIDEO)
                    }
                    updateVideoRecordButton()
                }
            }
        }
    }

    private fun updateVideoRecordButton() {
        // For example, null or "" shows book_video_record, and "/x/v.mp4" shows
        // book_video_rerecord.
        val imgResId = if (videoPath.isNullOrEmpty()) {
            R.drawable.book_video_record
        } else {
            R.drawable.book_video_rerecord
        }

        binding.ivVideoRecordButton.setImageResource(imgResId)
    }

    companion object {

        /**
         * Bundle arguments keys
         */
        private const val ARG_BOOK = "book"
        private const val ARG_BOOK_PAGE = "bookPage"

        /**
         * This is the way to supply book and bookPage, which onCreate reads back under the same
         * keys.
         */
        fun newInstance(book: BookModel,
                        bookPage: BookPageModel): VideoPickerRecordFragment {
            val fragment = VideoPickerRecordFragment()
            val args = Bundle()
            args.putParcelable(ARG_BOOK, book)
            args.putParcelable(ARG_BOOK_PAGE, bookPage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears the local recording without calling resultReset(), so the caller handles the listener
     * side itself.
     */
    override fun reset() {
        videoPath = null
        binding.ivVideoRecordButton.setImageResource(R.drawable.book_video_record)
    }
}
