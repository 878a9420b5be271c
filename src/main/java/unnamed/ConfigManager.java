/*
 * Keeps one process-wide copy of the remote ad configuration together with the login, consent and
 * scheduling flags that decide when it may be fetched. Callers enter through requestConfig and
 * scheduleRefresh, fetchConfig, checkDailyRefresh and setLoggedIn; these read loggedIn,
 * startupDone, rescheduled and awaitingUser to either send a network request now or leave it
 * waiting for a later state change. A successful response is marked OK, reported as an event,
 * passed through a ConfigLoader2 token check and an optional user strategy, and then committed
 * into fields and a PreferenceStore before callbacks are told. A failed request reports an error
 * event, retries once per request kind, and then hands callbacks a config whose status is an error
 * code. The static helpers at the end let separate response-handler classes read and change this
 * private state.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConfigManager - 配置管理中心
 */
public class ConfigManager {
   /**
    * Read once outside the lock and once inside it by getInstance; volatile makes the fully built
    * object visible to the thread that skips the lock.
    */
   private static volatile ConfigManager instance;
   // 远端设置请求器
   private JsonReporter fetcher;
   // 广告配置（解析后的响应）
   private AdInfo5 config;
   // 标记是否正在加载配置
   private boolean loading;
   // 配置回调（用于通知调用方）
   private ConfigCallback pendingCallback;
   // 缓存的用户标识
   private String cachedUser;
   // 缓存的配置开关
   private boolean online;
   /**
    * Mirrors the resultCode of the last stored response; loadSettings restores it from the store
    * and fetchConfig copies it into the cached answer it builds.
    */
   public int cacheLevel;
   // 是否已登录
   private boolean loggedIn = false;
   /**
    * Starts true unless the device is below Android Q and a permission is not granted, and
    * handleRefreshState sets it on the first state 1 or 2; refreshConfig sends nothing while it is
    * false.
    */
   private boolean startupDone = false;
   // 是否正在预加载
   private boolean prefetching;
   /**
    * Set once, by the first state 3 or 4 in handleRefreshState, and never cleared here.
    * refreshConfig needs it, fetchConfig uses it to choose between fetching now and waiting, and
    * setLoggedIn needs it before starting a prefetch.
    */
   private boolean rescheduled = false;
   /**
    * Set when fetchConfig has queued a callback but could not start a request yet;
    * handleRefreshState and setLoggedIn start the deferred request when they see it, and
    * dispatchResponse clears it.
    */
   private boolean awaitingUser;
   // 上次配置时间戳
   private long lastTimestamp;
   /**
    * Callbacks queued by fetchConfig; they all receive the next dispatchResponse result and are
    * then removed, so each is told once.
    */
   private List<ConfigCallback> callbacks;
   // 配置请求重试计数
   private int requestCount = 0;
   /**
    * Makes loadSettings read the store only on its first call; later calls only repeat the push of
    * cachedUser to the app config.
    */
   private boolean settingsLoaded = false;
   // 重试计数
   private int retryCount = 0;
   // 预加载重试计数
   private int prefetchRetryCount = 0;
   // 每日刷新延迟分钟
   private int dailyDelayMinutes;
   // 等待登录后刷新标志
   private boolean pendingLoginRefresh = false;
   /**
    * Bound to the main looper, so the delayed daily refresh posted by checkDailyRefresh runs on
    * the main thread.
    */
   private final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Built in the constructor before loadSettings reads from it; holds the serialized config, the
    * individual config fields and the flag written by markStoreLoaded.
    */
   private PreferenceStore store;
   /**
    * Set by markForeground when a config is committed and cleared by refreshConfig once the day
    * has changed. While true, requestConfig answers from memory and same-day refreshes are
    * skipped.
    */
   private boolean inForeground;
   /**
    * Holds the clickable value of the previous response; storeConfigFields compares it with the
    * new value before overwriting it, to detect a change from false to true.
    */
   public boolean autoRefresh;
   // Boolean以支持null状态
   public Boolean forceRefresh;
   // 是否正在拉取用户信息
   private boolean fetchingUser;
   // 是否正在检查每日刷新
   private boolean checkingDaily;
   /**
    * Set only by setLoggedIn(false) and never cleared in this class; afterwards requestConfig, and
    * fetchConfig on its no-consent path, answer at once with statusCode -2.
    */
   private boolean disabled;

   /**
    * The store must exist before loadSettings runs on the last line, because loadSettings reads
    * every cached field from it.
    */
   private ConfigManager() {
      // A result of 0 from checkSelfPermission is PackageManager.PERMISSION_GRANTED. From Android
      // Q upward the permission is not consulted and startup counts as done; below it, a missing
      // grant leaves startupDone false until a state 1 or 2 arrives.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(AppBootstrap.getAppContext(),
            StringDecoder.decode(new byte[] {}, new byte[] {})) != 0) {
         startupDone = false;
      } else {
         startupDone = true;
      }

      // Created here, before loadSettings needs it.
      store = new PreferenceStore(AppBootstrap.getAppContext(),
            StringDecoder.decode(new byte[] {}, new byte[] {}));
      // A copy-on-write list lets dispatchResponse loop over a snapshot while the callbacks it
      // calls run.
      callbacks = new CopyOnWriteArrayList();
      // Fills cachedUser, online, cacheLevel, autoRefresh and possibly forceRefresh from earlier
      // runs, so fetchConfig can answer from cache before any network call.
      loadSettings();
   }

   /**
    * Writes the config as fastjson text under a store key on a background thread, for
    * readCachedConfig to read back when the device is offline. The text is produced inside run(),
    * so any change made to info between posting and running is included in what gets stored.
    */
   private void saveConfigAsync(AdInfo5 info) {
      long startTime = System.currentTimeMillis();
      HandlerUtils.runInBackground(new Runnable() {
         @Override
         public void run() {
            long runStart = System.currentTimeMillis();
            store.putString(
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  JSON.toJSONString(info));
            long elapsed = System.currentTimeMillis() - runStart;
            if (elapsed > 1712480025263L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

         }
      });
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Commit path for AdInfo5 responses that arrive through callApplyConfig from a separate
    * handler. Unlike commitConfig it notifies the queued fetchConfig callbacks through
    * dispatchResponse instead of pendingCallback, clears prefetching instead of loading, and
    * writes the loaded flag before the fields rather than after.
    */
   private void applyConfig(AdInfo5 info, Boolean enabled) {
      long startTime = System.currentTimeMillis();
      AuthStateManager.getInstance().handleResponse(info);
      markStoreLoaded();
      // The persist argument is !defaultEnabled: a response with defaultEnabled true updates the
      // fields in memory only, while false also writes them to the store.
      storeConfigFields(info.title, info.defaultEnabled, info.resultCode, info.clickable, !info.defaultEnabled, enabled);
      UserService session = ServiceLocator.getModule(UserService.class);
      // The refresh interval is only pushed when both the UserService module is registered and the
      // response carries a material block.
      if (session != null && info.material != null) {
         session.setRefreshInterval(info.material.sizeLimit);
      }

      dispatchResponse(info);
      // Cleared after the callbacks have run, so a later startPrefetch call is not blocked by its
      // own guard.
      prefetching = false;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * When isForeground() reports false (forceRefresh false, or online false with no override) and
    * the app config exists, all ad sources are loaded through AdSourceManager; when it reports
    * true nothing is done. commitConfig calls this after clearing loading.
    */
   private void refreshIfExpired() {
      long startTime = System.currentTimeMillis();
      if (isForeground()) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         // Without an app config there is nothing to initialise the source manager with, so the
         // load is skipped.
         if (AppBootstrap.getConfig() != null) {
            AdSourceManager.init(AppBootstrap.getConfig()).loadAll();
         }

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Returns the config last saved by saveConfigAsync, or null when nothing is stored or parsing
    * throws; requestConfig turns null into a config with statusCode -1.
    */
   private AdInfo5 readCachedConfig() {
      long startTime = System.currentTimeMillis();
      AdInfo5 cached;
      try {
         String json = store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
         if (TextUtils.isEmpty(json)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025266L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return null;
         }

         // Any parse failure lands in the catch below and is answered with null rather than an
         // exception.
         cached = JSON.parseObject(json, AdInfo5.class);
      } catch (Exception e) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

         return null;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return cached;
   }

   /**
    * Run by the delayed post from checkDailyRefresh. checkingDaily is cleared first so the next
    * daily check can schedule again even if refreshConfig returns early.
    */
   private void onDelayedRefresh() {
      long startTime = System.currentTimeMillis();
      checkingDaily = false;
      refreshConfig();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Delivers one result to every callback queued by fetchConfig and empties the queue. It is used
    * for successes, for error results after retries, and for the -2 rejection from
    * setLoggedIn(false).
    */
   private void dispatchResponse(AdConfig response) {
      long startTime = System.currentTimeMillis();
      // Any result, success or failure, ends the wait, so handleRefreshState and setLoggedIn no
      // longer start a deferred request for it.
      awaitingUser = false;
      // When consent is still required and a successful response says the feature is not enabled,
      // the recorded consent is set back to not agreed. An error or -2 result does not have
      // RESULT_OK status and leaves consent untouched.
      if (PrivacyManager.getInstance().needsPrivacyConsent() && response.statusCode == AdConfig.StatusCodes.RESULT_OK && !response.isEnabled()) {
         PrivacyManager.getInstance().setAgreed(false, true);
      }

      List<ConfigCallback> list = callbacks;
      if (list != null) {
         for (ConfigCallback callback : list) {
            callback.onConfigLoaded(response);
         }

         // Clearing after the loop means callbacks are called once per dispatch and a later
         // dispatch starts with an empty queue.
         callbacks.clear();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * A null callback is ignored, so it never reaches dispatchResponse where calling it would
    * throw.
    */
   private void addCallback(ConfigCallback callback) {
      long startTime = System.currentTimeMillis();
      if (callback == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         if (callbacks == null) {
            callbacks = new ArrayList();
         }

         callbacks.add(callback);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Sends the device-info request used when consent is agreed. fetchingUser makes overlapping
    * calls return at once until a response, an error or applyUserResponse clears it. On success
    * the base config is parsed, reported as an event and passed to notifyResponse, either directly
    * or after a ConfigLoader2 token check.
    */
   private void fetchUserInfo() {
      long startTime = System.currentTimeMillis();
      if (fetchingUser) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         // Set before the request so a second call during the network round trip is dropped.
         fetchingUser = true;
         (new DeviceReporter(AppBootstrap.getAppContext().getApplicationContext())).reportDeviceInfo(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
               long startTime = System.currentTimeMillis();
               // The listener is untyped, so the response object is cast to JSONObject here.
               this.handleResponse((JSONObject) response);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025264L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }

            public void handleResponse(JSONObject response) {
               long startTime = System.currentTimeMillis();
               LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + response);
               AdConfig parsed = JsonConfigParser.parseBaseConfig(response);
               // Status is forced to RESULT_OK before anything reads it, so the consent check in
               // dispatchResponse treats this as a successful answer.
               parsed.statusCode = AdConfig.StatusCodes.RESULT_OK;
               // Reports the parsed values as an event before any user check runs, so they are
               // reported even if a later step changes defaultEnabled.
               putCache(StringDecoder.decode(new byte[] {}, new byte[] {}), parsed.title, parsed.defaultEnabled, parsed.resultCode, parsed.clickable);
               // When the environment check matches, the token step is skipped and defaultEnabled
               // stays as parsed.
               if (EnvironmentCheck.EnvironmentGuard.matchesEitherEnvironment()) {
                  notifyResponse(parsed);
               } else {
                  // Otherwise the result waits for the ConfigLoader2 token, which decides whether
                  // defaultEnabled is forced on.
                  ConfigLoader2.getInstance().load(AppBootstrap.getAppContext().getApplicationContext(), token -> this.notifyAfterCheck(parsed, token));
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025264L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }

            private void notifyAfterCheck(AdConfig parsed, String token) {
               long startTime = System.currentTimeMillis();
               // A non-empty token forces defaultEnabled to true; a null or empty token keeps the
               // parsed value. For example, parsed false and token "x" gives true.
               if (!TextUtils.isEmpty(token)) {
                  parsed.defaultEnabled = true;
               }

               notifyResponse(parsed);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025264L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }
         }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               long startTime = System.currentTimeMillis();
               LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
               // The error message is reported as an event first; saveString replaces a null
               // message with a fixed fallback value.
               saveString(StringDecoder.decode(new byte[] {}, new byte[] {}), error.getMessage());
               // retryCount only grows in this class, so only the first failure in the process
               // retries. Trace: first failure, 0 becomes 1 and the request is resent; any later
               // failure finds 1 and dispatches RESULT_ERROR.
               if (retryCount == 0) {
                  retryCount++;
                  LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                  // Must be cleared before the recursive call, or the fetchingUser guard at the
                  // top would return without sending.
                  fetchingUser = false;
                  fetchUserInfo();
               } else {
                  // The error result goes to every queued callback, and fetchingUser is freed
                  // afterwards so a new fetchConfig can start a request.
                  AdConfig failed = new AdConfig();
                  failed.statusCode = AdConfig.StatusCodes.RESULT_ERROR;
                  dispatchResponse(failed);
                  fetchingUser = false;
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025264L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }
         });
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Final step of the consent path: it stores the fields, saves the response timestamp, notifies
    * queued callbacks, then frees fetchingUser. persist is !defaultEnabled, so only a response
    * with defaultEnabled false is written to the store.
    */
   private void applyUserResponse(AdConfig response, Boolean enabled) {
      long startTime = System.currentTimeMillis();
      storeConfigFields(response.title, response.defaultEnabled, response.resultCode, response.clickable, !response.defaultEnabled, enabled);
      DeviceTokenManager.saveTimestamp(response.timestamp);
      dispatchResponse(response);
      fetchingUser = false;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Sends the request used on the no-consent path once logged in. Success is handled by
    * JsonAdResponseHandler, which gets this manager; the error path retries once through
    * prefetchRetryCount and then dispatches RESULT_ERROR. prefetching blocks overlapping calls
    * until it is cleared.
    */
   private void startPrefetch() {
      long startTime = System.currentTimeMillis();
      if (prefetching) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         prefetching = true;
         (new AdEventReporter(AppBootstrap.getAppContext().getApplicationContext())).reportDeviceInfo(new JsonAdResponseHandler(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               long startTime = System.currentTimeMillis();
               LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
               saveString(StringDecoder.decode(new byte[] {}, new byte[] {}), error.getMessage());
               // Same one-retry rule as fetchUserInfo, with its own counter: the first failure
               // turns 0 into 1 and resends, any later failure dispatches the error result.
               if (prefetchRetryCount == 0) {
                  prefetchRetryCount++;
                  LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                  // Cleared before the recursive call so the guard at the top does not stop the
                  // retry.
                  prefetching = false;
                  startPrefetch();
               } else {
                  AdConfig failed = new AdConfig();
                  failed.statusCode = AdConfig.StatusCodes.RESULT_ERROR;
                  dispatchResponse(failed);
                  prefetching = false;
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025266L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }
         });
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * When the app config supplies a user strategy, it decides on the response and replies through
    * UserCheckCallback; without one the response is applied at once with a null override, so
    * forceRefresh becomes null and isForeground falls back to online.
    */
   private void notifyResponse(AdConfig response) {
      long startTime = System.currentTimeMillis();
      if (AppBootstrap.getConfig().getUserStrategy() != null) {
         AppBootstrap.getConfig().getUserStrategy().fetchUser(response, new UserCheckCallback(this, response));

      } else {
         applyUserResponse(response, null);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Writes true under a fixed key each time a config is committed.
    */
   private void markStoreLoaded() {
      long startTime = System.currentTimeMillis();
      store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Reports one config-result event built from a JSON payload of six entries: the event name, a
    * fixed value and the four config values. A JSONException is only printed, so a payload missing
    * later entries is still logged and reported.
    */
   private void putCache(String event, String title, boolean defaultEnabled, int resultCode, boolean clickable) {
      long startTime = System.currentTimeMillis();
      JSONObject payload = new JSONObject();

      try {
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), event);
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), title);
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), defaultEnabled);
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), resultCode);
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), clickable);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + payload.toString());
      AdEventTracker.getInstance(AppBootstrap.getAppContext()).reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), payload);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Main-thread handler for refresh states. States 1 and 2 mark startup done and refresh on their
    * first arrival; states 3 and 4 set rescheduled on their first arrival, start any deferred
    * fetchConfig request and refresh. Other values and repeats change nothing. Trace: state 1 then
    * state 3 gives startupDone true but no request, since rescheduled is still false; the state 3
    * call then refreshes, which sends only if loggedIn is already true.
    */
   private void handleRefreshState(int state) {
      long startTime = System.currentTimeMillis();
      if (state != 1 && state != 2) {
         if ((state == 3 || state == 4) && !rescheduled) {

            rescheduled = true;
            // A fetchConfig call that had to wait is resumed here: with consent the device-info
            // request runs, without consent the prefetch runs only if logged in, and otherwise it
            // keeps waiting for setLoggedIn(true).
            if (awaitingUser) {
               if (PrivacyManager.getInstance().isAgreed()) {
                  fetchUserInfo();
               } else if (loggedIn) {
                  startPrefetch();
               }
            }

            refreshConfig();
         }
      } else if (!startupDone) {

         startupDone = true;
         refreshConfig();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Two instants count as the same when their text under a fixed date pattern is equal, so the
    * granularity comes from that pattern. A new SimpleDateFormat is built per call because
    * instances are not thread-safe. While lastTimestamp is still 0 it formats as the epoch, so a
    * current time does not match it.
    */
   private boolean isSameDay(long first, long second) {
      long startTime = System.currentTimeMillis();
      SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
      boolean same = format.format(first).equals(format.format(second));
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return same;
   }

   /**
    * Reports an error event with the event name and the message; a null message is replaced by a
    * fixed fallback so the payload still has a value. As in putCache, a JSONException is only
    * printed and the payload is still sent.
    */
   private void saveString(String event, String message) {
      long startTime = System.currentTimeMillis();
      JSONObject payload = new JSONObject();
      try {
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), event);
         String value = message == null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : message;
         payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + payload.toString());
      AdEventTracker.getInstance(AppBootstrap.getAppContext()).reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), payload);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Double-checked locking: the unlocked read serves the common case, and the second read inside
    * the lock makes sure only one thread constructs. If the constructor throws, instance stays
    * null and the throwable is rethrown, so the next call tries again.
    */
   public static ConfigManager getInstance() {
      long startTime = System.currentTimeMillis();
      ConfigManager result = instance;
      if (result == null) {
         synchronized (ConfigManager.class) {
            try {
               result = instance;
               if (result == null) {
                  result = new ConfigManager();
                  instance = result;
               }
            } catch (Throwable e) {
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025266L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

               throw e;
            }
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   /**
    * Commit path for refreshConfig results. It records the time of the foreground mark, stores and
    * persists all fields, sets the refresh interval, answers the single pendingCallback, clears
    * loading, loads ad sources when needed, and finally saves the whole config for offline use.
    */
   private void commitConfig(AdInfo5 info, Boolean enabled) {
      long startTime = System.currentTimeMillis();
      // getInstance() returns this same singleton; setting inForeground and lastTimestamp here
      // makes same-day refreshConfig and checkDailyRefresh calls return early.
      getInstance().markForeground();
      AuthStateManager.getInstance().handleResponse(info);

      // persist is always true on this path, unlike applyConfig and applyUserResponse, which
      // persist only when defaultEnabled is false.
      storeConfigFields(info.title, info.defaultEnabled, info.resultCode, info.clickable, true, enabled);
      markStoreLoaded();
      UserService session = ServiceLocator.getModule(UserService.class);
      if (session != null && info.material != null) {
         session.setRefreshInterval(info.material.sizeLimit);
      }

      // pendingCallback is answered once and cleared, so a later commit does not call it again.
      if (pendingCallback != null) {
         pendingCallback.onConfigLoaded(info);
         pendingCallback = null;
      }

      // loading must be cleared before anything here can call refreshConfig again, or that call
      // would return at its guard.
      loading = false;
      refreshIfExpired();
      saveConfigAsync(info);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Copies the config values into fields and, when persist is true, into the store. A change of
    * clickable from false to true, or an earlier deferred one, triggers a network fetch in
    * AdConfigManager2. If AppConfig's logged-in flag is false the fetch runs now; if it is true
    * the fetch is deferred through pendingLoginRefresh to a later call with clickable true.
    */
   private void storeConfigFields(String title, boolean enabled, int level, boolean clickable, boolean persist, Boolean override) {
      long startTime = System.currentTimeMillis();
      cachedUser = title;
      online = enabled;
      cacheLevel = level;
      // Must run before autoRefresh is overwritten. Trace: autoRefresh false, clickable true and
      // the flag true gives no fetch but pendingLoginRefresh true; a later call with clickable
      // true and the flag false then fetches and clears it.
      if (clickable && (!autoRefresh || pendingLoginRefresh)) {
         if (!AppConfig.isLoggedInFlag()) {
            AdConfigManager2.getInstance().fetchConfigFromNetwork();
            pendingLoginRefresh = false;
         } else {
            pendingLoginRefresh = true;
         }
      }

      autoRefresh = clickable;
      // A null override clears forceRefresh, so isForeground falls back to online.
      forceRefresh = override;
      // An empty title keeps the cached user that the app config already has.
      if (!TextUtils.isEmpty(title) && AppBootstrap.getConfig() != null) {
         AppBootstrap.getConfig().setCachedUser(title);
      }

      // Only non-empty titles and non-null overrides are written, so an older stored title or
      // override stays in the store when those are missing.
      if (persist) {
         if (!TextUtils.isEmpty(title)) {
            store.putString(
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  title);
         }
         store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), enabled);
         store.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), level);
         store.putBoolean(
               StringDecoder.decode(new byte[] {}, new byte[] {}),
               clickable);
         if (override != null) {
            store.putBoolean(
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  override);
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Refreshes unless a config was already committed on the current day. Between 00:00 and 00:10
    * the refresh is delayed by a per-device minute offset; outside that window it runs at once
    * through refreshConfig.
    */
   public void checkDailyRefresh() {
      long startTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      // inForeground together with the same-day check means the last commit happened on the
      // current day.
      if (inForeground && isSameDay(now, lastTimestamp)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
         // 0点0~10分之间，按设备标识分散延迟刷新
         if (hour == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
               // A delayed refresh is already posted; onDelayedRefresh clears this flag when it
               // runs.
               if (checkingDaily) {
                  LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1712480025266L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }

                  return;
               }

               // The remainder of hashCode % 10 lies between -9 and 9, so Math.abs gives 0 to 9
               // without overflow. A result of 0 leaves the field 0, so it is recomputed on each
               // call, with the same value.
               if (dailyDelayMinutes == 0) {
                  dailyDelayMinutes = Math.abs(DeviceInfoHelper.getUniqueId(AppBootstrap.getAppContext()).hashCode() % 10);
               }

               // Read only for the log line below.
               int second = Calendar.getInstance().get(Calendar.SECOND);
               // Waits until the device's minute. Trace: offset 7 at minute 3 gives (7 - 3) * 60 *
               // 1000 = 240000 ms; offset 7 at minute 8 gives 0 and the refresh is posted with no
               // delay. The largest value is 9 * 60000, well inside int.
               int delay = this.dailyDelayMinutes >= minute ? (this.dailyDelayMinutes - minute) * 60 * 1000 : 0;
               long delayMillis = (long) delay;
               if (delayMillis < 0L) {
                  delayMillis = 0L;
               }

               LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + minute + StringDecoder.decode(new byte[] {}, new byte[] {}) + second);
               LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + delayMillis);
               mainHandler.postDelayed(() -> {
                  onDelayedRefresh();
               }, delayMillis);
               // Set after posting so another check inside the window logs and returns instead of
               // posting a second refresh.
               checkingDaily = true;
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025266L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

               return;
            }
         }

         refreshConfig();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Single-callback entry point. While inForeground it answers at once with the in-memory config;
    * offline it answers with the saved config or statusCode -1; when disabled it answers -2.
    * Otherwise the callback waits in pendingCallback for commitConfig or the refreshConfig error
    * path, and the state goes to scheduleRefresh.
    */
   public void requestConfig(int state, ConfigCallback callback) {
      long startTime = System.currentTimeMillis();
      if (inForeground) {
         callback.onConfigLoaded(config);
      } else {
         if (!DeviceInfoHelper.isNetworkConnected(AppBootstrap.getAppContext().getApplicationContext())) {
            AdInfo5 cached = readCachedConfig();
            if (cached == null) {
               cached = new AdInfo5();
               cached.statusCode = -1;
            }

            callback.onConfigLoaded(cached);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025266L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
         }

         if (disabled) {
            AdInfo5 rejected = new AdInfo5();
            rejected.statusCode = -2;
            callback.onConfigLoaded(rejected);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025266L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
         }

         // pendingCallback holds one callback: a second requestConfig before the first finishes
         // replaces it, and only the latest is answered.
         pendingCallback = callback;
         scheduleRefresh(state);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Returns forceRefresh when it has been set and the stored online value otherwise;
    * refreshIfExpired loads ad sources only when this is false.
    */
   public boolean isForeground() {
      long startTime = System.currentTimeMillis();
      if (forceRefresh != null) {
         boolean value = forceRefresh;
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

         return value;
      } else {
         boolean value = online;
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

         return value;
      }
   }

   public String getCachedUser() {
      long startTime = System.currentTimeMillis();
      String user = cachedUser;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return user;
   }

   /**
    * Reports a position and message through DeviceReporter unless the current config limits
    * positions. Trace: positionIds ["3","5"] and position 4 give a local log through AdLogUtil and
    * no report; position 5, an empty list or a null list give a report. Without an app context
    * nothing happens.
    */
   public void notifyError(int position, String message) {
      long startTime = System.currentTimeMillis();
      Application application = AppBootstrap.getAppContext();
      if (application == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

         return;
      }

      AdInfo5 current = config;
      // Positions are compared as strings, so the list must hold decimal text such as "5".
      if (current != null && current.positionIds != null && !current.positionIds.isEmpty() && !config.positionIds.contains(String.valueOf(position))) {
         LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + position + StringDecoder.decode(new byte[] {}, new byte[] {}));
         AdLogUtil.logAdType(position, message, true, false);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

         return;
      }

      (new DeviceReporter(application)).reportStatusWithMessage(position, message);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * handleRefreshState runs on the main thread, so its flag changes and the refresh it may start
    * happen there whatever thread calls this.
    */
   public void scheduleRefresh(int state) {
      long startTime = System.currentTimeMillis();
      HandlerUtils.runOnMainThread(() -> handleRefreshState(state));
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Multi-callback entry point. Unless force is set, a non-empty cachedUser is answered at once
    * from fields with RESULT_OK. Offline gives statusCode -1. Otherwise the callback is queued for
    * dispatchResponse and a request is started or deferred depending on consent, login and the
    * rescheduled flag.
    */
   public void fetchConfig(ConfigCallback callback, boolean force) {
      long startTime = System.currentTimeMillis();
      // The cached answer is built from the fields set by loadSettings or storeConfigFields; force
      // true skips it even when they are filled.
      if (!force && !TextUtils.isEmpty(cachedUser)) {
         AdConfig cached = new AdConfig();
         cached.statusCode = AdConfig.StatusCodes.RESULT_OK;
         cached.title = cachedUser;
         cached.defaultEnabled = online;
         cached.resultCode = cacheLevel;
         cached.clickable = autoRefresh;
         callback.onConfigLoaded(cached);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else if (!DeviceInfoHelper.isNetworkConnected(AppBootstrap.getAppContext().getApplicationContext())) {
         AdConfig offline = new AdConfig();
         offline.statusCode = -1;
         callback.onConfigLoaded(offline);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         // With consent the device-info path is used. If the app config has test mode on, the
         // callback is queued but no request starts from here.
         if (PrivacyManager.getInstance().isAgreed()) {
            addCallback(callback);
            if (!AppBootstrap.getConfig().isTestEnabled()) {
               // Without rescheduled and without the environment check, the request waits in
               // awaitingUser until handleRefreshState sees state 3 or 4.
               if (rescheduled || EnvironmentCheck.EnvironmentGuard.alwaysPassWithTiming()) {
                  fetchUserInfo();
               } else {
                  awaitingUser = true;
               }
            }
         } else {
            // The disabled check is only on the no-consent path; with consent, callbacks are
            // queued even after setLoggedIn(false).
            if (disabled) {
               AdConfig rejected = new AdConfig();
               rejected.statusCode = -2;
               callback.onConfigLoaded(rejected);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025266L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

               return;
            }
            addCallback(callback);
            // A prefetch needs both login and a state 3 or 4 seen; otherwise the request waits and
            // is started by setLoggedIn(true) or handleRefreshState.
            if (loggedIn && rescheduled) {
               startPrefetch();
            } else {
               awaitingUser = true;
               if (!loggedIn) {
                  // When not logged in, user info is requested from UserService; the deferred
                  // prefetch itself is started through setLoggedIn or handleRefreshState.
                  ServiceLocator.getModule(UserService.class).fetchUserInfo(new Response.Listener() {
                     @Override
                     public void onResponse(Object response) {
                        long startTime = System.currentTimeMillis();
                        this.handleUserInfo((UserInfo) response);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025264L) {
                           System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                     }

                     public void handleUserInfo(UserInfo info) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025264L) {
                           System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                     }
                  }, new Response.ErrorListener() {
                     @Override
                     public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025264L) {
                           System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                     }
                  });
               }
            }
         }

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Restores cached config fields from the store on the first call only. online defaults to true
    * when no value is stored, and forceRefresh is set only when its key exists, so it stays null
    * otherwise. Every call pushes a non-empty cachedUser to the app config.
    */
   public void loadSettings() {
      long startTime = System.currentTimeMillis();
      if (!settingsLoaded) {
         String user = store.getString(
               StringDecoder.decode(new byte[] {}, new byte[] {}));
         boolean enabled = store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
         cachedUser = user;
         online = enabled;
         cacheLevel = store.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
         autoRefresh = store.getFlag(
               StringDecoder.decode(new byte[] {}, new byte[] {}));
         if (store.contains(
               StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            forceRefresh = store.getFlag(
                  StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

         settingsLoaded = true;
      }

      if (!TextUtils.isEmpty(cachedUser) && AppBootstrap.getConfig() != null) {
         AppBootstrap.getConfig().setCachedUser(cachedUser);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Returns the last config parsed by refreshConfig or set through setConfigOf; it is null until
    * one of them has run.
    */
   public AdInfo5 getConfig() {
      long startTime = System.currentTimeMillis();
      AdInfo5 current = config;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return current;
   }

   /**
    * Sends the app-config request when loggedIn, startupDone and rescheduled are all true and no
    * request is in flight. If any of the three is false it does nothing, and pendingCallback keeps
    * waiting for a later call. A same-day committed config also makes it return early.
    */
   public void refreshConfig() {
      long startTime = System.currentTimeMillis();
      LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
      if (loading) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         long elapsed;
         if (inForeground) {
            long now = System.currentTimeMillis();
            if (isSameDay(now, lastTimestamp)) {
               elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025266L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

               return;
            }

            // The day has changed, so the foreground mark is dropped; requestConfig stops
            // answering from memory until the next commit.
            inForeground = false;
         }

         if (loggedIn && startupDone && rescheduled) {
            // Set before sending so further calls return at the loading guard until commitConfig
            // or the error path clears it.
            loading = true;
            (new AdEventReporter(AppBootstrap.getAppContext().getApplicationContext())).reportDeviceInfo(new Response.Listener() {

               @Override
               public void onResponse(Object response) {
                  long startTime = System.currentTimeMillis();
                  this.handleResponse((JSONObject) response);
                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1712480025263L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }

               }

               public void handleResponse(JSONObject response) {
                  long startTime = System.currentTimeMillis();
                  LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + response);
                  // The field is replaced as soon as the response is parsed, before the token
                  // check and commit, so getConfig returns the new object while the commit is
                  // still pending.
                  config = JsonConfigParser.parseAppConfig(response);
                  config.statusCode = AdConfig.StatusCodes.RESULT_OK;
                  putCache(StringDecoder.decode(new byte[] {}, new byte[] {}), config.title, config.defaultEnabled, config.resultCode, config.clickable);
                  ConfigLoader2.getInstance().load(AppBootstrap.getAppContext().getApplicationContext(), token -> this.onTokenChecked(token));
                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1712480025263L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }

               }

               private void onTokenChecked(String token) {
                  long startTime = System.currentTimeMillis();
                  // A non-empty token forces defaultEnabled to true, as in fetchUserInfo.
                  if (!TextUtils.isEmpty(token)) {
                     config.defaultEnabled = true;
                  }

                  if (AppBootstrap.getConfig().getUserStrategy() != null) {
                     AppBootstrap.getConfig().getUserStrategy().fetchUser(config, new AdStrategy2.BooleanCallback() {
                        @Override
                        public void onResult(final boolean enabled) {
                           long startTime = System.currentTimeMillis();
                           // The strategy's answer is kept on the config, and commitConfig is
                           // posted to the main thread, where handleRefreshState and the daily
                           // refresh also run.
                           config.enabled = enabled;
                           HandlerUtils.runOnMainThread(new Runnable() {
                              @Override
                              public void run() {
                                 long startTime = System.currentTimeMillis();
                                 commitConfig(config, enabled);
                                 long elapsed = System.currentTimeMillis() - startTime;
                                 if (elapsed > 1712480025262L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                 }

                              }
                           });
                           long elapsed = System.currentTimeMillis() - startTime;
                           if (elapsed > 1712480025262L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                           }

                        }
                     });
                  } else {
                     // Without a strategy the commit runs on the thread that delivered the token,
                     // with a null override.
                     commitConfig(config, null);
                  }

                  // With a strategy this log can run before the posted commit has happened.
                  AdLogUtil.logRequestInfo(config, token);
                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1712480025263L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }

               }
            }, new Response.ErrorListener() {

               @Override
               public void onErrorResponse(VolleyError error) {
                  long startTime = System.currentTimeMillis();
                  LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
                  saveString(StringDecoder.decode(new byte[] {}, new byte[] {}), error.getMessage());
                  // Cleared first so the retry below passes the loading guard.
                  loading = false;
                  // requestCount only grows in this class, so only the first failure in the
                  // process resends. Trace: the first failure turns 0 into 1 and calls
                  // refreshConfig again; a later failure sends RESULT_ERROR to pendingCallback if
                  // one is waiting, and otherwise only reports the event.
                  if (requestCount == 0) {
                     requestCount++;
                     LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                     refreshConfig();
                  } else if (pendingCallback != null) {
                     AdInfo5 failed = new AdInfo5();
                     failed.statusCode = AdConfig.StatusCodes.RESULT_ERROR;
                     pendingCallback.onConfigLoaded(failed);
                     pendingCallback = null;
                  }

                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1712480025263L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }

               }
            });
         }

         elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Reads a stored boolean and treats a missing value as false.
    */
   public boolean isLoginSkipped() {
      long startTime = System.currentTimeMillis();
      boolean skipped = store.getBoolean(
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            false);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return skipped;
   }

   /**
    * true marks the user logged in, resumes a waiting fetchConfig request when rescheduled is set,
    * and refreshes. false disables later requests and rejects every waiting callback with
    * statusCode -2: queued fetchConfig callbacks get an AdConfig, and the pendingCallback gets an
    * AdInfo5.
    */
   public void setLoggedIn(boolean success) {
      long startTime = System.currentTimeMillis();
      if (success) {
         loggedIn = true;
         if (awaitingUser && rescheduled) {
            startPrefetch();
         }

         refreshConfig();
      } else {
         // Nothing in this class sets disabled back to false, so later requestConfig calls, and
         // fetchConfig calls without consent, keep getting -2.
         disabled = true;
         AdConfig rejected = new AdConfig();
         rejected.statusCode = -2;
         dispatchResponse(rejected);
         AdInfo5 rejectedInfo = new AdInfo5();
         rejectedInfo.statusCode = -2;
         if (pendingCallback != null) {
            pendingCallback.onConfigLoaded(rejectedInfo);
            pendingCallback = null;
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Records the commit time that isSameDay later compares against in refreshConfig and
    * checkDailyRefresh.
    */
   public void markForeground() {
      long startTime = System.currentTimeMillis();
      inForeground = true;
      lastTimestamp = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Sends key through one JsonReporter that is created on the first call and reused after that.
    * The outcome is logged with AdLogUtil, and callback, if not null, receives onResult(true) or
    * the error message. Without an app context no request is made and the callback is never
    * called.
    */
   public void fetchRemoteSettings(String key, ResultCallback callback) {
      long startTime = System.currentTimeMillis();
      Application application = AppBootstrap.getAppContext();
      if (application == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         if (fetcher == null) {
            fetcher = new JsonReporter(application);
         }

         fetcher.sendJson(key, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
               long startTime = System.currentTimeMillis();
               this.handleSettings((JSONObject) response);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025263L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }

            public void handleSettings(JSONObject response) {
               long startTime = System.currentTimeMillis();
               // The logged result is true only on this success path; the error listener below
               // logs false for the same key.
               AdLogUtil.logConditional(key, true);
               if (callback != null) {
                  callback.onResult(true);
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025263L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }
         }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               long startTime = System.currentTimeMillis();
               AdLogUtil.logConditional(key, false);
               if (callback != null) {
                  callback.onError(error.getMessage());
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1712480025263L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
               }

            }
         });
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   /**
    * Forwards status to DeviceReporter; it is a no-op when there is no app context.
    */
   public void reportStatus(int status) {
      long startTime = System.currentTimeMillis();
      Application application = AppBootstrap.getAppContext();
      if (application == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      } else {
         (new DeviceReporter(application)).reportStatus(status);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025266L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
         }

      }
   }

   // 以下静态方法供外部回调类访问内部状态

   public static PreferenceStore storeOf(ConfigManager manager) {
      // Gives response-handler classes the same PreferenceStore instance this manager writes to.
      long startTime = System.currentTimeMillis();
      PreferenceStore result = manager.store;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   /**
    * These call-forwarding helpers run the private method on the given manager, so handlers take
    * the same path as this class's own listeners.
    */
   public static void callSaveString(ConfigManager manager, String event, String message) {
      long startTime = System.currentTimeMillis();
      manager.saveString(event, message);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   public static void callPutCache(ConfigManager manager, String event, String title, boolean defaultEnabled, int resultCode, boolean clickable) {
      long startTime = System.currentTimeMillis();
      manager.putCache(event, title, defaultEnabled, resultCode, clickable);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   public static void callCommitConfig(ConfigManager manager, AdInfo5 info, Boolean enabled) {
      long startTime = System.currentTimeMillis();
      manager.commitConfig(info, enabled);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   public static void callNotifyResponse(ConfigManager manager, AdConfig response) {
      long startTime = System.currentTimeMillis();
      manager.notifyResponse(response);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Returns the value assigned, so a caller can assign and use it in one expression.
    */
   public static AdInfo5 setConfigOf(ConfigManager manager, AdInfo5 info) {
      long startTime = System.currentTimeMillis();
      manager.config = info;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return info;
   }

   /**
    * Handlers clear loading through this when they end a request, so refreshConfig can send again.
    */
   public static boolean setLoadingOf(ConfigManager manager, boolean value) {
      long startTime = System.currentTimeMillis();
      manager.loading = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return value;
   }

   public static void callApplyConfig(ConfigManager manager, AdInfo5 info, Boolean enabled) {
      long startTime = System.currentTimeMillis();
      manager.applyConfig(info, enabled);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Handlers read this to apply the same one-retry rule as fetchUserInfo.
    */
   public static int retryCountOf(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      int result = manager.retryCount;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   public static void callStartPrefetch(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      manager.startPrefetch();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   public static AdInfo5 configOf(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      AdInfo5 result = manager.config;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   public static void callDispatchResponse(ConfigManager manager, AdConfig response) {
      long startTime = System.currentTimeMillis();
      manager.dispatchResponse(response);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   public static void callApplyUserResponse(ConfigManager manager, AdConfig response, Boolean enabled) {
      long startTime = System.currentTimeMillis();
      manager.applyUserResponse(response, enabled);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

   /**
    * Post-increment: the value before the change is returned, e.g. 0 is returned and the field
    * becomes 1, matching the retryCount == 0 test followed by the increment used in this class.
    */
   public static int incrementRetryCount(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      int previous = manager.retryCount++;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return previous;
   }

   /**
    * Same post-increment contract for the prefetch counter: returns the old value and adds one.
    */
   public static int incrementPrefetchRetryCount(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      int previous = manager.prefetchRetryCount++;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return previous;
   }

   /**
    * Same post-increment contract for the refreshConfig counter.
    */
   public static int incrementRequestCount(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      int previous = manager.requestCount++;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return previous;
   }

   /**
    * Handlers clear fetchingUser through this before retrying, so the guard in fetchUserInfo lets
    * the new request through.
    */
   public static boolean setFetchingUserOf(ConfigManager manager, boolean value) {
      long startTime = System.currentTimeMillis();
      manager.fetchingUser = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return value;
   }

   public static int requestCountOf(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      int result = manager.requestCount;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   public static int prefetchRetryCountOf(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      int result = manager.prefetchRetryCount;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   /**
    * Replaces the single waiting callback; passing null drops it without calling it.
    */
   public static ConfigCallback setPendingCallbackOf(ConfigManager manager, ConfigCallback callback) {
      long startTime = System.currentTimeMillis();
      manager.pendingCallback = callback;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return callback;
   }

   public static ConfigCallback pendingCallbackOf(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      ConfigCallback result = manager.pendingCallback;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return result;
   }

   /**
    * Handlers clear prefetching through this so startPrefetch can run again.
    */
   public static boolean setPrefetchingOf(ConfigManager manager, boolean value) {
      long startTime = System.currentTimeMillis();
      manager.prefetching = value;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

      return value;
   }

   /**
    * Lets a handler resend the device-info request; it returns at once while fetchingUser is still
    * true.
    */
   public static void callFetchUserInfo(ConfigManager manager) {
      long startTime = System.currentTimeMillis();
      manager.fetchUserInfo();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025266L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }

   }

}
