/*
 * Hosts a web view from an inflated binding and exposes a JavaScript bridge named Android that
 * pages call to switch full screen. Entering full screen moves the web view out of this layout
 * into the activity's content view and makes the status bar transparent. Exiting moves it back and
 * restores a black, window-fitting status bar. Once addLifeCycleObserver is called, lifecycle
 * events resume and pause the web view, stop its loading, and destroy it.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.landatix.base.ui.presenter.BaseLifecycleObserver
import com.landatix.base.utils.scanForActivity
import com.landatix.musicalstories.diybook.databinding.BookViewWorkWebBinding
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class WorkWebView : FrameLayout, BaseLifecycleObserver {

    // Inflated through the binding's static inflate method, attached to this view
    private val binding: BookViewWorkWebBinding = BookViewWorkWebBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(context), this, true) as BookViewWorkWebBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after the binding property is initialized, so the web view already exists here; the
     * bridge exposes this view's JavascriptInterface methods to page scripts.
     */
    init {
        binding.webView.addJavascriptInterface(this, "Android")
    }

    fun loadUrl(url: String) {
        binding.webView.load(url)
    }


    /**
     * A null owner registers nothing, so the web view then receives no lifecycle calls from this
     * class.
     */
    fun addLifeCycleObserver(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Bridge methods are called off the main thread, so the view moves are posted to run on the UI
     * thread.
     */
    @JavascriptInterface
    fun toggleScreen(isFullScreen: Boolean) {
        binding.webView.post {
            if (isFullScreen) {
                enterFullScreen()
            } else {
                exitFullscreen()
            }
        }
    }

    private fun enterFullScreen() {
        val parentViewGroup = getParentViewGroup()
        // The lookup searches the whole content tree by id; a match left as a direct child by an
        // earlier entry is detached so the addView below gets a view with no parent.
        val view = parentViewGroup?.findViewById<View>(binding.webView.id)
        if (view != null) {
            parentViewGroup.removeView(view)
        }
        removeView(binding.webView)
        parentViewGroup?.addView(
            binding.webView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        statusBar(false)
    }

    /**
     * Undoes enterFullScreen: the web view is moved back as the last child of this layout.
     */
    private fun exitFullscreen() {
        val parentViewGroup = getParentViewGroup()
        val view = parentViewGroup?.findViewById<View>(binding.webView.id)
        // The WebView returns to this layout only if it is a direct child of the content view.
        if (view != null && view.parent == parentViewGroup) {
            parentViewGroup.removeView(view)
            this.addView(view)
        }
        statusBar(true)
    }

    private fun statusBar(isVisible: Boolean) {
        // Status bar changes apply only when the context resolves to a FragmentActivity; otherwise
        // nothing happens.
        val activity = context.scanForActivity() as? FragmentActivity
        activity?.apply {
            if (isVisible) {
                UltimateBarX.with(this)
                    .color(Color.BLACK)
                    .fitWindow(true)
                    .applyStatusBar()
            } else {
                UltimateBarX.with(this).transparent().applyStatusBar()
            }
        }
    }

    /**
     * Returns the activity's content root, or null when no activity can be found from the context.
     */
    private fun getParentViewGroup(): ViewGroup? {
        val activity = context.scanForActivity()
        return activity?.findViewById(android.R.id.content)
    }


    override fun onResume(owner: LifecycleOwner) {
        binding.webView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Requests transient music-stream focus and abandons it right away if granted; the focus
        // listener does nothing.
        getAudioFocus()
        binding.webView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        binding.webView.stopLoading()
    }

    /**
     * The web view is destroyed here, so the view should not be used after this callback.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding.webView.destroy()
    }

    private fun getAudioFocus() {
        val afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange -> }
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        val result = audioManager?.requestAudioFocus(
            afChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioManager.abandonAudioFocus(afChangeListener)
        }
    }

    /**
     * The remaining callbacks are no-ops, required by BaseLifecycleObserver.
     */
    override fun onAny(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
