/*
 * Builds config objects from org.json input. parseAppConfig and parseBaseConfig take a JSONObject,
 * and parseResourceLists takes a raw string. Both object parsers go through fillBaseConfig, which
 * sets the shared AdConfig fields, sends one nested object to parseNestedConfig and sends string
 * arrays to parseStringList. parseAppConfig passes its AdInfo5 to fillBaseConfig and then sets
 * more fields, so AdInfo5 must be assignable to AdConfig. Values are read with opt* accessors, so
 * a missing or mistyped key gives a default instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigParser {
    /**
     * Returns a new list, never null, holding the array's non-empty items in order. optString
     * turns non-string elements into text, so [1, "", "x"] gives ["1", "x"].
     */
    private static List<String> parseStringList(JSONArray array) {
        long start = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        // A null or empty array skips the loop and returns the empty list, so callers never get
        // null.
        if (array == null || array.length() <= 0) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1712480025259L) {
                System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return result;
        }

        for (int i = 0; i < array.length(); i++) {
            String item = array.optString(i);
            // TextUtils.isEmpty drops both null and zero-length items, so blank entries never
            // reach the result.
            if (!TextUtils.isEmpty(item)) {
                result.add(item);
            }
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025259L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Always returns a non-null AdInfo5. When json is null, every field keeps the value the
     * AdInfo5 constructor gives it, and the object is still logged in debug mode.
     */
    public static AdInfo5 parseAppConfig(JSONObject json) {
        long start = System.currentTimeMillis();
        AdInfo5 info = new AdInfo5();
        if (json != null) {
            // Inherited fields are filled first. fillBaseConfig repeats the null check, which this
            // branch has already done.
            fillBaseConfig(info, json);
            info.active = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
            info.name = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            info.label = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            info.description = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            info.url = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            info.secure = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
            info.hidden = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
            // Unlike the other fields, expireTime is assigned only when its key is present.
            // Otherwise it keeps its initial value instead of being overwritten with the default
            // 0.
            if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                info.expireTime = json.optLong(StringDecoder.decode(new byte[0], new byte[0]), 0);
            }
            info.autoPlay = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
            info.category = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            info.subtitle = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            JSONArray tagsArray = json.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
            // tags is always a list, possibly empty, whenever json was non-null.
            info.tags = parseStringList(tagsArray);
            info.icon = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
            info.extra = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // When DebugFlags.isDebug() is true, the result is serialized with fastjson and logged,
        // whether or not json was null.
        if (DebugFlags.isDebug()) {
            LogUtil.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])
                    + JSON.toJSONString(info));
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025259L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return info;
    }

    /**
     * Returns null only for a null or empty string. Any other input gives a non-null
     * ResourceLists.
     */
    public static ResourceLists parseResourceLists(String json) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(json)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1712480025259L) {
                System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        }
        ResourceLists result = new ResourceLists();
        try {
            // Only this constructor can throw here, because optJSONArray returns null instead of
            // throwing. So either all three lists are set, each possibly empty, or none are.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray listA = jsonObject.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
            result.firstList = parseStringList(listA);
            JSONArray listB = jsonObject.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
            result.secondList = parseStringList(listB);
            JSONArray listC = jsonObject.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
            result.thirdList = parseStringList(listC);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (DebugFlags.isDebug()) {
            LogUtil.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])
                    + JSON.toJSONString(result));
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025259L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Fills the AdConfig fields shared by both object parsers, using the defaults given to each
     * opt call. For an empty JSONObject, title is "", defaultEnabled is true, resultCode is 0,
     * retryCount is 1, material is null, clickable and visible are false, message is "", imageUrls
     * is an empty list and timestamp is 0.
     */
    private static void fillBaseConfig(AdConfig info, JSONObject json) {
        long start = System.currentTimeMillis();
        // A null json returns without touching info, so its fields keep the values they already
        // had.
        if (json == null) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1712480025259L) {
                System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }

        info.title = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        info.defaultEnabled = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), true);
        info.resultCode = json.optInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
        info.retryCount = json.optInt(StringDecoder.decode(new byte[0], new byte[0]), 1);
        // optJSONObject gives null when the key is absent or not an object, and parseNestedConfig
        // then returns null. So material may be null.
        info.material = parseNestedConfig(json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0])));
        info.clickable = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
        info.message = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        info.visible = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
        JSONArray imagesArray = json.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
        info.imageUrls = parseStringList(imagesArray);
        info.timestamp = json.optLong(StringDecoder.decode(new byte[0], new byte[0]), 0);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025259L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns null for a null object. Otherwise enabled defaults to false and sizeLimit to 0.
     */
    private static AdMaterial parseNestedConfig(JSONObject json) {
        long start = System.currentTimeMillis();
        if (json == null) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1712480025259L) {
                System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        }
        AdMaterial info = new AdMaterial();
        info.enabled = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
        info.sizeLimit = json.optLong(StringDecoder.decode(new byte[0], new byte[0]), 0);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025259L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return info;
    }

    /**
     * Always returns a new non-null AdConfig. A null json leaves its constructor values and still
     * reaches the debug log.
     */
    public static AdConfig parseBaseConfig(JSONObject json) {
        long start = System.currentTimeMillis();
        AdConfig info = new AdConfig();
        fillBaseConfig(info, json);
        if (DebugFlags.isDebug()) {
            LogUtil.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])
                    + JSON.toJSONString(info));
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        // The elapsed time is printed only when it exceeds this constant, which is the same in
        // every method of this class.
        if (time > 1712480025259L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return info;
    }
}
