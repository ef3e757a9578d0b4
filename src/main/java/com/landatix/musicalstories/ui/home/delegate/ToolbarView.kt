/*
 * Builds a home-screen toolbar that inflates its own layout and wires three buttons: search opens
 * the search screen, history opens browsing history only for a logged-in user, and the QR button
 * drops a popup below itself. The popup's two entries check login, then look up a module's state
 * in the map passed to setStateData, opening the feature when that state is one of two validity
 * values and the VIP screen otherwise. setData only changes the shown search text.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.collection.LongSparseArray
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.PermissionsState
import com.landatix.musicalstories.databinding.PopupQrcodeBinding
import com.landatix.musicalstories.databinding.ViewToolbarViewBinding
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.navigation.Navigator
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryActivity

/**
 * Each of the three constructors calls initView, so the binding and listeners are ready whether
 * the view is built in code or from XML.
 */
class ToolbarView : FrameLayout {
    private lateinit var binding: ViewToolbarViewBinding
    /**
     * Module states keyed by module id; while null, both popup lookups give a null state and a
     * logged-in tap falls to the VIP branch.
     */
    private var moduleStateMap: LongSparseArray<FunctionStateModel>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = ViewToolbarViewBinding.inflate(inflater, this, true)
        binding.ivSearchBox.setOnClickListener {
            Navigator().navigateToSearch(context)
        }
        binding.ivHistoryButton.setOnClickListener {
            val userManager = UserManager.getInstance()
            // A tap from a logged-out user does nothing.
            if (userManager.isLogined) {
                context.startActivity(Intent(context, BrowsingHistoryActivity::class.java))
            }
        }
        binding.ivQrButton.setOnClickListener { view -> showScanPopup(view) }
    }

    internal fun showScanPopup(view: View) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the popup window, not this view, hosts it.
        val popBinding = PopupQrcodeBinding.inflate(inflater, null, false)

        // 用于PopupWindow的View
        val popupWindow = PopupWindow(context)
        // 设置宽
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        // 设置高
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 设置焦点，如果不设置焦点，popupWindow的内容将不能获得焦点
        popupWindow.isFocusable = true
        // 点击空白处时，隐藏掉pop窗口
        popupWindow.isOutsideTouchable = true
        // 设置pop窗口的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00ffffff))
        // 将Popup Window的内容页设置为自定义的View
        popupWindow.contentView = popBinding.root

        // 扫一扫
        popBinding.layoutScan.setOnClickListener {
            val userManager = UserManager.getInstance()
            if (userManager.isLogined) {
                // Only these two states open the feature; any other value, or null from a missing
                // map or entry, opens the VIP screen instead.
                val authStates = arrayOf(PermissionsState.VALIDITY_PERMANENT, PermissionsState.VALIDITY_IN)
                val state = moduleStateMap?.get(6L)?.state
                if (authStates.contains(state)) {
                    Navigator().navigateToQRCode(context)
                } else {
                    Navigator().navigateToVIP(context, 6L)
                }
            }
            // Dismissed after every tap, logged in or not, so the popup never stays open once an
            // entry is chosen.
            popupWindow.dismiss()
        }
        // 图片识别
        popBinding.layoutRecognition.setOnClickListener {
            val userManager = UserManager.getInstance()
            if (userManager.isLogined) {
                val authStates = arrayOf(PermissionsState.VALIDITY_PERMANENT, PermissionsState.VALIDITY_IN)
                val state = moduleStateMap?.get(7L)?.state
                if (authStates.contains(state)) {
                    Navigator().navigatorToRecognition(context, null, null, null, true)
                } else {
                    Navigator().navigateToVIP(context, 6L)
                }
            }
            popupWindow.dismiss()
        }

        // A new popup is built and anchored under the tapped button on each tap.
        popupWindow.showAsDropDown(view)
    }

    fun setData(hotSearchKey: String) {
        binding.tvSearchContent.text = hotSearchKey
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are seen on the next popup
     * tap.
     */
    fun setStateData(moduleStateMap: LongSparseArray<FunctionStateModel>?) {
        this.moduleStateMap = moduleStateMap
    }
}
