/*
 * Loads advertising configuration from the server through one AdConfigApi: preload settings,
 * product-to-position mappings, high-eCPM pool configs, and per-position configs. The position
 * path is the involved one. loadPosition may answer at once from an enabled preset held by
 * AdPositionManager; otherwise it requests a bid config. A success goes through applyConfig, which
 * can swap in a disk-cached config, and then through dispatchConfig, which stamps parent fields
 * onto every item. A wrapper callback then writes the config to disk or to memory according to
 * shouldAllowRequest. A failure goes through onLoadError, which may fall back to a disk or preset
 * config before the position's rule callback hears of it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PositionConfigManager {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static volatile PositionConfigManager instance;
    private final Context appContext;
    private final AdConfigApi api;
    private final BottomAdPoolLoader bottomLoader;

    private PositionConfigManager(Context context) {
        // The application context is kept rather than the caller's context, so the process-wide
        // singleton does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.api = new AdConfigApi(this.appContext);
        this.bottomLoader = new BottomAdPoolLoader();
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. Only the first
     * caller's context is used; later calls ignore their argument.
     */
    public static PositionConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PositionConfigManager.class) {
                if (instance == null) {
                    instance = new PositionConfigManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A response that fastjson parses to null is reported through onFailure with a fixed message.
     * A Volley error forwards its own message, which may be null.
     */
    public void loadPreLoad(final ResultCallback3<PreLoadBean> callback) {
        this.api.requestPlainConfig((JSONObject jSONObject) -> {
            PreLoadBean preLoadBean = JSON.parseObject(jSONObject.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
            } else {
                callback.onFailure(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }, (VolleyError volleyError) -> callback.onFailure(volleyError.getMessage()));
    }

    public void loadPosition(Settings2 adSettings) {
        Response.Listener<PositionConfigBean> successListener = (PositionConfigBean positionConfigBean) -> applyConfig(adSettings, positionConfigBean);

        Response.ErrorListener errorListener = (VolleyError volleyError) -> onLoadError(adSettings, volleyError);

        LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An enabled preset that carries a config short-circuits the network request. The config
        // is flagged as coming from the preset cache and is fed synchronously into the same
        // success listener the network path uses.
        PositionConfigHolder preset = AdPositionManager.getInstance().checkAd(adSettings.getName(), adSettings.isEnabled());
        if (preset.enabled) {
            PositionConfigBean config = preset.getConfig();
            if (config != null) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adSettings.getName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                config.setUseLocalStgReason(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // With usePresetCache set, shouldAllowRequest returns false, so a preset config
                // reaching the wrapper in applyConfig goes only to the memory cache, never to
                // disk.
                config.setUsePresetCache(true);
                successListener.onResponse(config);
                return;
            }
        }
        this.api.requestAdBid(adSettings, successListener, errorListener);
    }

    /**
     * Both a missing array in the response and a network error call onFailure with null, so
     * callers cannot tell the two apart.
     */
    public void loadProdIdMapping(final ResultCallback3<List<AdProdID2PosAdIDBean>> callback) {
        this.api.requestAppConfig((JSONObject jSONObject) -> {
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (optJSONArray == null) {
                callback.onFailure(null);
            } else {
                callback.onSuccess(JSON.parseArray(optJSONArray.toString(), AdProdID2PosAdIDBean.class));
            }
        }, (VolleyError volleyError) -> callback.onFailure(null));
    }

    public void loadHighEcpmConfig(final ResultCallback3<HighEcpmPositionConfigBean> callback) {
        this.api.requestOperationConfig((JSONObject jSONObject) -> parseHighEcpmConfig(callback, jSONObject), (VolleyError volleyError) -> callback.onFailure(volleyError.getMessage()));
    }

    /**
     * A config the server marks with usePreStg is replaced by the position's disk-cached config
     * when one exists. Otherwise the server config, possibly null, is dispatched, and a null leads
     * dispatchConfig to report onError(-1). markPositionBlocked runs on every success, including a
     * null config.
     */
    private void applyConfig(Settings2 adSettings, PositionConfigBean config) {
        PositionConfigBean loadedConfig = null;
        PositionConfigCache.markPositionBlocked(adSettings.getName());
        if (config != null) {
            config.setLocalCacheConfig(false);
            if (config.isUsePreStg()) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adSettings.getName());
                loadedConfig = PositionConfigCache.loadPositionConfig(adSettings.getName());
                if (loadedConfig != null) {
                    if (AppBootstrap.isDebug()) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}) + JSON.toJSONString(loadedConfig));
                    }
                    loadedConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        // The wrapper caches the dispatched config before forwarding it to the position's rule.
        // onError only forwards.
        dispatchConfig(adSettings, new AdCallback7() {
            @Override
            public void onSuccess(PositionConfigBean config) {
                if (config != null) {
                    if (PositionConfigManager.isBidAllowed(PositionConfigManager.this, adSettings, config)) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adSettings.getName() + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        PositionConfigCache.savePositionConfigToDisk(adSettings.getName(), config);
                    } else {
                        PositionConfigCache.putMemoryConfig(adSettings.getName(), config);
                    }
                }
                if (adSettings.getRule() != null) {
                    adSettings.getRule().onSuccess(config);
                }
            }

            @Override
            public void onError(int i, String msg) {
                if (adSettings.getRule() != null) {
                    adSettings.getRule().onError(i, msg);
                }
            }
        }, loadedConfig != null ? loadedConfig : config);
    }

    /**
     * A static bridge taking the manager explicitly, called from the anonymous callback in
     * applyConfig.
     */
    public static boolean isBidAllowed(PositionConfigManager manager, unnamed.Settings2 adSettings, PositionConfigBean config) {
        return manager.shouldAllowRequest(adSettings, config);
    }

    // Only a config fetched fresh (no preset strategy, no preset cache, and bid strategy backed by weights) may be stored on disk.
    private boolean shouldAllowRequest(Settings2 adSettings, PositionConfigBean config) {
        boolean hasBidStrategy = config.isBidStrategy();
        // A null weight list and an empty one both count as having no weights.
        boolean hasWeights = adSettings.getWeights() != null && adSettings.getWeights().size() != 0;
        boolean usePreStg = config.isUsePreStg();
        boolean usePresetCache = config.isUsePresetCache();
        // For example, a bid-strategy config with no weights gives false here and blocks the disk
        // write; a non-bid config passes this check whatever the weights.
        boolean noWeightConflict = !hasBidStrategy || hasWeights;
        boolean noPreStgRequest = !usePreStg;
        boolean noPresetCacheRequest = !usePresetCache;
        boolean isAllowed = noWeightConflict && noPreStgRequest && noPresetCacheRequest;
        // Logging happens only on rejection, and a usePreStg reason is logged in preference to a
        // weight conflict. A rejection caused only by usePresetCache logs nothing.
        if (LogUtil.isLogEnabled() && !isAllowed) {
            if (usePreStg) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + adSettings.getName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (!noWeightConflict) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + adSettings.getName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        return isAllowed;
    }


    /**
     * A NoConnectionError skips every fallback, and so does a position with weights, which only
     * logs a warning. Otherwise the disk cache is tried first, then AdPositionManager's result for
     * index 0.
     */
    private void onLoadError(Settings2 adSettings, VolleyError volleyError) {
        PositionConfigBean positionConfigBean = null;
        if (!(volleyError instanceof NoConnectionError)) {
            if (!adSettings.hasWeights()) {
                positionConfigBean = PositionConfigCache.loadPositionConfig(adSettings.getName());
                if (positionConfigBean != null) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + volleyError.getClass().getSimpleName());
                    positionConfigBean = AdPositionManager.getInstance().fetchResult(adSettings.getName(), 0).getConfig();
                    if (positionConfigBean == null) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adSettings.getName() + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            } else {
                LogUtil.warn(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + volleyError);
            }
        }
        // The code and message are built even when a fallback config exists, because they become
        // that config's local-strategy reason, formatted as code, separator, message.
        Pair<Integer, String> errorInfo = buildErrorInfo(volleyError);
        if (positionConfigBean != null) {
            positionConfigBean.setLocalCacheConfig(true);
            positionConfigBean.setUseLocalStgReason(errorInfo.first
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + errorInfo.second);
            // The fallback goes straight to the rule, bypassing the wrapper from applyConfig, so
            // it is never written to disk. It is kept in memory after the dispatch.
            dispatchConfig(adSettings, adSettings.getRule(), positionConfigBean);
            PositionConfigCache.putMemoryConfig(adSettings.getName(), positionConfigBean);
        } else if (adSettings.getRule() != null) {
            adSettings.getRule().onError(errorInfo.first, errorInfo.second);
        }
    }

    /**
     * An algorithm-strategy config starts SyncState syncing even when there is no callback. A null
     * callback ends processing after that.
     */
    private void dispatchConfig(Settings2 adSettings, AdCallback7 callback, PositionConfigBean positionConfigBean) {

        if (positionConfigBean != null && positionConfigBean.isAlgStrategy()) {
            SyncState.getInstance().startSync();
        }
        if (callback == null) {
            return;
        }
        if (positionConfigBean != null && !positionConfigBean.isEmpty()) {
            // The default position id fills a missing ip before the items are filled, so every
            // item inherits it.
            if (TextUtils.isEmpty(positionConfigBean.getIp())) {
                positionConfigBean.setIp(AdConfigManager2.getInstance().getDefaultPosId());
            }
            fillItems(adSettings.getDescription(), adSettings.getName(), positionConfigBean, positionConfigBean.getAdConfig());
            fillItems(adSettings.getDescription(), adSettings.getName(), positionConfigBean, positionConfigBean.getBidConfigs());
            callback.onSuccess(positionConfigBean);
            return;
        }
        // Both a null config and an empty one end up here with code -1.
        callback.onError(-1,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each VolleyError type maps to a code, with the first matching instanceof deciding.
     * YGServerError uses the server's own code, ParseError -500 with its stack trace appended,
     * TimeoutError 500, NoConnectionError -500, and any other error -1. For example, a
     * TimeoutError yields (500, a fixed message) and ignores the detail string.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError volleyError) {
        String message;
        int code;
        String detail = volleyError.getClass().getSimpleName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage();
        if (volleyError instanceof YGServerError) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + detail;
            code = ((YGServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StackTraceElement[] stackTrace = volleyError.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(stackTraceElement.toString());
            }
            message = detail + sb.toString();
            code = -500;
        } else if (volleyError instanceof TimeoutError) {
            code = 500;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (volleyError instanceof NoConnectionError) {
            code = -500;
            message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            code = -1;
            message = detail;
        }
        return new Pair<>(code, message);
    }

    /**
     * Items are changed in place, each receiving the parent config's identifiers, strategy fields,
     * limits and cache flags. The position argument becomes the product id, positionName becomes
     * the position id, and showLimit becomes maxShowCount. A null list is a no-op.
     */
    private void fillItems(String position, String positionName, PositionConfigBean positionConfigBean, ArrayList<PositionConfigBean.PositionConfigItem> list) {
        if (list == null) {
            return;
        }
        Iterator<PositionConfigBean.PositionConfigItem> it = list.iterator();
        while (it.hasNext()) {
            PositionConfigBean.PositionConfigItem next = it.next();
            next.setVAdPosId(positionConfigBean.getVAdPosId());
            next.setVadPosName(positionConfigBean.getVadPosName());
            next.setAdProductID(position);
            next.setAdPositionID(positionName);
            next.setStgId(positionConfigBean.getStgId());
            next.setStgName(positionConfigBean.getStgName());
            next.setCrowdId(positionConfigBean.getCrowdId());
            next.setModuleId(positionConfigBean.getModuleId());
            next.setModuleName(positionConfigBean.getModuleName());
            next.setCpAdPosId(positionConfigBean.getCpAdPosId());
            next.setAdPosName(positionConfigBean.getAdPosName());
            next.setAdPositionType(positionConfigBean.getAdPositionType());
            next.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            next.setMaxShowCount(positionConfigBean.getShowLimit());
            next.setEcpmLimit(positionConfigBean.getEcpmLimit());
            next.setMuted(positionConfigBean.getMuted());
            next.setIp(positionConfigBean.getIp());
            next.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
            next.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
            next.setBidStrategyType(positionConfigBean.getBidStrategyType());
            next.setUsePresetCache(positionConfigBean.isUsePresetCache());
            next.setUseLocalStgReason(positionConfigBean.getUseLocalStgReason());
        }
    }

    /**
     * A parse result of null is still passed to onSuccess, since this path has no parse-failure
     * branch. Each of the four pool lists is filled before the callback runs.
     */
    private void parseHighEcpmConfig(ResultCallback3<HighEcpmPositionConfigBean> callback, JSONObject jSONObject) {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(jSONObject.toString(), HighEcpmPositionConfigBean.class);
        if (highEcpmPositionConfigBean != null) {
            fillPoolConfigs(highEcpmPositionConfigBean.poolConfigs);
            fillPoolConfigs(highEcpmPositionConfigBean.errorPoolConfigs);
            fillPoolConfigs(highEcpmPositionConfigBean.bottomAdPoolConfigs);
            fillPoolConfigs(highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(highEcpmPositionConfigBean);
    }

    /**
     * The pool id and name are copied into the position-id and name fields before fillItems runs,
     * so each item inherits them. Items get a null product id and the pool id as their position
     * id.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> bids) {
        if (bids != null) {
            Iterator<? extends PositionConfigBean> it = bids.iterator();
            while (it.hasNext()) {
                PositionConfigBean next = it.next();
                next.setCpAdPosId(next.getAdPoolId());
                next.setVAdPosId(next.getAdPoolId());
                next.setAdPosName(next.getAdPoolName());
                fillItems(null, next.getAdPoolId(), next, next.getAdConfig());
                fillItems(null, next.getAdPoolId(), next, next.getBidConfigs());
            }
        }
    }
}
