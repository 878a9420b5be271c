/*
 * Volley success listener for ConfigManager's prefetch. It parses the response into AdInfo5 and
 * marks it OK. It then stores it on the manager, caches its fields, applies it, and finally clears
 * the prefetching flag.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * ConfigManager.startPrefetch 的应答：解析用户/审核配置，缓存并交回 ConfigManager
 */
public class JsonAdResponseHandler implements Response.Listener<JSONObject> {
    private final ConfigManager manager;

    public JsonAdResponseHandler(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        AdInfo5 info = JsonConfigParser.parseAppConfig(response);
        // The status is set to RESULT_OK because a response arrived; the parsed code stays
        // separately in resultCode.
        info.statusCode = AdConfig.StatusCodes.RESULT_OK;
        ConfigManager.setConfigOf(manager, info);
        // The cache is written before applyConfig, so the cached copy already holds this response
        // when the config is applied.
        ConfigManager.callPutCache(manager, StringDecoder.decode(new byte[]{}, new byte[]{}), info.title, info.defaultEnabled, info.resultCode, info.clickable);
        ConfigManager.callApplyConfig(manager, info, null);
        // The flag is cleared only on this success path and only after the config has been
        // applied.
        ConfigManager.setPrefetchingOf(manager, false);
    }
}
