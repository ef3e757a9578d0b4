/*
 * Shows a user's works in tabs, with one WorkListFragment per tab, built only after the user's
 * auth role arrives. onCreate wires the back and create buttons and then requests the role.
 * initView adds an initiator tab for teachers or admins and always a participant tab, shows the
 * first one, and may open a template or detail screen based on the intent fields. updateFragment
 * keeps the fragment manager in step with the fragments list and shows the create button only on
 * the initiator tab.
 */
package com.landatix.musicalstories.diybook.ui.list.work

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.auth.AuthRoleProvider
import com.landatix.base.transformer.AuthRoleTransformer
import com.landatix.base.transformer.ModuleStateTransformer
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.base.utils.getDp
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityWorkListBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.work.WorkType
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.fenmenix.common.utils.LogUtil
import io.reactivex.Flowable
import java.util.ArrayList

class WorkListActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    /**
     * Set from the intent extra of the same name; a value above 0 opens the book detail screen
     * once the tabs are built.
     */
    @JvmField
    var bookId = 0L

    @JvmField
    var bookRecordId = 0L

    // Inflates the layout and sets it as content view on first access
    private val binding: BookActivityWorkListBinding by lazy {
        BookActivityWorkListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    @JvmField
    var bookRecordName: String? = ""

    /**
     * The index in this list matches the tab position, because each fragment is added in the same
     * order as its tab.
     */
    private val fragments = ArrayList<WorkListFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of binding, which inflates the layout and sets the content view
        // before anything else touches it.
        this.initializeListener()
        this.getAuthRole()
    }

    private fun getAuthRole() {
        val authRoleProvider =
            ARouter.getInstance().build("/tpAuth/authRoleProvider")
                .navigation() as AuthRoleProvider
        // If the role lookup fails, the error is only logged and no tabs or fragments are created.
        authRoleProvider.getAuthRole(object : ProviderCallback<AuthRoleModel> {
            override fun success(data: AuthRoleModel) {
                initView(data)
            }

            override fun error(msg: String) {
                LogUtil.e("获取认证角色信息失败")
            }

        })
    }

    private fun initializeListener() {
        binding.ibBack.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe { onBackPressed() }
        binding.ibCreate.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                // Navigation runs only if the emitted value passes through both the module-state
                // and auth-role transformers.
                Flowable.just(true)
                    .compose(ModuleStateTransformer(13L))
                    .compose(AuthRoleTransformer(2))
                    .subscribe {
                        ARouter.getInstance()
                            .build("/book/template")
                            .withSerializable("bookType", BookType.WORK)
                            .withInt("bookCount", 0)
                            .navigation()
                    }
            }
    }

    private fun initView(authRoleModel: AuthRoleModel) {
        if (authRoleModel.isTeacher || authRoleModel.isAdmin) {
            fragments.add(WorkListFragment.newInstance(WorkType.INITIATOR))
            // Passing true selects the initiator tab, which then comes first.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(R.string.book_work_initiator), true
            )
        }
        // When the initiator tab is absent, this participant tab is the first one added, so
        // TabLayout selects it.
        fragments.add(WorkListFragment.newInstance(WorkType.PARTICIPANT))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.book_work_participant)
        )

        (binding.tabLayout.getChildAt(0) as LinearLayout).run {
            // Child 0 of the TabLayout is its tab strip, so this draws a divider between the tabs,
            // inset by 18dp.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerPadding = 18.getDp().toInt()
            dividerDrawable = ContextCompat.getDrawable(
                this@WorkListActivity, R.drawable.book_divider_vertical
            )
        }
        // The tab listener is registered only after this line, so the first fragment has to be
        // shown explicitly here.
        updateFragment(0)

        binding.tabLayout.addOnTabSelectedListener(this)

        // bookRecordId takes precedence over bookId; when both are 0, no further screen is opened.
        if (bookRecordId > 0) {
            ARouter.getInstance()
                .build("/book/template")
                .withSerializable("bookType", BookType.WORK)
                .withString("bookRecordName", bookRecordName)
                .withLong("bookRecordId", bookRecordId)
                .navigation()
        } else if (bookId > 0) {
            ARouter.getInstance().build("/book/detail")
                .withLong("bookId", bookId)
                .navigation()
        }
    }

    /**
     * Example: with two fragments and position 1, the participant fragment is added if needed,
     * shown while the initiator fragment is hidden, and the create button becomes invisible. With
     * position 0 the create button is visible. With only a participant fragment, the button stays
     * invisible.
     */
    private fun updateFragment(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // position must be a valid index into fragments, otherwise this access throws.
        if (!fragments[position].isAdded) {
            ft.add(binding.fragmentContainer.id, fragments[position])
        }
        for (fg in supportFragmentManager.fragments) {
            // This drops any WorkListFragment the manager holds that is not in this list, such as
            // one restored after the activity was recreated.
            if (fg is WorkListFragment && !fragments.contains(fg)) {
                ft.remove(fg)
            }
        }
        for (i in fragments.indices) {
            val fg = fragments[i]
            if (i == position) {
                ft.show(fg)
            } else {
                ft.hide(fg)
            }
        }
        ft.commit()

        if (fragments.size >= 2 && position == 0) {
            binding.ibCreate.visibility = View.VISIBLE
        } else {
            binding.ibCreate.visibility = View.INVISIBLE
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            updateFragment(tab.position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed here, so tab events no longer reach this activity once it is
        // destroyed.
        binding.tabLayout.removeOnTabSelectedListener(this)
    }
}
