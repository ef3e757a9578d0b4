/*
 * Hosts the book editor and chooses by bookType between a DiyMakeFragment (DIY or WORK) and a
 * NewsTypesettingFragment (NEWS) in one container. It also relabels the save button to match. The
 * annotated fields are filled from intent extras by this class's ARouter syringe. initListener
 * forwards the save or next and help taps to whichever fragment field is set. With any other
 * bookType, including null, no fragment is shown and only the back button acts.
 */
package com.landatix.musicalstories.diybook.ui.create.make

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.databinding.BookMakeActivityBinding
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.create.make.diy.DiyMakeFragment
import com.landatix.musicalstories.diybook.ui.create.make.news.NewsTypesettingFragment
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.fenmenix.common.utils.LogUtil

/**
 * 制作作品的Activity
 **/
class BookMakeActivity : BaseActivity() {
    /**
     * Built on first access, and that access also sets the content view; in onCreate,
     * initListener's first use of binding is what triggers it.
     */
    private val binding by lazy { BookMakeActivityBinding.inflate(layoutInflater).apply {
        setContentView(root)
    } }

    /**
     * Stays 0 when the intent has no bookRecordId extra, because the syringe passes the current
     * value as the default.
     */
    @JvmField
    @Autowired
    var bookRecordId = 0L

    /**
     * The syringe overwrites this and the other object fields with the extra or null, so these
     * defaults do not survive a missing extra; onCreate reapplies them with ?:.
     */
    @JvmField
    @Autowired
    var bookRecordName : String? = ""

    //制作类型，支持新闻，或者DIY
    @JvmField
    @Autowired
    var bookType: BookType? = BookType.DIY

    /**
     * 制作的页面列表
     */
    @JvmField
    @Autowired(name = "pages")
    var bookPages: ArrayList<BookPageModel>? = null

    /**
     * 排版的模板
     */
    @JvmField
    @Autowired(name = "template")
    var bookTemplate: BookTemplateModel? = BookTemplateModel.VERTICAL

    /**
     * Only one of the two is set for a given bookType, and the click handlers reach whichever is
     * non-null through ?.
     */
    private var dynamicMakeFragment: NewsTypesettingFragment? = null
    private var diyMakeFragment: DiyMakeFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtil.i("数据结果，" + bookRecordId + "type::" + bookType)
        initListener()

        // A null bookType, which is what a missing extra produces, falls to else, and no fragment
        // is added.
        when (bookType) {
            BookType.DIY, BookType.WORK -> {
                binding.saveButton.text = "结束编辑"
                // bookPages!! throws if the "pages" extra was not passed. This holds for both
                // branches.
                // A screen made again (e.g. turned) keeps the fragment it restored.
                diyMakeFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? DiyMakeFragment
                if (diyMakeFragment == null) {
                diyMakeFragment = DiyMakeFragment.newInstance(
                    bookRecordId,
                    bookRecordName?:"",
                    bookTemplate ?: BookTemplateModel.VERTICAL,
                    bookPages!!,
                    bookType?:BookType.DIY
                )

                addFragment(binding.fragmentContainer.id, diyMakeFragment!!)
                }
            }

            // The news editor is not given bookRecordId, and here the button leads to nextClick
            // rather than a save.
            BookType.NEWS -> {
                binding.saveButton.text = "下一步"
                // as? yields null when the container holds a fragment of another type, and a new
                // fragment is then added alongside it.
                dynamicMakeFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? NewsTypesettingFragment
                if (dynamicMakeFragment == null) {
                dynamicMakeFragment = NewsTypesettingFragment.newInstance(
                    bookRecordName?:"",
                    bookTemplate ?: BookTemplateModel.VERTICAL,
                    bookPages!!
                )
                addFragment(binding.fragmentContainer.id, dynamicMakeFragment!!)
                }

            }
            else -> {}
        }
    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        // Every click stream is bound until DESTROY, so the subscriptions end with the activity.
        binding.ivBack.clicks()
            .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
            .subscribe {
                finish()
            }
        binding.saveButton.clicks().compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
            .subscribe {
                // bookType is read at tap time, so the tap reaches the fragment that onCreate
                // chose; if that field is null, nothing happens.
                when (bookType) {
                    BookType.DIY, BookType.WORK -> {
                        diyMakeFragment?.saveClick()
                    }

                    BookType.NEWS -> {
                        dynamicMakeFragment?.nextClick()
                    }

                    else -> {}
                }
            }

        binding.ivHelp.clicks().compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
            .subscribe {
                when (bookType) {
                    BookType.DIY, BookType.WORK -> {
                        diyMakeFragment?.showUserGuide()
                    }

                    BookType.NEWS -> {
                        dynamicMakeFragment?.showUserGuide()
                    }

                    else -> {}
                }
            }


    }
}
