/*
 * Collects app and ad analytics events behind a single process-wide tracker and routes them to
 * several sinks. Most report methods build a JSONObject under decoded keys and pass it to
 * dispatchEvent. dispatchEvent either holds the event in an in-memory pending list or hands it to
 * EventStore, depending on AppConfig3.isReportEnabled(). flushEvents(false) later replays that
 * list in call order and then flushes AnalyticsManager. The ad lifecycle methods skip this gate
 * and forward straight to EventReporter, reportSdkInit goes straight to AppConfig3, and a static
 * pendingExtra value set by setPendingExtra is consumed once by the next reportWithExtra call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built only through getInstance; the context, store and pending list belong to that one object,
 * while pendingExtra is static and can be set before any instance exists.
 */
public class AdEventTracker {
    /**
     * Created lazily in getInstance and never reset, so the Context from the first call is the one
     * kept for the life of the process.
     */
    private static AdEventTracker instance;

    /**
     * Application-wide context taken in the constructor, so the singleton does not keep the
     * calling component alive; passed to EventStore and to the other singletons looked up here.
     */
    private Context appContext;
    /**
     * Sink used by dispatchEvent when events are not held back, and by reportUrlOpen to load the
     * rebuilt URL.
     */
    private EventStore eventStore;

    /**
     * Events held back by dispatchEvent. Null until the first queued event, then reused and
     * emptied by flushEvents(false). Entries keep the caller's JSONObject by reference.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * One-shot value: written by setPendingExtra, then read and cleared by reportWithExtra.
     * volatile makes a write on one thread visible to the next read on another.
     */
    private static volatile String pendingExtra;

    public static void setPendingExtra(String extra) {
        long __t0 = System.currentTimeMillis();
        // A later call overwrites an earlier value that reportWithExtra has not yet consumed; null
        // or empty means no extra field is attached.
        pendingExtra = extra;
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    private void queuePendingEvent(String name, JSONObject params) {
        long __t0 = System.currentTimeMillis();
        // Created on first use, which is why flushEvents checks for null before replaying.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        // Appended in call order; flushEvents replays the events in this same order.
        pendingEvents.add(new PendingEvent(name, params));
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    /**
     * Used by reportUrlOpen to reject timestamps that are not from today.
     */
    private boolean isSameDay(long timestamp) {
        long __t0 = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        // Compares the DAY_OF_YEAR fields of the two calendars, both in the default time zone. For
        // example, 00:05 earlier today matches now at 23:50, while 23:59 yesterday does not.
        boolean __isSame = cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
        return __isSame;
    }

    /**
     * Static helper that returns json with clickId and callback written into a nested object. The
     * nested object is taken from a fixed key, or created and attached when absent, so its
     * existing fields are kept and the two values overwrite same-named ones.
     */
    public static String withExtraFields(String json, String clickId, String callback) {
        long __t0 = System.currentTimeMillis();
        String __ret;
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject extra = obj.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (extra == null) {
                extra = new JSONObject();
                obj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), extra);
            }
            // Per org.json, putting a null clickId or callback removes that key instead of storing
            // null.
            extra.put(StringDecoder.decode(new byte[] {}, new byte[] {}), clickId);
            extra.put(StringDecoder.decode(new byte[] {}, new byte[] {}), callback);
            __ret = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            __ret = json;
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return __ret;
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
        return __ret;
    }

    /**
     * Turns a network tag into a UROIAdEnum.ADN value by testing three decoded tags in order. The
     * first match wins, and anything else gives ADN.other. Because equals is called on the decoded
     * string, a null tag cannot throw and also gives ADN.other.
     */
    private UROIAdEnum.ADN mapAdNetwork(String tag) {
        long __t0 = System.currentTimeMillis();
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            UROIAdEnum.ADN __ret;
            __ret = UROIAdEnum.ADN.bytedance_pangle;
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return __ret;
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            UROIAdEnum.ADN __ret;
            __ret = UROIAdEnum.ADN.gdt;
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return __ret;
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
            UROIAdEnum.ADN __ret;
            __ret = UROIAdEnum.ADN.baidu;
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return __ret;
        }
        UROIAdEnum.ADN __ret;
        __ret = UROIAdEnum.ADN.other;
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
        return __ret;
    }

    /**
     * Private so only getInstance builds the tracker; the EventStore is created once here and
     * lives as long as the singleton.
     */
    private AdEventTracker(Context context) {
        appContext = context.getApplicationContext();
        eventStore = new EventStore(appContext);
    }

    public static AdEventTracker getInstance(Context context) {
        long __t0 = System.currentTimeMillis();
        // Double-checked: the unsynchronized null test avoids locking once the instance exists.
        // The second test inside the lock stops two threads that both saw null from building two
        // trackers.
        if (instance == null) {
            synchronized (AdEventTracker.class) {
                if (instance == null) {
                    // Contexts passed by later callers are ignored once this has run.
                    instance = new AdEventTracker(context);
                }
                AdEventTracker __ret = instance;
                long __t1 = System.currentTimeMillis();
                long __dt = __t1 - __t0;
                if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
                return __ret;
            }
        }
        AdEventTracker __ret = instance;
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
        return __ret;
    }

    /**
     * Launch event with no parameters; it goes through dispatchEvent, so it may be held in
     * pendingEvents.
     */
    public void reportLaunch() {
        long __t0 = System.currentTimeMillis();
        dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportSdkInit() {
        long __t0 = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent straight to AppConfig3.reportEvent, bypassing dispatchEvent, so this class neither
        // holds it in pendingEvents nor writes it to EventStore. A failed put only drops that
        // field; the event is still sent.
        ServiceLocator.getModule(AppConfig3.class).reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void flushEvents(boolean fromReset) {
        long __t0 = System.currentTimeMillis();
        // A true fromReset makes the call do nothing: pending events stay queued and
        // AnalyticsManager is not flushed.
        if (!fromReset) {
            if (pendingEvents != null) {
                // Each held event goes back through dispatchEvent, so where it ends up depends on
                // the gate's value at flush time.
                for (PendingEvent ev : pendingEvents) {
                    dispatchEvent(ev.name, ev.params);
                }
                // Cleared after the replay so a later flush does not send the same events again.
                pendingEvents.clear();
            }
            // Runs whenever fromReset is false, even if nothing was pending.
            AnalyticsManager.getInstance(appContext).flush();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportCampaign(String campaignName, String adgroupName, String adName) {
        long __t0 = System.currentTimeMillis();
        // Ad group name is required: null or empty drops the whole event. Ad name and campaign
        // name are added only when non-empty.
        if (TextUtils.isEmpty(adgroupName)) {
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adgroupName);
            if (!TextUtils.isEmpty(adName)) {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adName);
            }
            if (!TextUtils.isEmpty(campaignName)) {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), campaignName);
            }
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAction(String actionName) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // A null action name leaves this key out, because org.json removes a key put with
            // null.
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), actionName);
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportPair(String key, String value) {
        long __t0 = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dispatched outside the try, so the event still goes out if a put failed, carrying
        // whatever fields were set before the failure.
        dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportEvent(String eventName, JSONObject params) {
        long __t0 = System.currentTimeMillis();
        try {
            // A caller-supplied object is not copied. The event-name field is written into it, and
            // the same instance may sit in pendingEvents until a flush, so callers should not
            // reuse it afterwards.
            JSONObject obj = params == null ? new JSONObject() : params;
            obj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventName);
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdShow(int adType, String providerId, String slotId, String ritKey) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adType);
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), providerId);
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), slotId);
            // adType, providerId and slotId are put on every call; the rit key is put only when
            // ritKey is non-empty.
            if (!TextUtils.isEmpty(ritKey)) {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ritKey);
            }
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportError(String error) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), error);
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdRequest(String slotId, String providerId, String ritId, int adType, @Nullable Map<String, Object> extraMap) {
        long __t0 = System.currentTimeMillis();
        // Ad request reporting is delegated to EventReporter and does not pass through
        // dispatchEvent or pendingEvents.
        EventReporter.getInstance(appContext).reportTypeThree(slotId, providerId, ritId, adType, extraMap);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportNoop() {
        long __t0 = System.currentTimeMillis();
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void syncConfig() {
        long __t0 = System.currentTimeMillis();
        // Replaces AnalyticsManager's filter with a fresh one from AdLoaderFactory4 on each call.
        AnalyticsManager.getInstance(appContext).setFilter(new AdLoaderFactory4().create());
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdEvent(AdSlot2 slot, String providerId, String ritId, int adType, @Nullable Map<String, Object> nativeInfo, Map<String, Object> biddingInfo) {
        long __t0 = System.currentTimeMillis();
        // Forwarded unchanged to EventReporter; the config gate in dispatchEvent does not apply.
        EventReporter.getInstance(appContext).reportTypeOne(slot, providerId, ritId, adType, nativeInfo, biddingInfo);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdError(int errorCode, String message, String channel, String placementId, String slotId) {
        long __t0 = System.currentTimeMillis();
        // Error details go directly to EventReporter, so they are never queued by this class.
        EventReporter.getInstance(appContext).reportWithCallbacks(errorCode, message, channel, placementId, slotId);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportMap(String eventName, Map<?, ?> params) {
        long __t0 = System.currentTimeMillis();
        try {
            // A null map yields null params rather than an empty object. A map that JSONObject
            // cannot convert throws; the exception is printed and the event is dropped.
            JSONObject json = params == null ? null : new JSONObject(params);
            dispatchEvent(eventName, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdLoad(AdSlot2 slot, String providerId, String ritId, int adType, @Nullable Map<String, Object> nativeInfo) {
        long __t0 = System.currentTimeMillis();
        // Load reporting is delegated to EventReporter with the same arguments, outside the
        // pending gate.
        EventReporter.getInstance(appContext).reportTypeZeroBasic(slot, providerId, ritId, adType, nativeInfo);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportWithExtra(String tag) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), tag);
            // pendingExtra is attached and cleared only when non-empty, so it rides on exactly one
            // event. If the put on the line above throws first, the value stays for the next call.
            if (!TextUtils.isEmpty(pendingExtra)) {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pendingExtra);
                pendingExtra = null;
            }
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
            // The same params object goes to AdProviderHolder on every successful build, whether
            // dispatchEvent held the event back or sent it.
            AdProviderHolder.getInstance().reportEvent(appContext, StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    /**
     * 条件满足时暂存事件，否则交给EventStore上报
     */
    public void dispatchEvent(String eventName, JSONObject params) {
        long __t0 = System.currentTimeMillis();
        AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
        // When the gate returns true, the event waits in pendingEvents until flushEvents(false);
        // otherwise it goes to EventStore at once. The config is looked up on every call, so the
        // outcome can change between calls.
        if (config.isReportEnabled()) {
            queuePendingEvent(eventName, params);
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return;
        }
        eventStore.reportAsync(eventName, params);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportDuration(String eventName, long duration) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventName);
            // duration is stored as the given long, with no unit conversion here.
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), duration);
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdImpression(int adType, AdSlot2 slot, String providerId, String ritId, long mediaDur, Map<String, Object> extra) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adType);
            // slot must be non-null: a NullPointerException from slot.getText() is not caught,
            // since only JSONException is handled.
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), slot.getText());
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), providerId);
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ritId);
            UserInfo userInfo = ServiceLocator.getModule(UserService.class).getUserInfo();
            // A missing user or city leaves the city key out, because org.json removes a key put
            // with null.
            String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cityName);
            // A mediaDur of 0 or less omits the field; for example, 15000 is stored and 0 is not.
            if (mediaDur > 0) {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), mediaDur);
            }
            // Extra entries are put last, so a key equal to one of the built-in keys overwrites
            // that value.
            if (extra != null) {
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportWithParams(String eventName, JSONObject params) {
        long __t0 = System.currentTimeMillis();
        try {
            // Same steps as reportEvent: the name is written into the caller's object, or into a
            // new one when params is null.
            JSONObject obj = params == null ? new JSONObject() : params;
            obj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventName);
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportUrlOpen(String url, long timeInMillis) {
        long __t0 = System.currentTimeMillis();
        // Rejects an empty url or a timestamp of zero or less, such as timeInMillis = 0, with a
        // warning and no request.
        if (TextUtils.isEmpty(url) || timeInMillis <= 0) {
            LogUtil.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return;
        }

        // 检查是否是当天的事件
        if (!isSameDay(timeInMillis)) {
            LogUtil.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long __t1 = System.currentTimeMillis();
            long __dt = __t1 - __t0;
            if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
            return;
        }

        // Two query parameters are appended to the parsed URL and existing ones are kept; the
        // second carries the time of this call, not timeInMillis.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        builder.appendQueryParameter(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(System.currentTimeMillis())); // 当前时间戳

        String modifiedUrl = builder.build().toString();
        LogUtil.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + modifiedUrl);
        // The rebuilt URL goes to EventStore.loadAd rather than through dispatchEvent, so the
        // pending gate does not apply.
        eventStore.loadAd(modifiedUrl);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024757L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    /**
     * Like reportWithExtra, but the optional extra comes from the argument and pendingExtra is
     * left untouched. The params go both to dispatchEvent and to AdProviderHolder.
     */
    public void reportDualEvent(String tag, String extra) {
        long __t0 = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), tag);
            if (!TextUtils.isEmpty(extra)) {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), extra);
            }
            dispatchEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
            AdProviderHolder.getInstance().reportEvent(appContext, StringDecoder.decode(new byte[] {}, new byte[] {}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdClick(AdSlot2 slot, String providerId, String ritId, int adType, @Nullable Map<String, Object> nativeInfo, Map<String, Object> biddingInfo) {
        long __t0 = System.currentTimeMillis();
        // Click reporting is delegated to EventReporter together with both info maps; nothing is
        // queued here.
        EventReporter.getInstance(appContext).reportTypeZero(slot, providerId, ritId, adType, nativeInfo, biddingInfo);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }

    public void reportAdReward(AdSlot2 slot, String providerId, String ritId, int adType, @Nullable Map<String, Object> nativeInfo) {
        long __t0 = System.currentTimeMillis();
        // Reward reporting is delegated to EventReporter without bidding info, outside the pending
        // gate.
        EventReporter.getInstance(appContext).reportTypeOneBasic(slot, providerId, ritId, adType, nativeInfo);
        long __t1 = System.currentTimeMillis();
        long __dt = __t1 - __t0;
        if (__dt > 1712480024756L - 1L) { System.out.println(__dt + StringDecoder.decode(new byte[] {}, new byte[] {})); }
    }


    /**
     * Inner, non-static holder of one held-back event. params may be null, as sent by reportLaunch
     * or by reportMap with a null map.
     */
    public class PendingEvent {
        public String name;
        public JSONObject params;

        public PendingEvent(String name, JSONObject params) {
            this.name = name;
            this.params = params;
        }
    }

}
