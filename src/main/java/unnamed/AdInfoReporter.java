/*
 * Keeps the details of the last loaded ad as named text values in one static map shared by the
 * whole process. Each setter stores its value under its own fixed key and logs it as key=value. A
 * later call for the same key overwrites the earlier value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 最近一次加载成功的广告的素材信息（各广告源加载器读出后写入），以及请求时带上的上报参数。
 */
public class AdInfoReporter {

    /**
     * A LinkedHashMap keeps keys in first-insertion order; overwriting a key replaces its value
     * without moving it.
     */
    private static final Map<String, String> info = new LinkedHashMap<>();

    /**
     * Synchronized on the class, so concurrent setter calls are serialized. A null value is stored
     * as it is and logged as key=null.
     */
    private static synchronized void put(String key, String value) {
        info.put(key, value);
        LogUtil.debug(LogUtil.TAG, key + "=" + value);
    }

    public static void setName(String name) {
        put("name", name);
    }

    public static void setSlotId(String slotId) {
        put("slotId", slotId);
    }

    public static void setCreativeId(String creativeId) {
        put("creativeId", creativeId);
    }

    public static void setPrice(String price) {
        put("price", price);
    }

    public static void setExtra(String extra) {
        put("extra", extra);
    }

    public static void setCorporation(String corporation) {
        put("corporation", corporation);
    }

    public static void setPackageName(String packageName) {
        put("packageName", packageName);
    }

    public static void setDescription(String description) {
        put("description", description);
    }

    public static void setAdDataClassName(String className) {
        put("adDataClassName", className);
    }

    public static void setAdnId(String adnId) {
        put("adnId", adnId);
    }

    public static void setAdnName(String adnName) {
        put("adnName", adnName);
    }

    public static void setDspName(String dspName) {
        put("dspName", dspName);
    }

    public static void setDspId(String dspId) {
        put("dspId", dspId);
    }

    public static void setBidSource(String bidSource) {
        put("bidSource", bidSource);
    }

    /**
     * Uses its own key, separate from adnName, so the reported network name and the loaded one can
     * hold different values.
     */
    public static void setReportedAdnName(String adnName) {
        put("reportedAdnName", adnName);
    }

    public static void setReportedRit(String rit) {
        put("reportedRit", rit);
    }

    public static void reportParams(String params) {
        put("params", params);
    }
}
