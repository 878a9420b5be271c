/*
 * Wraps an AdController3 as an AdInstance for one placement and forwards its callbacks to the
 * request's listener. Preload and show requests go through PendingTaskQueue under the placement
 * id. Each is checked against the ad provider's block list and AdFrequencyController before it
 * reaches the controller, and the queue entry is released when loading succeeds or fails. When an
 * ad whose source maps to REWARD_VIDEO appears, the queue is set active; it is set inactive before
 * every show, before close and on close. Each shown ad is snapshotted into AdStackManager and
 * removed again when it closes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * Ad instance that delegates loading and display to an underlying ad controller
 * and toggles reward tracking while a reward video is shown.
 * Log tags and messages are still built in several places, but nothing is written.
 */
class RewardAdController(request: AdRequest) : AdInstance(request) {
    
    /**
     * Built once in init from the request's placement, view state and a callback adapter; every
     * public method below delegates to it.
     */
    private val adManager: AdController3
    /**
     * True from onAdShowed until onAdClosed; it lets onAdClosed remove the AdStackManager entry
     * only when an entry was pushed.
     */
    private var rewardShown = false
    
    init {
        val slot = AdSlot2(request.placementId)
        val viewState = ViewState()
        // Only non-null request values overwrite ViewState, so missing ones keep ViewState's
        // defaults.
        request.container?.let { viewState.container = it }
        request.rendererProvider?.let { provider ->
            viewState.listener = ViewListener { index, context, container, presenter ->
                createAdViewFromLoader(provider, index, context, container, presenter)
            }
        }
        // Any Throwable from reading request.loaded is swallowed, leaving viewState.loaded at its
        // default, so construction cannot fail on this step.
        try { viewState.loaded = request.loaded } catch (_: Throwable) { }
        adManager = AdController3(request.context, slot, viewState, AdCallbackAdapter(request, this))
    }
    
    override fun preload() {
        // Runs asynchronously through the queue under the placement id; onAdLoaded or onAdFailed
        // later releases that id.
        PendingTaskQueue.getInstance().submit(request.placementId) { loadAdWithCheck(this) }
    }
    
    override val adInfo: AdInfo3
        get() {
            // A fresh AdInfo3 is built on each access, so callers such as stopRewardTracking
            // always see the controller's current loader and info. With no loader and no info,
            // every field keeps AdInfo3's defaults.
            val info = AdInfo3()
            adManager.getAdLoader()?.let { loader ->
                info.title = loader.getNativeAdData()?.title
                info.ecpm = loader.getEcpm()
                info.sourceName = loader.getSourceName()
                info.imageUrl = loader.getAppInfo()?.imageUrl
                info.packageName = loader.getAppInfo()?.packageName
                info.description = loader.getAppInfo()?.description
                info.adType = loader.getAdType()
            }
            adManager.getAdInfo()?.let { adInfo ->
                info.url = adInfo.packageName
                adInfo.adSource?.let {
                    // One-to-one mapping by name from the core AdSourceType to the
                    // component-provider enum. Because this when is used as a value it must cover
                    // every AdSourceType, so adding a constant there needs a branch here.
                    info.sourceType = when (it) {
                        AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                        AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                        AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        AdSourceType.FEED -> AInfoAdSourceType.FEED
                        AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    }
                }
            }
            return info
        }
    
    override fun closeAd(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Runs before delegating, so the queue is inactive by the time the controller closes the
        // ad.
        stopRewardTracking()
        adManager.closeAd(activity)
    }
    
    override fun release() {
        adManager.release()
    }
    
    override fun clearCache() {
        adManager.clearCache()
    }
    
    override val isReady: Boolean
        get() = adManager.getAdLoader()?.isReady() ?: false
    
    override fun show() {
        // Queued like preload; the blocked and frequency checks in checkAndShowAd decide whether
        // adManager.show() runs.
        PendingTaskQueue.getInstance().submit(request.placementId) { checkAndShowAd(this) }
    }
    
    override fun showAd(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        stopRewardTracking()
        adManager.showAd(activity)
    }
    
    /**
     * The parameter shadows the request property. The view state comes from the parameter, while
     * this.request still supplies the placement id.
     */
    override fun showWithConfig(activity: Activity?, request: AdRequest) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        stopRewardTracking()
        val viewState = ViewState()
        request.container?.let { viewState.container = it }
        request.rendererProvider?.let { provider ->
            viewState.listener = ViewListener { index, context, container, presenter ->
                createAdView(provider, index, context, container, presenter)
            }
        }
        try { viewState.loaded = request.loaded } catch (_: Throwable) { }
        // The freshly built view state replaces the one from init for this show only.
        adManager.showWithConfig(activity, viewState)
    }
    
    override fun pause() {
        adManager.resume()
    }
    
    override fun destroy() {
        adManager.destroy()
    }
    
    private fun stopRewardTracking() {
        // Uses the freshly built adInfo, so nothing changes before a loaded ad reports
        // REWARD_VIDEO as its source.
        if (adInfo.sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            PendingTaskQueue.getInstance().setActive(false)
        }
    }
    
    private fun setRewardTrackingOn() {
        if (adInfo.sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            PendingTaskQueue.getInstance().setActive(true)
        }
    }
    
    private class AdCallbackAdapter(
        private val request: AdRequest,
        private val controller: RewardAdController
    ) : AdListener3 {
        
        /**
         * Holds the snapshot pushed in onAdShowed so that onAdClosed can remove that same object
         * from AdStackManager.
         */
        private var cachedAd: ValueHolder? = null
        
        override fun onAdEvent() {
            request.listener?.onAdStart()
        }
        
        override fun onAdShowed() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Snapshots the ad info at the moment of showing, tagged with request.tag, before the
            // listener is told.
            cachedAd = ValueHolder.ofItem(controller.adInfo)
            cachedAd?.key = request.tag
            AdStackManager.getInstance().push(cachedAd)
            // The flag is set before tracking turns on, so a close arriving afterwards always
            // finds it true.
            controller.rewardShown = true
            controller.setRewardTrackingOn()
            request.listener?.onAdShow()
            TypeShowCounter.getInstance().recordShow(request.placementId)
        }
        
        override fun beforeAdClosed() {
            controller.stopRewardTracking()
        }
        
        override fun onError(error: LevelLabel?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (error == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error)
            request.listener?.let { listener ->
                val status = StatusInfo()
                // The listener receives the error's label, and its level becomes the status code.
                status.label = error?.label
                status.code = error?.level!!
                listener.onAdError(status)
            }
        }
        
        override fun onSkippedVideo() {
            request.listener?.onAdSkip()
        }
        
        override fun onShowFailed(error: LevelLabel?) {
            // Ignored
        }
        
        override fun onAdExposure() {
            request.listener?.onAdExposure()
        }
        
        override fun onEvent(event: LevelLabel?) {
            request.listener?.onAdEvent()
        }
        
        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Releases the placement in PendingTaskQueue on success, pairing with the submit made
            // in preload or show.
            PendingTaskQueue.getInstance().release(request.placementId)
            request.listener?.onAdLoaded()
        }
        
        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Released on failure too, so a failed load frees the placement just as a success
            // does.
            PendingTaskQueue.getInstance().release(request.placementId)
            request.listener?.onAdMessage(msg)
        }
        
        override fun onVideoFinish() {
            request.listener?.onAdComplete()
        }

        override fun onRewardFinish() {
            // Verification is reported before completion, in that order.
            request.listener?.onRewardVerified()
            request.listener?.onRewardFinished()
        }
        
        override fun onAdClicked() {
            request.listener?.onAdClick()
        }
        
        override fun onAdClosed() {
            // The stack entry is removed only when a show was recorded, and the flag is reset so a
            // repeated close does not remove it again.
            if (controller.rewardShown) {
                cachedAd?.let { AdStackManager.getInstance().remove(it) }
                controller.rewardShown = false
            }
            // Runs on every close, even when no show was recorded.
            controller.stopRewardTracking()
            request.listener?.onAdDismiss()
        }
    }
    
    companion object {
        private fun checkAndShowAd(controller: RewardAdController) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.request.placementId
            
            // A blocked placement never reaches the controller; the listener is told on the main
            // thread instead.
            if (ComponentManager.getInstance().adProvider.isBlocked(controller.request.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.request.placementId
                HandlerUtils.runOnMainThread { notifyShowBlocked(controller) }
            } else if (AdFrequencyController.getInstance().isAllowed(controller.request.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.request.placementId
                HandlerUtils.runOnMainThread { notifyShowRestricted(controller) }
            } else {
                // Reached only when the block check and the AdFrequencyController check both
                // return false.
                controller.adManager.show()
            }
        }
        
        private fun loadAdWithCheck(controller: RewardAdController) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.request.placementId
            
            // The same two checks as checkAndShowAd, but the final branch preloads instead of
            // showing.
            if (ComponentManager.getInstance().adProvider.isBlocked(controller.request.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.request.placementId
                HandlerUtils.runOnMainThread { notifyPreloadBlocked(controller) }
            } else if (AdFrequencyController.getInstance().isAllowed(controller.request.placementId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + controller.request.placementId
                HandlerUtils.runOnMainThread { notifyPreloadRestricted(controller) }
            } else {
                controller.adManager.preload()
            }
        }
        
        /**
         * The notify helpers all deliver a message through onAdMessage and are always posted to
         * the main thread by their callers.
         */
        private fun notifyPreloadBlocked(controller: RewardAdController) {
            controller.request.listener?.onAdMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        private fun notifyShowRestricted(controller: RewardAdController) {
            controller.request.listener?.onAdMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        private fun notifyShowBlocked(controller: RewardAdController) {
            controller.request.listener?.onAdMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        private fun notifyPreloadRestricted(controller: RewardAdController) {
            controller.request.listener?.onAdMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        private fun createAdView(provider: AdRendererProvider, index: Int, context: Context, container: ViewGroup?, presenter: AdPresenter<*>): AdConfig4 {
            // Renders the view from the caller's context, container and renderer provider; used
            // for views requested through showWithConfig.
            return AdViewRenderer(context, container, provider).render()
        }
        
        private fun createAdViewFromLoader(provider: AdRendererProvider, index: Int, context: Context, container: ViewGroup?, presenter: AdPresenter<*>): AdConfig4 {
            // Builds the same renderer as createAdView; used for the listener set up in init.
            return AdViewRenderer(context, container, provider).render()
        }
    }
}
