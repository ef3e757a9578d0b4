/*
 * Lets the user pick, shoot or record audio or video for a book page, trim it, and return it to
 * the caller. A four-tab ViewPager hosts the picker fragments. Each picker reports a file path
 * through ResourceResultListener, and the activity then shows the matching audio or video edit
 * fragment in a container. The save button asks that editor to cut. The editor's clip-success
 * callback puts resType and resPath on the result and finishes the activity. book and bookPage
 * must be set before onCreate, since both are dereferenced with !!.
 */
package com.landatix.musicalstories.diybook.ui.select

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.landatix.base.ui.activity.BaseStateActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityResourcePickerBinding
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.ui.select.audio.AudioPickerFragment
import com.landatix.musicalstories.diybook.ui.select.audioedit.AudioEditFragment
import com.landatix.musicalstories.diybook.ui.select.audiorecord.AudioPickerRecordFragment
import com.landatix.musicalstories.diybook.ui.select.video.VideoPickerFragment
import com.landatix.musicalstories.diybook.ui.select.videoedit.VideoEditFragment
import com.landatix.musicalstories.diybook.ui.select.videorecord.VideoPickerRecordFragment
import com.fenmenix.common.utils.LogUtil
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

class ResourcePickerActivity : BaseStateActivity(), ResourceResultListener,
        VideoEditFragment.VideoClipListener, AudioEditFragment.AudioClipListener {
    @JvmField
    var book: BookModel? = null
    @JvmField
    var bookPage: BookPageModel? = null

    /**
     * The first access to binding inflates the layout and calls setContentView, so the layout is
     * attached when onCreate first touches binding.toolbar.
     */
    private val binding by lazy {
        BookActivityResourcePickerBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * This is the selected tab index, 0 to 3. Both the save dispatch and resetUI use it. It stays
     * at the old value until onPageSelected has finished resetting.
     */
    private var currentPosition: Int = 0

    // 音频/视频裁剪
    private lateinit var audioEditFragment: AudioEditFragment
    /**
     * Both editors are created once in onCreate and reused for every result. updateEditFragment
     * either attaches them or updates them in place.
     */
    private lateinit var videoEditFragment: VideoEditFragment
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * The order of this list must match the tab title, icon, text-colour and indicator-colour
     * arrays in initTabLayout, because all of them are indexed by the same position.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("资源选择：book:$book,bookPage:$bookPage")
        UltimateBarX.with(this)
            .fitWindow(false)
            .transparent()
            .light(false)
            .applyStatusBar()
        // The status bar is transparent and the window does not fit it, so content draws
        // underneath it. The toolbar therefore needs top padding of the status bar height.
        binding.toolbar.addStatusBarTopPadding()

        binding.tvTitle.text = book?.name

        binding.ivBack.setOnClickListener{
            backClick()
        }
        binding.ivSave.setOnClickListener{
            // Tabs 0 (audio) and 3 (audio record) produce audio, and tabs 1 (video) and 2 (video
            // record) produce video. Save therefore goes to the editor of the matching media type.
            when (currentPosition) {
                0 -> {
                    audioEditFragment.cut() // 音频裁剪
                }
                1 -> {
                    videoEditFragment.cut() // 视频裁剪
                }
                2 -> {
                    videoEditFragment.cut() // 拍摄视频裁剪
                }
                3 -> {
                    audioEditFragment.cut() // 去录音音频裁剪
                }
            }
        }
        fragments.add(AudioPickerFragment())
        fragments.add(VideoPickerFragment())
        // Any null book or bookPage throws NullPointerException here.
        fragments.add(VideoPickerRecordFragment.newInstance(book!!, bookPage!!)) // 拍摄视频
        fragments.add(AudioPickerRecordFragment.newInstance(bookPage!!)) // 去录音频

        audioEditFragment = AudioEditFragment(book!!, bookPage!!)
        videoEditFragment = VideoEditFragment(book!!, bookPage!!)

        // This must run after the fragments list is filled, because the page limit and the adapter
        // count both read fragments.size.
        initTabLayout()
    }

    /**
     * The listener is removed before super.onDestroy so the ViewPager no longer calls back into
     * this activity.
     */
    override fun onDestroy() {
        pageChangeListener?.let {
            binding.viewPager.removeOnPageChangeListener(it)
        }
        super.onDestroy()
    }

    /**
     * 返回，编辑中时先确认是否放弃
     */
    private fun backClick() {
        // A visible edit container means a picked file is being edited, so leaving asks for
        // confirmation. Otherwise the activity finishes at once.
        if (binding.fragmentMediaEditContainer.visibility == View.VISIBLE) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("放弃编辑当前文件？")
                .setCancelable(false)
                .setNegativeButton("否", null)
                .setPositiveButton("是", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        finish()
                    }
                })
                .create()
                .show()
        } else {
            finish()
        }
    }

    /**
     * 设置tabLayout
     */
    private fun initTabLayout() {
        // Each array has one entry per tab, in the same order as fragments. A shorter array would
        // throw IndexOutOfBounds in the loop at 246 or in onPageSelected.
        val tabList = arrayOf("音频", "视频", "拍视频", "去录音")
        val iconList = arrayOf(
            R.drawable.book_resource_tab_icon_audio,
            R.drawable.book_resource_tab_icon_video,
            R.drawable.book_resource_tab_icon_video_record,
            R.drawable.book_resource_tab_icon_audio_record
        )
        val textColorList = arrayOf(
            R.color.book_resource_tab_text_color_audio,
            R.color.book_resource_tab_text_color_video,
            R.color.book_resource_tab_text_color_video_record,
            R.color.book_resource_tab_text_color_audio_record
        )
        val indicatorColorList = arrayOf(
            Color.parseColor("#83c2fa"),
            Color.parseColor("#f5cb79"),
            Color.parseColor("#f2973f"),
            Color.parseColor("#8149d4")
        )
        // 页面选择回调
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // resetUI runs before currentPosition changes, so it resets the fragment of the
                // tab being left. For example, moving from tab 0 to tab 1 resets the
                // AudioPickerFragment, then shows the video hint.
                resetUI(position)
                currentPosition = position
                binding.tabLayout.setSelectedTabIndicatorColor(indicatorColorList[position])
            }
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener!!)
        // With four fragments the limit is 3, so every page stays alive and the pickers keep their
        // state across tab switches.
        binding.viewPager.offscreenPageLimit = fragments.size - 1;
        binding.viewPager.adapter =
            object :
                FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

            }
        // This creates one tab per adapter page. The custom views are assigned afterwards so that
        // they replace the default tab content.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView =
                customTab(tabList[i], iconList[i], textColorList[i])
        }
        // The listener is invoked by hand for the starting tab (0). This applies its hint,
        // disables save and hides the edit container before any swipe happens.
        pageChangeListener?.onPageSelected(currentPosition)
        binding.viewPager.setCurrentItem(currentPosition, false)
        binding.tabLayout.setSelectedTabIndicatorColor(indicatorColorList[currentPosition])
    }

    /**
     * 自定义TabLayout Item视图
     */
    private fun customTab(text: String, icon: Int, textColor: Int): View {
        // Inflated with a null parent, the root's layout params are not applied. The view is only
        // used as a tab's custom view.
        val view = layoutInflater.inflate(R.layout.book_resource_picker_tab, null)
        view.findViewById<ImageView>(R.id.tab_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.tab_text).let {
            it.text = text
            // Loading a colour state list lets the tab text change colour with the tab's state
            // when the resource defines states.
            it.setTextColor(resources.getColorStateList(textColor))
        }
        return view
    }

    /**
     * 重置UI
     */
    private fun resetUI(position: Int) {
        updateMediaHint(position)
        (fragments[currentPosition] as? PickerListener)?.reset()

        // Removing any editor from the container lets the next result attach it afresh via
        // setData, instead of calling updateData on a detached editor.
        supportFragmentManager.findFragmentById(R.id.fragment_mediaEditContainer)?.let {
            removeFragment(it)
        }
    }

    /**
     * @desc:设置不同分支的媒体提示信息
     */
    private fun updateMediaHint(position: Int) {
        when (position) {
            0 -> {
                binding.imgMediaHintIcon.setImageResource(R.drawable.book_resource_audio_not_selected)
                binding.textMediaHint.text = "请选择要添加的音频"
            }
            1 -> {
                binding.imgMediaHintIcon.setImageResource(R.drawable.book_resource_video_not_selected)
                binding.textMediaHint.text = "请选择要添加的视频"
            }
            2 -> {
                binding.imgMediaHintIcon.setImageResource(R.drawable.book_resource_video_not_selected)
                binding.textMediaHint.text = "请拍摄视频"
            }
            3 -> {
                binding.imgMediaHintIcon.setImageResource(R.drawable.book_resource_record_not_selected)
                binding.textMediaHint.text = "请去配音"
            }
        }
        // Save stays disabled until a picker delivers a non-empty path.
        binding.ivSave.isEnabled = false
        binding.layoutMediaHint.visibility = View.VISIBLE
        binding.fragmentMediaEditContainer.visibility = View.GONE
    }

    /**
     * 选择/拍摄/录制结果
     */
    override fun resultPath(path: String, type: PickerResType) {
        updateEditFragment(path, type)

    }

    /**
     * 更新编辑器，路径为空时禁用保存，并更新编辑组件
     */
    private fun updateEditFragment(path: String, type: PickerResType) {
        binding.layoutMediaHint.visibility = View.GONE
        binding.fragmentMediaEditContainer.visibility = View.VISIBLE
        // An empty path still shows the editor, but save stays disabled, so cut cannot be
        // triggered.
        binding.ivSave.isEnabled = path.isNotEmpty()
        when (type) {
            PickerResType.AUDIO -> {
                // When no fragment tagged "audioEdit" is found, the editor is given the path and
                // attached. Otherwise the existing editor only receives the new path.
                if (supportFragmentManager.findFragmentByTag("audioEdit") == null) {
                    audioEditFragment.setData(path)
                    replaceFragment(R.id.fragment_mediaEditContainer, audioEditFragment, "audioEdit")
                } else {
                    audioEditFragment.updateData(path)
                }
            }
            PickerResType.VIDEO -> {
                if (supportFragmentManager.findFragmentByTag("videoEdit") == null) {
                    videoEditFragment.setData(path)
                    replaceFragment(R.id.fragment_mediaEditContainer, videoEditFragment, "videoEdit")
                } else {
                    videoEditFragment.updateData(path)
                }
            }
        }

    }

    /**
     * This resets the current tab, including its own picker's reset(), and restores its hint.
     */
    override fun resultReset() {
        resetUI(currentPosition)
    }

    /**
     * This is called after the video editor's cut finishes. The caller receives RESULT_OK with
     * resType set to the video type and resPath set to the trimmed file.
     */
    override fun videoClipSuccess(path: String) {
        // The launching intent is reused as result data.
        setResult(Activity.RESULT_OK, intent.putExtra("resType", BookResModel.RES_TYPE_VIDEO).putExtra("resPath", path))
        finish()
    }

    /**
     * This is the audio counterpart of videoClipSuccess. resType is the audio type, and the same
     * intent carries the result back.
     */
    override fun audioClipSuccess(path: String) {
        setResult(Activity.RESULT_OK, intent.putExtra("resType", BookResModel.RES_TYPE_AUDIO).putExtra("resPath", path))
        finish()
    }
}
