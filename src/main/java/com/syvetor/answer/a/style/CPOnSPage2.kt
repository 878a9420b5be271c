/*
 * Hosts an ad on a FrameLayout page whose inner container is sized to 77% of screen width and
 * height. show() resets the close button, optionally places a custom view and attaches the page to
 * a given group, then builds an AdController2 for that container, stores it, hands it to the
 * callback and loads with a timeout. AdStateListener relays ad events to the Callback2, and the
 * close button detaches the page too. The Launcher companion skips the page entirely and calls
 * showIfAllowed on a standalone container.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import unnamed.AdController2
import unnamed.AdListener6
import unnamed.AdRequest
import unnamed.DensityUtils
import unnamed.StatusInfo

class CPOnSPage2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object Launcher {
        fun showDialog(group: ViewGroup, adId: String) {
            val controller = AdController2(AdRequest().apply {
                setContext(group.context)
                setPlacementId(adId)
                val container = FrameLayout(group.context)
                container.left = 0
                // Bounds are set directly on a detached view rather than through layout params; on
                // a 1080x2400 screen right becomes 831 (831.6 truncated) and bottom becomes 1848.
                container.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
                container.top = 0
                container.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
                setContainer(container)
            })
            controller.showIfAllowed()
        }
    }

    /**
     * These lazy lookups first run in init after inflation; the !! throws if the layout lacks the
     * id.
     */
    private val flContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.fl_container)!! }
    private val customView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.custom_view)!! }
    private val closeView: View by lazy { findViewById<View>(R.id.iv_close)!! }
    /**
     * Holds the controller from the latest show call; release does not clear it.
     */
    private var dialog: AdController2? = null

    private var dismissed = false

    init {
        View.inflate(context, R.layout.gz_cp_on_s_page_1, this)
        val width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        val height = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    fun show(
        group: ViewGroup,
        customView: View?,
        adId: String,
        timeout: Long,
        callback: Callback2?
    ) {
        closeView.visibility = INVISIBLE
        // Each show replaces this listener, so the button reports only to the latest callback.
        closeView.setOnClickListener(View.OnClickListener { v: View? ->
            release()
            if (callback != null) {
                callback.onAdClose()
            }
        })
        
        // With a null customView the page is not attached here, yet the ad still loads into its
        // container; any exception while attaching is swallowed and loading goes on.
        if (customView != null) {
            try {
                this.customView.removeAllViews()
                this.customView.addView(customView)
                // Detaching first is needed because a view that still has a parent cannot be added
                // to another group.
                DensityUtils.removeFromParent(this)
                flContainer.removeAllViewsInLayout()
                group.visibility = VISIBLE
                group.addView(this)
            } catch (e: Exception) {

            }
        }
        
        val controller = AdController2(AdRequest().apply {
            setContext(group.context)
            setPlacementId(adId)
            setContainer(flContainer)
        })
        dialog = controller
        controller.setAdListener(AdStateListener(callback, this))
        // The callback gets the controller before loading starts, and the listener is set first so
        // early events still reach the callback.
        callback?.setDialog(dialog)
        controller.loadWithTimeout(timeout)
    }

    fun hide() {
        release()
    }

    private fun release() {
        try {
            DensityUtils.removeFromParent(this)
        } catch (ex: Exception) {

        }
    }

    // 广告事件转给页面回调；广告关闭或出错时移除广告页
    private class AdStateListener(private val callback: Callback2?, private val page: CPOnSPage2) : AdListener6() {
        override fun onAdLoaded() { callback?.onAdLoaded() }
        override fun onAdReady() { callback?.onAdReady() }
        override fun onAdStart() { callback?.onAdStart() }
        override fun onAdShow() { callback?.onAdShow() }
        override fun onAdClick() { callback?.onAdClick() }
        override fun onAdSkip() { callback?.onAdSkip() }
        override fun onAdComplete() { callback?.onAdComplete() }
        override fun onAdTimeout() { callback?.onAdTimeout() }
        override fun onAdMessage(message: String?) { callback?.onAdMessage(message) }
        override fun onAdDismiss() { callback?.onAdDismiss() }

        /**
         * Detaches the page before the caller hears of the close.
         */
        override fun onAdClose() {
            page.release()
            callback?.onAdClose()
        }

        override fun onAdError(errorInfo: StatusInfo?) {
            page.release()
            callback?.onAdError(errorInfo)
        }
    }

    open class Callback2 : AdListener6() {
        private var adDialog: AdController2? = null

        fun setDialog(adController: AdController2?) {
            adDialog = adController
        }

        fun getDialog(): AdController2? {
            return adDialog
        }
    }


}
