/*
 * Runs the app's startup as a singleton in two stages. initialize sets up analytics
 * pre-configuration, cache cleanup, the log adapter and lifecycle callbacks. launch stores the ad
 * config, pre-initialises the components and, if a stored flag is already true, starts the full
 * session at once. Otherwise the session waits for startOnce, which persists that flag, enables
 * data collection and identifies the device. startSession does the heavy work: it fully
 * initialises the ad and report components, crash reporting, auto-login, device and monitor
 * components, and the user profile. launchConfig is set only by launch, so launch must run before
 * startOnce.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {
   /**
    * Copied from Holder's instance, so both getInstance methods hand out the same object.
    */
   private static final AppInitializer instance = AppInitializer.Holder.getInstance();
   /**
    * Static and never cleared; startOnce checks it so it does not start a second session after
    * launch has already started one.
    */
   private static boolean initialized = false;
   private final Application application = AppHelper.getApplication();
   /**
    * Written by launch and filled in further by setupComponents and trackLaunch, which read it
    * without a null check.
    */
   private AdRequest3 launchConfig;

   public static AppInitializer getInstance() {
      return instance;
   }

   private void preInitUmeng() {
      UMConfigure.setLogEnabled(DebugFlags.isDebug());
      // The app key comes from manifest meta-data; initCrashReporting reads the same entry later
      // for the full init call.
      String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[0], new byte[0]));
      String channelCode = String.valueOf(ChannelReader.getChannel(this.application));
      UMConfigure.preInit(this.application, appKey, channelCode);
      MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
   }

   public void launch(AdRequest3 config) {
      this.launchConfig = config;
      ComponentManager.Companion manager = ComponentManager.Companion;
      manager.getInstance().getUserComponent().openApp();
      ScreenScaleUtils.initIfNeeded(this.application);
      AnalyticsTracker.initAnalytics(this.application);
      // The worker posts the config refresh back to the main thread and warms the preference
      // stores itself, so neither holds up launch.
      HandlerUtils.runInBackground(() -> {
         HandlerUtils.runOnMainThread(() -> ComponentManager.Companion.getInstance().getConfigComponent().refresh());
         PreferenceStore2.warmUpStores();
      });
      // Needs launchConfig, which was assigned at the top of this method.
      this.setupComponents();

      try {
         // Registers the ad SDK version code and name as super properties so they are attached to
         // later events; a JSON error only skips them.
         JSONObject params = new JSONObject();
         params.put(StringDecoder.decode(new byte[0], new byte[0]), manager.getInstance().getAdComponent().getSDKVersionCode());
         params.put(StringDecoder.decode(new byte[0], new byte[0]), manager.getInstance().getAdComponent().getSDKVersionName());
         SensorsDataAPI.sharedInstance().registerSuperProperties(params);
      } catch (JSONException e) {
      }

      // startOnce sets this stored flag through markTrue, so on later launches the session starts
      // here without waiting for startOnce.
      if (AppPreferences.getInstance().getBooleanDefaultFalse()) {
         initialized = true;
         this.startSession();
      }

      // The update check runs whether or not a session was started.
      this.finishInit();
   }

   private void setupComponents() {
      if (DebugFlags.isDebug()) {
         // A stored OAID is pushed only in debug builds and only when it is non-empty.
         String oaid = DeviceInfo.getStoredOaid();
         if (!TextUtils.isEmpty(oaid)) {
            ComponentManager.Companion.getInstance().getAdComponent().setOaid(oaid);
         }
      }

      // Pre-init mode is switched on here; trackLaunch switches it off before calling the full
      // init.
      ComponentManager.Companion.getInstance().getAdComponent().setPreInitMode(this.application, true);
      // A new Flags object with basics enabled replaces whatever logFlags the caller's config
      // held.
      this.launchConfig.logFlags = new Flags();
      this.launchConfig.logFlags.enableBasics();
      this.launchConfig.mainActivityClass = MainActivity.class;
      ComponentManager.Companion.getInstance().getAdComponent().preInit(this.application, this.launchConfig);
      ComponentManager.Companion.getInstance().getLaunchComponent().preInit(this.application);
   }

   public void startOnce() {
      // Guard makes repeat calls no-ops; the persisted flag lets the next process start its
      // session directly from launch.
      if (!initialized) {
         initialized = true;
         AppPreferences.getInstance().markTrue();
         this.startSession();
         SensorsDataAPI.sharedInstance().enableDataCollect();
         SensorsDataAPI.sharedInstance()
            .identify(
               AppConstants6.appSetting44
                  + StringDecoder.decode(new byte[0], new byte[0])
                  + DeviceInfo.getDeviceNumber(AppHelper.getApplication())
            );
      }
   }

   private void startSession() {
      this.trackLaunch();
      this.initCrashReporting();
      ComponentManager.Companion manager = ComponentManager.Companion;
      // Auto-login needs both a saved access token and no pending refresh; openApp below runs
      // either way.
      if (!TextUtils.isEmpty(manager.getInstance().getConfigComponent().getAccessToken()) && !AppPreferences.getInstance().needsRefresh()) {
         manager.getInstance().getUserComponent().autoLogin();
      }

      manager.getInstance().getUserComponent().openApp();
      manager.getInstance().getDeviceComponent().init();
      String deviceNumber = DeviceInfo.getDeviceNumber(AppHelper.getApplication());
      SensorsDataAPI.sharedInstance()
         .identify(AppConstants6.appSetting44 + StringDecoder.decode(new byte[0], new byte[0]) + deviceNumber);

      try {
         JSONObject profile = new JSONObject();
         // Skipped for an empty number so charAt never gets index -1; for a number ending in 'B'
         // the code becomes 'b', which feeds charSlot.
         if (!TextUtils.isEmpty(deviceNumber)) {
            char code = Character.toLowerCase(deviceNumber.charAt(deviceNumber.length() - 1));
            int slot = CodeUtils.charSlot(code);
            int tailcode = CodeUtils.tailCode(deviceNumber);
            profile.put(StringDecoder.decode(new byte[0], new byte[0]), code);
            profile.put(StringDecoder.decode(new byte[0], new byte[0]), slot);
            profile.put(StringDecoder.decode(new byte[0], new byte[0]), tailcode);
         }

         profile.put(StringDecoder.decode(new byte[0], new byte[0]), Build.MANUFACTURER);
         AnalyticsTracker.sendProfile(profile, true);
      } catch (Exception e) {
      }

      // Reached even when building or sending the profile failed, since that exception is
      // swallowed above.
      ComponentManager.Companion.getInstance().getMonitorComponent().init(this.application);
      new OverScroller(AppHelper.getApplication());
   }

   public void notifyReady() {
      ComponentManager.Companion.getInstance().getLaunchComponent().onInitFinished();
   }

   public void initialize() {
      CacheCleaner.getInstance().clean();
      // Umeng pre-init happens here, before startSession's crash setup calls UMConfigure.init.
      this.preInitUmeng();
      this.initAdConfig();
      ActivityLifecycleWatcher.getInstance().registerLifecycleCallbacks(this.application);
   }

   private void initAdConfig() {
      // Plain log lines without thread info or method stack, under one fixed tag.
      LogFormatStrategy strategy = LogFormatStrategy.newBuilder()
         .showThreadInfo(false)
         .methodCount(0)
         .methodOffset(7)
         .tag(StringDecoder.decode(new byte[0], new byte[0]))
         .build();
      // logging is only enabled in debug builds
      ExternalLogger.addLogAdapter(new LogPrintAdapter(strategy) {
         @Override
         public boolean isLoggable(int priority, @Nullable String tag) {
            return DebugFlags.isDebug();
         }
      });
   }

   private void finishInit() {
      ComponentManager.Companion.getInstance().getUpdateComponent().check();
   }

   private void initCrashReporting() {
      String channel = String.valueOf(ChannelReader.getChannel(AppHelper.getApplication()));
      String versionCode = Integer.toString(AppUtils2.getVersionCode(AppHelper.getApplication(), AppHelper.getApplication().getPackageName()));
      String versionName = AppUtils2.getVersionName(AppHelper.getApplication(), AppHelper.getApplication().getPackageName());
      // Debug builds use a stored integer, release builds a constant; the same value goes to the
      // crash version, the callback and the recorder.
      String buildNumber = Integer.toString(DebugFlags.isDebug() ? AppPreferences.getInstance().getIntValue() : AppConstants6.appSetting10);
      String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[0], new byte[0]));
      UMConfigure.init(AppHelper.getApplication(), appKey, channel, 1, AppConstants6.appSetting64);
      UMCrash.setAppVersion(versionName, buildNumber, versionCode);
      UMCrash.registerUMCrashCallback(new UMCrashCallback() {
         @Override
         public String onCallback() {
            // The callback's text adds the build number to each crash report.
            return StringDecoder.decode(new byte[0], new byte[0]) + buildNumber;
         }
      });
      AppVersionRecorder.getInstance().record(channel, versionName, buildNumber);
   }

   private void trackLaunch() {
      String storedChannel = ComponentManager.Companion.getInstance().getConfigComponent().getChannel();
      // Prefers the channel kept by the config component and falls back to the one read from the
      // app package.
      String channel = TextUtils.isEmpty(storedChannel) ? ChannelReader.getChannel(AppHelper.getApplication()) : storedChannel;

      try {
         JSONObject properties = new JSONObject();
         properties.put(StringDecoder.decode(new byte[0], new byte[0]), channel);
         SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[0], new byte[0]), properties);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Leaves pre-init mode before the full ad init, reusing the config that setupComponents
      // prepared.
      ComponentManager.Companion.getInstance().getAdComponent().setPreInitMode(this.application, false);
      this.launchConfig.mainActivityClass = MainActivity.class;
      ComponentManager.Companion.getInstance().getAdComponent().init(this.application, this.launchConfig);
      ComponentManager.Companion.getInstance().getReportComponent().init(AppHelper.getApplication());
      // Tells the launch component that initialisation has finished; this is its only caller here.
      this.notifyReady();
   }

   private AppInitializer() {
   }

   // lazily created singleton holder
   public static class Holder {
      private static final AppInitializer instance = new AppInitializer();

      private Holder() {
      }

      public static AppInitializer getInstance() {
         return instance;
      }
   }
}
