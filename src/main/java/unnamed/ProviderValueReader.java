/*
 * Looks up a value by key from one of several sources: a JSON object in the clipboard, the first
 * column of a content provider row, or a locally stored value that falls back to a system
 * property. Each helper answers an empty string on empty input or any failure. The helpers do not
 * call each other; callers pick which source to use.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 调试时按属性键读取设备标识：剪贴板中的 JSON、内容提供者、本地保存的值或系统属性
 */
public class ProviderValueReader {

    /** 提供调试值的内容提供者地址 */
    private static final String PROVIDER_URI = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 剪贴板文字为 JSON 对象时，取其中该键的值 */
    public static String readClipboardValue(Context context, String key) {
        try {
            CharSequence text = DeviceInfo3.getClipboardText(context);
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
                return "";
            }
            // optString gives an empty string when the key is absent. Clipboard text that is not a
            // JSON object throws, and that is answered with "".
            return new JSONObject(text.toString()).optString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /** 向内容提供者查询该键的值（结果第一行第一列） */
    public static String queryValueFromProvider(Context context, String key) {
        if (TextUtils.isEmpty(PROVIDER_URI) || TextUtils.isEmpty(key)) {
            return "";
        }
        Cursor cursor = null;
        try {
            // The key becomes the last path segment of the provider URI.
            Uri uri = Uri.parse(PROVIDER_URI).buildUpon().appendPath(key).build();
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(0);
                return value == null ? "" : value;
            }
            return "";
        } catch (Exception e) {
            return "";
        } finally {
            // The finally block closes the cursor on every path, including the early returns and
            // exceptions.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** 先取本地保存的值，没有时读系统属性并保存 */
    public static String getOrFetchValue(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        PreferenceStore store = new PreferenceStore(context, PREF_NAME);
        String value = store.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure
            // gives "".
            Object prop = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
            value = prop == null ? "" : prop.toString();
        } catch (Exception e) {
            value = "";
        }
        // Only a non-empty property is stored, so an empty result is read from the system again on
        // the next call.
        if (!TextUtils.isEmpty(value)) {
            store.putString(key, value);
        }
        return value;
    }
}
