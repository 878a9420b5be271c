/*
 * Answer module's main business service, registered with ARouter so the host can look it up by
 * route. It runs the permission check, builds the main page fragment through a route, and styles
 * or hides the status bar. It decides whether the module is enabled from a preference flag, the
 * application id and the channel, and copies user group values from JSON into
 * UserGroupTestManager. The active field follows onActive and onInactive. Most remaining overrides
 * do nothing or return a fixed value.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AppHelper
import unnamed.AppPreferences
import unnamed.AppConstants6
import unnamed.BusinessConfig
import unnamed.ChannelReader
import unnamed.ConfigInfo
import unnamed.DebugFlags
import unnamed.FlagHolder
import unnamed.HomeEntry
import unnamed.PageParams
import unnamed.PermissionCallback
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.UsageTracker
import unnamed.ValueListener

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {

    /**
     * True between onActive and onInactive.
     */
    private var active = false

    // 检查权限，需要时发起权限申请
    override fun checkPermission(callback: PermissionCallback?) {
        // 检查权限
        if (AnswerCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            // onRequestStart is sent before the permission page opens, so the caller learns of the
            // request before PermissionResultHandler reports the outcome.
            callback?.onRequestStart()
            AnswerCheckPermissionActivity.requestPermission(PermissionResultHandler(callback))
        } else {
            // When no request is needed, the caller gets onAllGranted directly, with no
            // onRequestStart.
            callback?.onAllGranted()
        }
    }

    // 通过路由创建主页面Fragment并回调给调用方
    override fun createMainFragment(activity: Activity?, pageParams: PageParams?, callback: IMainBusinessService.FragmentCallback?) {
        // 功能未开启时使用备用地址
        if (!AppPreferences.getInstance().isFeatureAvailable()) {
            // With the feature off, the fallback URL is used and the debug override below is
            // skipped. A null pageParams or fallbackUrl gives an empty string.
            val url = pageParams?.fallbackUrl ?: ""
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            // navigation() returns an untyped object. Only a LayoutBaseFragment is passed on; null
            // or any other type means the callback is never called.
            if (fragment is LayoutBaseFragment && callback != null) {
                callback.onFragmentCreated(fragment)
            }
            // Returning here keeps the normal route below from also being built.
            return
        }
        val url = pageParams?.url ?: ""
        // 调试模式下优先使用调试地址
        val finalUrl = if (DebugFlags.isDebug()) {
            val debugUrl = AnswerDebug.getAnswerWebUrl()
            if (debugUrl.isNotEmpty()) debugUrl else url
        } else {
            url
        }
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), finalUrl)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
        if (fragment is LayoutBaseFragment && callback != null) {
            callback.onFragmentCreated(fragment)
        }
    }

    override fun onActive() {

        active = true




    }

    // 显示状态栏并设置为透明
    override fun setupStatusBar(activity: Activity) {
        // The status bar is made visible first and then made transparent.
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    // 设置状态栏样式并隐藏状态栏
    override fun hideStatusBar(activity: Activity) {
        // The transparent style is applied first and the bar is hidden afterwards.
        StatusBarUtil.applyStatusBarStyle(activity, true, Color.TRANSPARENT, Color.TRANSPARENT)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    // 本sdk是否开启：检查开关、配置前缀和渠道
    override fun isAnswerEnabled(): Boolean {
        // Three checks run in order: the preference flag, then a prefix test on the application
        // id, then a channel match against either of two decoded values. If the flag or the prefix
        // fails, it returns false without reading the channel.
        if(!AppPreferences.getInstance().isEnabledFlag()){
            return false
        }
        val setting = AppConstants6.APPLICATION_ID
        if(setting.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
            val appChannel = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            // The channel is read again for the second comparison instead of being kept from the
            // first.
            if(appChannel == ChannelReader.getChannel(AppHelper.getApplication())){
                return true
            }
            val appChanel2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if(appChanel2 ==ChannelReader.getChannel(
                AppHelper.getApplication())){
                return true
            }
        }
        return false
    }

    // 从json中解析用户分组并赋值
    override fun parseUserGroup(json: JSONObject?) {
        // A null json leaves the stored groups unchanged.
        if (json == null) {
            return
        }
        // A missing nested object also leaves them unchanged. A missing key inside it yields an
        // empty string, which overwrites the previous value.
        val groupConfig = json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
        val groupA = groupConfig.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val groupC = groupConfig.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val groupB = groupConfig.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        UserGroupTestManager.instance.groupA = groupA
        UserGroupTestManager.instance.groupC = groupC
        UserGroupTestManager.instance.groupB = groupB

    }

    /**
     * The runnable runs at once on the calling thread, and activity is not used.
     */
    override fun runTask(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    // 返回调试工具的配置
    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun onInactive() {
        // The superclass handling runs before the flag is cleared.
        super.onInactive()
        active = false
    }

    // 已有使用记录时重置标记，并记录本次进入
    override fun onEnterMain(activity: Activity?) {
        // If an existing record has a total count above zero, the pending flag is cleared. This
        // check happens before recordVisit, so it sees the record as it was before this entry.
        val tracker = UsageTracker
        val record = tracker.loadRecord()
        if (record != null && record.totalCount > 0) {
            FlagHolder.setPendingFlag(false)
        }
        tracker.recordVisit()
    }

    /**
     * From here through onUserInfoLoaded, each override either has an empty body or returns a
     * constant: false, true for isSupported, null, or an empty string.
     */
    override fun isSpecialMode(): Boolean {
        return false
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun isReviewMode(): Boolean {
        return false
    }

    override fun handleScheme(s: String?): Boolean {
        return false
    }

    override fun onSwitchChanged(enabled: Boolean) {
    }

    override fun getBusinessConfig(): BusinessConfig? {
        return null
    }

    override fun getExtraInfo(): String {
        return ""
    }

    override fun onConfigLoaded(json: JSONObject?) {
    }

    /**
     * Always returns null; the main page fragment is delivered only through createMainFragment's
     * callback.
     */
    override fun createFragment(pageParams: PageParams?): LayoutBaseFragment? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onAppStart() {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun getStateListener(): ValueListener<Boolean>? {
        return null
    }

    override fun updateConfig(config: ConfigInfo?) {
    }

    override fun getHomeEntry(): HomeEntry? {
        return null
    }

    override fun onMainCreate(activity: Activity?) {
    }

    override fun getForceState(): Boolean? {
        return null
    }

    override fun checkBeforeExit(activity: Activity?, onSuccess: Runnable?, onFailure: Runnable?) {

    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun init(context: Context?) {
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {

    }

    override fun onSaveState(activity: Activity?, bundle: Bundle?) {
    }

    override fun onLogin() {
    }

    override fun isLoggedIn(): Boolean {
        return false
    }

    override fun onLogout() {
    }

    override fun isAuditMode(): Boolean {
        return false
    }

    override fun isLockScreenEnabled(): Boolean {
        return false
    }

    override fun onMainDestroy(activity: Activity?) {
    }

    override fun getDefaultState(): Boolean? {
        return null
    }

    override fun onUserInfoLoaded(json: JSONObject?) {
    }

    // 权限页结果转给调用方
    private class PermissionResultHandler(private val callback: PermissionCallback?) :
        AnswerCheckPermissionActivity.AnswerPermissionCallback {
        /**
         * onAllowed maps to onAllGranted and onRejected to onDenied. With a null callback the
         * result is dropped.
         */
        override fun onAllowed() {
            callback?.onAllGranted()
        }

        override fun onRejected() {
            callback?.onDenied()
        }
    }
}
