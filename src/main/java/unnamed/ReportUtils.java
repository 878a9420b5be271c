/*
 * Stateless helpers for reporting. Two pickers choose an int by whether a mode is 0 or 2.
 * reportDeviceInfo and reportAppInfo build JSON from AppBootstrap, AppUtils and Build values and
 * hand it to the EventReporter3 singleton. getDeviceBrand normalizes the manufacturer name, and
 * copyJson and mergeJsonIgnoreCase move keys between JSONObjects, catching errors instead of
 * throwing them.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点相关工具类，包括获取用户相关属性，上报设备信息等
 */
public class ReportUtils {
    /**
     * Returns whenZeroOrTwo for mode 0 or 2 and otherwise for any other mode. For example, mode 2
     * with (5, 9) gives 5, and mode 1 gives 9.
     */
    public static int pickIntUnlessModeZeroOrTwo(int mode, int whenZeroOrTwo, int otherwise) {
        long startMillis = System.currentTimeMillis();
        int result = ((mode == 0 || mode == 2) ? whenZeroOrTwo : otherwise);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712480025335L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This is the same test with the results flipped: def is returned for mode 0 or 2, and
     * normalModel for any other mode. For example, (0, 7, 3) gives 3 and (1, 7, 3) gives 7, which
     * matches pickIntUnlessModeZeroOrTwo(testModel, def, normalModel).
     */
    public static int pickIntIfModeZeroOrTwo(int testModel, int normalModel, int def) {
        long startMillis = System.currentTimeMillis();
        int result = (testModel == 0 || testModel == 2) ? def : normalModel;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712480025335L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportDeviceInfo() {
        long startMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // The user token and the device info string are each put under two decoded keys, next to
        // the app version code and the platform SDK level.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getUserToken());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getUserToken());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getDeviceInfoString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getDeviceInfoString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter3.getInstance().mergeData(jsonObject);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712480025335L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDeviceBrand() {
        long startMillis = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;
        // A null manufacturer falls back to a decoded default, which then goes through the same
        // mapping. A non-null one is trimmed first so surrounding spaces cannot spoil the
        // comparisons.
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        try {
            // An empty brand, such as an all-space manufacturer trimmed to empty, skips the
            // mapping and is returned as is. Otherwise, the first case-insensitive match among
            // three decoded names is replaced.
            if (!TextUtils.isEmpty(brand)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            // ignore
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712480025335L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    public static void copyJson(JSONObject allData, JSONObject copy) {
        long startMillis = System.currentTimeMillis();
        // With a null source, the method returns and copy is left untouched.
        if (allData == null) {
            long l = System.currentTimeMillis() - startMillis;
            if (l > 1712480025335L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each key of allData is put into copy, overwriting any key copy already has. A null copy
        // or a failing get ends the loop silently and keeps the keys copied so far.
        try {
            Iterator<String> it = allData.keys();
            while (it.hasNext()) {
                String key = it.next();
                copy.put(key, allData.get(key));
            }
        } catch (Exception e) {
        }
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025335L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void mergeJsonIgnoreCase(JSONObject a, JSONObject b) {
        long startMillis = System.currentTimeMillis();
        try {
            // For each key of a, the first key of b that is equal to it ignoring case is removed
            // before a's value is put. So merging a={"Name":1} into b={"name":0,"x":2} leaves b
            // with x and Name but no name.
            Iterator<String> aKeys = a.keys();
            while (aKeys.hasNext()) {
                String aKey = aKeys.next();
                Iterator<String> bIt = b.keys();
                while (bIt.hasNext()) {
                    String bKey = bIt.next();
                    if (!TextUtils.isEmpty(aKey) && aKey.toLowerCase().equals(bKey.toLowerCase())) {
                        b.remove(bKey);
                        // The break comes straight after remove, so b's key iterator is never
                        // advanced after b has changed.
                        break;
                    }
                }
                b.put(aKey, a.get(aKey));
            }
        } catch (Exception e) {
            // ignore
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1712480025335L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportJson(JSONObject data) {
        long startMillis = System.currentTimeMillis();
        EventReporter3.getInstance().mergeData(data);
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025335L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAppInfo() {
        long startMillis = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getUserToken());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getDeviceInfoString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            // sendData sits inside the try, so a JSONException while building skips sending
            // altogether; reportDeviceInfo, by contrast, still merges a partial object.
            EventReporter3.getInstance().sendData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025335L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
