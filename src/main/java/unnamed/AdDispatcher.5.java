package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告位加载控制：发起广告请求、分发加载结果，并提供状态标志查询。
 */
public class AdDispatcher {
    // ==================== 常量 ====================

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int RETRY_LIMIT = 2;

    private static final int FLAG_BIT_4 = 0b100;

    private static final int FLAG_BIT_256 = 0b100000000;
    // ==================== 核心字段 ====================

    private final AdLoadController2 reporter;
    /**
     * 广告加载配置，随请求一起传给加载流程
     */
    private AdSlot2 config;

    private ViewState adMetrics=null;
    /**
     * 广告获取结果回调
     */
    private CompositeAdListener listener;

    private Context context;
    /**
     * 日志标签
     */
    private String logTag;
    /**
     * 广告位 ID
     */
    private final String adPosId;

    private String vAdPosId;

    private ItemRecord adStrategy;

    private final Map<String, RequestSettings> loaderCache = new ConcurrentHashMap<>();

    /**
     * 本页面接入的最后一个 Loader
     */
    private AdLoader currentLoader = null;
    /**
     * 按标志位懒创建的广告回调
     */
    private AdCallback adCallback;

    public String adKey;
    /**
     * 状态标志位
     */
    private int flags = 0;

    private boolean loading;

    private long lastRequestTime;
    /**
     * 调试模式下的提示是否已处理过
     */
    private boolean errorToastShown;
    /**
     * 计算请求耗时的起点（uptime）
     */
    private long deadline;
    /**
     * 调试日志缓冲
     */
    private StringBuilder logBuffer;

    private int loadCount;

    /**
     * 当前请求的瀑布流
     */
    private AdWaterfall adChain;
    /**
     * 服务器返回结果
     */
    private BottomAdItemHolder adResponse;

    // ==================== showAd ====================

    /**
     * 展示广告：把当前瀑布流交给 Loader，并同步 Loader 的广告信息。
     */
    private void showAd(PositionConfigBean adConfig) {
        long val = System.currentTimeMillis();

        if (currentLoader != null && adChain != null) {
            currentLoader.setAdWaterfall(adChain);
            if (currentLoader.getAdInfo() != null) {
                currentLoader.setInfoValue(currentLoader.getAdInfo().getInfoValue());
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain);
        }
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== dispatchOnWorker ====================

    /**
     * 把加载错误的处理切到主线程执行。
     */
    private void dispatchOnWorker(LevelLabel reason) {
        long val = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> reportLoadError(reason));
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== startAdRequest ====================

    /**
     * 发起具体的广告位加载请求：
     * 1. 没有广告配置且不是竞价策略时直接返回
     * 2. 销毁之前的瀑布流，避免请求并发
     * 3. 组装请求参数并执行广告加载
     *
     * @param reqPkgName 请求的广告位 ID
     */
    private void startAdRequest(String reqPkgName, PositionConfigBean positionConfig) {
        long val = System.currentTimeMillis();
        if (positionConfig.getAdConfig() == null && !positionConfig.isBidStrategy()) {
            long cost = System.currentTimeMillis() - val;
            if (cost > 1712480025224L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adChain != null) {
            if (AppBootstrap.isDebug()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isShown() && !errorToastShown) {
                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 弹出 Debug Toast 提醒
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 取消之前所有任务，防止请求任务并发
            errorToastShown = false;
            adChain.destroy();
        }
        long timeout = SystemClock.uptimeMillis() - deadline;
        boolean isStartNew = isLoadedFlagSet() || isListenerFlagSet() || isReadyForLoad() || isErrorFlagSet() || isBit1024Set();
        // 把本次加载所需的参数收拢到请求上下文中
        AdLoadDispatcher.AdRequestContext request = new AdLoadDispatcher.AdRequestContext();
        request.positionId = reqPkgName;
        request.positionTag = adPosId;
        request.bidMode = isStartNew;
        request.context = context;
        request.requestParams = this;
        request.positionConfig = positionConfig;
        request.listener = config;
        request.timeoutMillis = timeout;
        this.adChain = AdLoadDispatcher.loadPositionAds(request);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== initAdAsync ====================

    /**
     * 在主线程上报加载结果。
     */
    private void initAdAsync() {
        long val = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> reportLoadResult());
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== 公开查询 API ====================

    public static Context getContext(AdDispatcher controller) {
        long val = System.currentTimeMillis();
        Context context = controller.context;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static String getPositionKey(AdDispatcher controller) {
        long val = System.currentTimeMillis();
        String id = controller.adPosId;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    // ==================== requestAdWithSource utils ====================

    /**
     * 以给定的广告位配置和 Loader 发起加载。
     */
    public static void attachAdLoader(AdDispatcher controller, PositionConfigBean adSource, AdLoader inter, String placementId) {
        long val = System.currentTimeMillis();
        controller.requestAdWithSource(adSource, inter, placementId);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理服务器返回结果：成功时转发广告位配置，失败时转发错误信息；
     * 没有结果时通知监听加载失败。
     */
    private void handleAdResponse() {
        long val = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adResponse == null || adResponse.getItem() == null) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String deviceId = EventReporter5.getDeviceToken();
            RequestSettings con = getOrCreateEntry(deviceId);
            con.setTimestamp(SystemClock.uptimeMillis());
            if (adResponse.getItem().isSuccess()) {
                new LogForwarder(this, deviceId).onPositionConfig(adResponse.getItem());
            } else {
                new LogForwarder(this, deviceId).onLog(-1, adResponse.getItem().errorMsg);
            }
        }
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断 flags 是否包含给定的全部标志位
     */
    private boolean hasFlagBits(int code) {
        long val = System.currentTimeMillis();
        boolean hit = (flags & code) == code;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hit;
    }

    /**
     * 标志位 4 是否已置位
     */
    public boolean isFlagBit4Set() {
        long val = System.currentTimeMillis();
        boolean res = hasFlagBits(FLAG_BIT_4);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 以字符串形式返回加载次数
     */
    public String getLoadCount() {
        long val = System.currentTimeMillis();
        String value = String.valueOf(loadCount);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 获取给定 key 对应缓存条目的标签
     */
    public String getLoaderValue(String loader) {
        long val = System.currentTimeMillis();
        String res = getOrCreateEntry(loader).getLabel();
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public ViewState getAdMetrics() {
        long val = System.currentTimeMillis();
        ViewState adSource = this.adMetrics;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * 标志位 2048 是否已置位
     */
    public boolean isFlagBit2048Set() {
        long val = System.currentTimeMillis();
        boolean res = hasFlagBits(2048);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 追加调试日志（仅调试模式下记录）：
     * 1. 拼接参数并存入日志
     *
     * @param param 日志内容
     * @return 累积的日志字符串
     */
    public String appendLog(String param) {
        long val = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - val;
            if (cost > 1712480025224L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        logBuffer.append(param);
        logBuffer.append("\n");
        String result = logBuffer.toString();
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 1 是否已置位
     */
    public boolean isFlagBit1Set() {
        long val = System.currentTimeMillis();
        boolean res = hasFlagBits(1);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 按标志位懒创建并返回广告回调
     */
    public AdCallback getAdProvider() {
        long val = System.currentTimeMillis();
        if (adCallback != null) {
            long cost = System.currentTimeMillis() - val;
            if (cost > 1712480025225L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adCallback;
        }
        if (isErrorFlagSet()) {
            this.adCallback = AdLoaderCache3.createAdSpec(adKey);
        } else {
            if (isBit1024Set()) {
                this.adCallback = AdLoaderCache3.createTask(adKey);
            } else {
                this.adCallback = AdLoaderCache3.createFlaggedPlan(adKey);
            }
        }
        AdCallback cb = adCallback;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }

}
