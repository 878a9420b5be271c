/*
 * Holds one replaceable provider per module in a single process-wide instance. Each property
 * starts as a default object that does nothing, gives an empty or null answer, or hands the call
 * to a local helper such as AppConfigManager, ServiceLocator, AppBootstrap, UsageReporter,
 * AdCounter or CrashReporter. A module installs its real provider through the property's setter,
 * as App does with setAdComponent, and callers reach every provider through getInstance().
 * Defaults are read at call time, so a provider installed later is seen by the next call.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.account.IAccountProvider
import com.syvetor.basis.componentprovider.ad.IAdComponent
import com.syvetor.basis.componentprovider.ad.IAdProvider
import com.syvetor.basis.componentprovider.ad.IAdStatus
import com.syvetor.basis.componentprovider.ad.ICountProvider
import com.syvetor.basis.componentprovider.ad.IRewardProvider
import com.syvetor.basis.componentprovider.ad.IStatusProvider
import com.syvetor.basis.componentprovider.app.IAppInfoProvider
import com.syvetor.basis.componentprovider.app.IAppInfoService
import com.syvetor.basis.componentprovider.app.IAppStateService
import com.syvetor.basis.componentprovider.app.IComponentProvider
import com.syvetor.basis.componentprovider.config.IAppConfig
import com.syvetor.basis.componentprovider.config.IConfigComponent
import com.syvetor.basis.componentprovider.device.IDeviceComponent
import com.syvetor.basis.componentprovider.launch.ILaunchComponent
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainService
import com.syvetor.basis.componentprovider.monitor.IMonitorComponent
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.report.IReportComponent
import com.syvetor.basis.componentprovider.stat.IStatService
import com.syvetor.basis.componentprovider.syh.IMdidService
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import com.syvetor.basis.componentprovider.update.IUpdateComponent
import com.syvetor.basis.componentprovider.user.IUserComponent
import com.syvetor.basis.componentprovider.user.IUserProvider
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdCounter
import unnamed.AdRequest3
import unnamed.AppBootstrap
import unnamed.AppConfigManager
import unnamed.AppHelper
import unnamed.ChannelReader
import unnamed.CrashReporter
import unnamed.Md5Utils
import unnamed.PreferenceStore2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UsageReporter
import unnamed.UserInfo3
import unnamed.UserService

/**
 * The app's component registry: one provider per module. A module that is built in installs its provider
 * here (setXxx); until then the provider does the module's local part or nothing.
 */
class ComponentManager private constructor() {

    /**
     * The default user component does nothing on openApp or autoLogin.
     */
    var userComponent: IUserComponent = object : IUserComponent {
        override fun openApp() {}
        override fun autoLogin() {}
    }

    // the user's profile as the device sign-in cached it (AppConfigManager); null before sign-in
    var userProvider: IUserProvider = object : IUserProvider {
        override fun getUserInfo(): UserInfo3? = AppConfigManager.getInstance().cachedConfig
    }

    var configComponent: IConfigComponent = object : IConfigComponent {
        override fun refresh() {}
        // the signed-in user's token, as WxPayLoginManager reads it; "" when nobody is signed in
        override fun getAccessToken(): String = ServiceLocator.getModule(UserService::class.java)?.userInfo?.accessToken ?: ""
        // The installed channel comes from appInfoProvider.getChannel, which reads it through
        // ChannelReader; this default gives none.
        override fun getChannel(): String = ""
    }

    /**
     * The default ad component only remembers the OAID and the pre-init flag in its own fields;
     * preInit and init do nothing, and its SDK version is 0 with an empty name.
     */
    var adComponent: IAdComponent = object : IAdComponent {
        private var oaid: String? = null
        private var preInitMode = false
        override fun getSDKVersionCode(): Int = 0
        override fun getSDKVersionName(): String = ""
        override fun setOaid(oaid: String?) {
            this.oaid = oaid
        }
        override fun setPreInitMode(application: Application?, preInit: Boolean) {
            preInitMode = preInit
        }
        override fun preInit(application: Application?, request: AdRequest3?) {}
        override fun init(application: Application?, request: AdRequest3?) {}
    }

    /**
     * Only clearCache is overridden, so createAd and loadWithLayout fall back to the IAdProvider
     * defaults, which return null, and isBlocked and isUserGroupSource return false.
     */
    var adProvider: IAdProvider = object : IAdProvider {
        override fun clearCache() {}
    }

    // a StatusInfo with code 0 reports success, as a fresh StatusInfo does
    var adStatus: IAdStatus = object : IAdStatus {
        override fun getSuccessCode(): Int = 0
    }

    /**
     * Launch hooks are no-ops until the launch module installs its own.
     */
    var launchComponent: ILaunchComponent = object : ILaunchComponent {
        override fun preInit(application: Application?) {}
        override fun onInitFinished() {}
    }

    var deviceComponent: IDeviceComponent = object : IDeviceComponent {
        override fun init() {}
    }

    var monitorComponent: IMonitorComponent = object : IMonitorComponent {
        // the crash handler and its report thread
        override fun init(application: Application?) {
            // Each call builds a new CrashReporter, so this init is meant to run once per process.
            CrashReporter().init(application)
        }
    }

    var reportComponent: IReportComponent = object : IReportComponent {
        override fun init(application: Application?) {}
    }

    var updateComponent: IUpdateComponent = object : IUpdateComponent {
        override fun check() {}
    }

    var mainService: IMainService = object : IMainService {
        // the main business service's own screen: none is built in (MainActivity is the launcher)
        override fun getActivityName(): String = ""
    }

    // the foreground session is timed and reported by UsageReporter
    var appStateService: IAppStateService = object : IAppStateService {
        // The default never holds back the warm-start splash.
        override fun isSplashSuppressed(): Boolean = false
        override fun onAppForeground() {
            // Coming to the foreground flushes UsageReporter; going to the background stops it.
            UsageReporter.getInstance().flush()
        }
        override fun onAppBackground() {
            UsageReporter.getInstance().stop()
        }
    }

    var appInfoService: IAppInfoService = object : IAppInfoService {
        // Empty while AppBootstrap has no context yet; otherwise the identifier AppBootstrap
        // derives from that context.
        override fun getDeviceId(): String = AppBootstrap.getAppContext()?.let { AppBootstrap.getDeviceIdentifier(it) } ?: ""
        // Empty when AppBootstrap has no config loaded.
        override fun getProductId(): String = AppBootstrap.getConfig()?.getProductId() ?: ""
    }

    var appInfoProvider: IAppInfoProvider = object : IAppInfoProvider {
        // Empty before AppBootstrap has a context to read the channel from.
        override fun getChannel(): String = AppBootstrap.getAppContext()?.let { ChannelReader.getChannel(it) } ?: ""
        // the launch source AppConfigManager.trackLaunchSource stores in the cache prefs
        override fun getLaunchSource(): String? =
            PreferenceStore2.getCachePrefs(AppHelper.getApplication()).getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    var componentProvider: IComponentProvider = object : IComponentProvider {
        // The optional components stay off unless a module installs a provider that turns them on.
        override fun isEnabled(): Boolean = false
    }

    var mdidService: IMdidService = object : IMdidService {
        // One MdidInfoBean lives for the life of this provider and getMdidInfo returns that same
        // object, so ids set on it are seen by every later reader.
        private val info = MdidInfoBean()
        // A null or empty id gives an empty string rather than a hash of nothing; any other id
        // becomes its MD5 hex through Md5Utils.
        override fun encodeDeviceId(deviceId: String?): String = if (deviceId.isNullOrEmpty()) "" else Md5Utils.md5Hex(deviceId)
        override fun getMdidInfo(): MdidInfoBean = info
    }

    var pushService: IPushService = object : IPushService {}

    /**
     * Events are dropped until a statistics module installs its own service.
     */
    var statService: IStatService = object : IStatService {
        override fun trackEvent(eventName: String?, properties: JSONObject?) {}
    }

    // the region switch (null: no answer, the channel decides)
    var appConfig: IAppConfig = object : IAppConfig {
        override fun getAllowedRegion(): Boolean? = null
    }

    /**
     * isAllowed gives no answer (null), the value is null and the version empty. getDebugModel
     * builds IMainBusinessService.PATH through ARouter, which AnswerRouteGroups maps to
     * AnswerMainBusinessService, and the safe cast yields null if navigation returns nothing or
     * another type.
     */
    var provider: IProvider = object : IProvider {
        override fun isAllowed(): Boolean? = null
        override fun getServiceVersion(): String = ""
        override fun getValue(): Any? = null
        // the main business service's page
        override fun getDebugModel(): DebugModel? =
            (ARouter.getInstance().build(IMainBusinessService.PATH).navigation() as? IMainBusinessService)?.debugModel
    }

    // the reward module installs its provider; until then a reward flow ends with nothing to refresh
    var rewardProvider: IRewardProvider = object : IRewardProvider {
        override fun refreshReward() {}
        override fun finishReward(shouldClose: Boolean, success: Boolean) {}
    }

    var statusProvider: IStatusProvider = object : IStatusProvider {
        // No module listens by default, so status changes go unheard.
        override fun notifyStatusChanged() {}
    }

    // the ad core's show counter
    var countProvider: ICountProvider = object : ICountProvider {
        // Counts come straight from the AdCounter singleton for the given rule.
        override fun getCount(rule: String?): Int = AdCounter.getInstance().getCount(rule)
    }

    var accountProvider: IAccountProvider = object : IAccountProvider {
        // Reads configComponent at call time, so installing a new config component changes the
        // token this returns.
        override fun getLatestToken(): String = configComponent.getAccessToken()
    }

    companion object {
        /**
         * Built eagerly when the companion loads; the private constructor leaves this as the only
         * instance.
         */
        private val instance = ComponentManager()

        /**
         * JvmStatic lets Java callers such as App write ComponentManager.getInstance().
         */
        @JvmStatic
        fun getInstance(): ComponentManager = instance
    }
}
