package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper2 {
    public static final int TYPE_NONE = 0;
    @Deprecated
    public static final int TYPE_LEGACY = 0;

    private static AppConfig3 getConfig() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config;
        config = ServiceLocator.getModule(AppConfig3.class);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return config;
    }

    /**
     * Returns a fixed value that depends on the configured mode (0, 2, 3 or any other).
     */
    public static String getAppChannel() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        }
    }

    /**
     * Returns a fixed value that depends on the configured mode (0, 2, 3 or any other).
     */
    public static String getAndroidIdKey() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String androidIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return androidIdKey;
        } else if (config.getMode() == 2) {
            String androidIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return androidIdKey;
        } else if (config.getMode() == 3) {
            String androidIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return androidIdKey;
        } else {
            String androidIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return androidIdKey;
        }
    }

    public static String buildSignature(String appKey, String appId, String nonce) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(ApiEnvironment.getBaseUrl()) ? appKey : ApiEnvironment.getBaseUrl());
        builder.append(appId);
        builder.append(nonce);
        if (builder.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(System.currentTimeMillis());
        java.lang.String result = builder.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    public static String getImei() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        }
    }

    @Nullable
    public static JSONObject optJsonChild(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        org.json.JSONObject result = jsonObject == null
                ? null
                : jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    public static String getSimOperator() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        }
    }

    /**
     * Returns the cached unique id, falling back to the one read from the device.
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();

        AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
        String uniqueId = config.getCachedUniqueId();
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = DeviceInfoHelper.getUniqueId(context);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return uniqueId;
    }

    public static String getMacAddress() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        }
    }

    public static String getSerialNumber() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        }
    }


    /**
     * Puts the device info JSON into the given object and wraps the result.
     */
    public static JSONObject wrapDeviceInfo(JSONObject jsonObject, Context ctx) {
        long startTime = System.currentTimeMillis();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceJson(ctx));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject result = wrapAsPayload(jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Wraps the object under a single key; returns it unchanged if that fails.
     */
    public static JSONObject wrapAsPayload(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        org.json.JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            jsonObject = wrapper;
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return jsonObject;
    }

    public static JSONObject wrapArrayAsPayload(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        org.json.JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return wrapper;
    }

    /**
     * Builds the device info JSON; stays empty when the context is null.
     */
    public static JSONObject buildDeviceJson(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
        UserService userService = ServiceLocator.getModule(UserService.class);
        do {
            if (context == null) {
                break;
            }
            String id;
            try {
                if (config.isCacheEnabled()) {
                    id = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    id = config.getCachedUniqueId();
                    if (TextUtils.isEmpty(id)) {
                        id = DeviceInfoHelper.getUniqueId(context);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }

            // Failures in the following optional fields are logged and skipped
            try {
                String encryptedId = !TextUtils.isEmpty(id) ? StringCipher.encrypt(id) : "";
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedId);
                String convertedId = !TextUtils.isEmpty(id) ? Convert.encode(id) : "";
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), convertedId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String imei = DeviceInfoHelper.getImei(context);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(imei) ? StringCipher.encrypt(imei) : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAltImei());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAltMacAddress());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCpuAbi());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAndroidId());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSDKVersionCode());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCarrierName());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUserAgent());
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
            try {
                String shellCommand = config.getShellCommand();
                if (!TextUtils.isEmpty(shellCommand)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringCipher.encrypt(shellCommand));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String encodedId = config.getEncodedId();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(encodedId) ? "" : URLEncoder.encode(encodedId, StringDecoder.decode(new byte[]{}, new byte[]{})));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                if (!TextUtils.isEmpty(config.getExtraTag())) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getExtraTag());
                }
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDebugMode());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while (false);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024817L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return jsonObject;
    }

    public static String getCpuAbi() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = getConfig();
        if (config.getMode() == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 2) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else if (config.getMode() == 3) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024818L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return result;
        }
    }


}
