/*
 * Extends AdLoader with the shared work of one ad loader: reading an SDK ad object's fields by
 * reflection for logging and reporting, turning a price string into an eCPM and a status text,
 * building an extra map and request parameters, and routing errors to the listener. The private
 * ecpm field is the state these share. parseEcpm writes it, storing -1 for an empty price and -2
 * for an unparsable one, and getEcpmStatus reads it back, so the status reflects a price only
 * after parseEcpm has run. isFinished, true for load mode 5, feeds both the status text and the
 * bid parameters. Subclasses return their SDK object from getAdObject, and the default null leaves
 * reportAdInfo with nothing but nulls to report.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 抽象广告加载器基类，继承自 AdLoader，为聚合广告任务提供通用的日志、工具方法和错误处理。
 * 子类可重写 getAdObject() 以返回具体广告 SDK 的广告对象。
 */
public abstract class AbstractAdLoader2 extends AdLoader {

    // ==================== 常量 ====================
    /** 价格字符串为空 */
    private static final double ECPM_NONE = -1.0;
    /** 尚未解析 */
    private static final double ECPM_UNSET = Double.MIN_VALUE;
    /** 价格解析失败 */
    private static final double ECPM_PARSE_FAILED = -2.0;

    // ==================== 成员变量 ====================
    /** 广告 eCPM（每千次展示收益），<0 表示无效值 */
    private double ecpm = ECPM_UNSET;

    // ==================== 构造函数 ====================
    public AbstractAdLoader2(Context context,
                            BaseMessenger messenger,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener5 listener,
                            ViewState viewState,
                            String requestId) {
        // Passes every argument unchanged to AdLoader; the only state this class adds is ecpm,
        // which starts at the unset sentinel Double.MIN_VALUE, the smallest positive double.
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    // ==================== 日志方法 ====================

    /**
     * 提取并输出广告 SDK 内部对象的关键字段信息，用于调试。
     */
    @Override
    public void reportAdInfo() {
        // 记录执行耗时的辅助变量（仅用于方法级别性能监控，不影响业务）
        long start = System.currentTimeMillis();

        // Each value stays null unless the ad object exists and its field holds a String.
        String name = null;
        String slotId = null;
        String creativeId = null;
        String price = null;
        String extra = null;
        Object adObj = null;

        // A Throwable from a subclass's getAdObject is logged and treated like a null object, so
        // that failure does not abort the report.
        try {
            adObj = getAdObject();
        } catch (Throwable t) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When the object is null, the reflection and the log line are skipped, but the
        // AdInfoReporter setters below still run, with all five values null.
        if (null != adObj) {
            // Six fields are read from the same wrapper; the first five become the reported
            // strings, while the sixth is only logged, whatever its type.
            ReflectUtils reflectUtils = ReflectUtils.reflect(adObj);
            // 反射尝试获取各家 SDK 可能的字段（具体 SDK 会有差异）
            Object nameObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object slotIdObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object creativeIdObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object priceObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object extraObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object lastFieldObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            // A field holding a non-String value, such as a numeric price, is dropped rather than
            // converted, which leaves that slot null.
            if (nameObj instanceof String) {
                name = (String) nameObj;
            }
            if (slotIdObj instanceof String) {
                slotId = (String) slotIdObj;
            }
            if (creativeIdObj instanceof String) {
                creativeId = (String) creativeIdObj;
            }
            if (priceObj instanceof String) {
                price = (String) priceObj;
            }
            if (extraObj instanceof String) {
                extra = (String) extraObj;
            }

            // Each value is joined to a label string from StringDecoder; null values print as
            // "null" through string concatenation.
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + creativeId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + price +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + extra +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + lastFieldObj);
        }

        // ---------------- 将读取到的字段交给 AdInfoReporter ----------------
        AdInfoReporter.setCreativeId(creativeId);
        AdInfoReporter.setExtra(extra);
        AdInfoReporter.setPrice(price);
        AdInfoReporter.setSlotId(slotId);
        AdInfoReporter.setName(name);

        // 记录最终耗时（如超出一定阈值可打印）
        long end = System.currentTimeMillis();
        // The elapsed time is only printed past the threshold below; it has no effect on the
        // values reported.
        long cost = end - start;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== ECPM 相关 ====================

    public final String getEcpmStatus() {
        long begin = System.currentTimeMillis();
        // Reads the field once so that every comparison below tests the same value; the
        // comparisons are exact, which works because the sentinels are stored as constants.
        double ecpm = this.ecpm;
        String ecpmStatusText;
        // A price string of "-100" parses to exactly -1.0, so it also lands in this branch and is
        // reported like an empty price.
        if (ecpm == ECPM_NONE) {
            ecpmStatusText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ecpm == ECPM_UNSET) {
            if (isFinished()) {
                ecpmStatusText = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                ecpmStatusText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Every other value shares one text, including the parse-failed -2 and any parsed
            // price.
            ecpmStatusText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long end = System.currentTimeMillis();
        long cost = end - begin;
        if (cost > 1712480024874L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmStatusText;
    }

    /**
     * Builds the map for the given loader, not for this one: its eCPM in cents under one key, and
     * a type code chosen from its source's title under another. A null loader yields an empty map.
     */
    public HashMap<String, Object> buildAdTypeMap(AdLoader adLoader) {
        long beginTime = System.currentTimeMillis();
        HashMap<String, Object> ext = new HashMap<>();
        if (adLoader != null) {
            // ecpm * 100 => 分
            Integer ecpmCent = (int) (adLoader.getEcpm() * 100);
            // The int cast truncates toward zero: an eCPM of 12.345 gives 1234.5 and then 1234,
            // and the sentinel -2 gives -200.
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmCent);
            // 通过 messenger.getTitle() 匹配不同广告类型
            String title = adLoader.getSource().getTitle();
            // The title is compared against six names in order, giving codes 1, 2, 3, 4, 5 and 9.
            // Because equals is called on the name, a null title matches none of them and falls
            // through to code 10.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(title)) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(title)) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(title)) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(title)) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(title)) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(title)) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ext;
    }

    /**
     * 解析 ECPM 数值。
     * @return 解析后的浮点值（除以 100），为空返回 -1，解析失败返回 -2
     */
    public final double parseEcpm(@Nullable String priceStr) {
        long start = System.currentTimeMillis();
        // Null and empty both count as no price. A blank string such as "  " is not empty, so it
        // reaches Double.parseDouble and comes out as the parse-failed -2.
        if (priceStr == null || priceStr.isEmpty()) {
            // The field is written before returning, so a later getEcpmStatus sees the same value
            // this method returns.
            ecpm = ECPM_NONE;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712480024874L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ECPM_NONE;
        }
        try {
            double parsed = Double.parseDouble(priceStr);
            // The parsed number is divided by 100: "1250" parses to 1250.0 and stores 12.5.
            ecpm = parsed / 100;
        } catch (Exception e) {
            // Any parse failure, such as "abc", stores -2 instead of throwing, so callers must
            // check for the negative sentinels.
            ecpm = ECPM_PARSE_FAILED;
        }
        // Read back from the field, so the result is whichever of the parsed value or -2 was
        // stored above.
        double result = ecpm;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712480024874L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // ==================== 广告请求参数相关 ====================

    public RequestParameters.Builder buildRequestParameters() {
        long start = System.currentTimeMillis();
        // The builder starts empty and gets custom extras only when the store returns a map; a
        // null map gives back a bare builder.
        RequestParameters.Builder builder = new RequestParameters.Builder();

        // 从全局 BidRecordStore 中获取上报参数
        ArrayMap<String, String> custExtMap = BidRecordStore.getInstance().buildReportMap(getAdType(), isFinished());
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFinished() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((custExtMap != null) ? custExtMap.toString() :  ""));

        // Four fixed keys are copied from the store's map into the builder. A key the map lacks
        // gives null from ArrayMap.get, and that null is still passed to addCustExt.
        if (custExtMap != null) {
            String firstExt = custExtMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), firstExt);
            String secondExt = custExtMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), secondExt);
            String thirdExt = custExtMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdExt);
            String fourthExt = custExtMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthExt);

            // The whole map is reported as its toString text, not only the four copied entries.
            AdInfoReporter.reportParams(custExtMap.toString());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    // ==================== 工具方法 ====================

    /** 广告位按竞价方式加载（加载方式 5） */
    public final boolean isFinished() {
        long start = System.currentTimeMillis();
        // Recomputed from getLoadMode on every call, so the answer follows the loader's current
        // mode; getEcpmStatus and buildRequestParameters both depend on it.
        boolean result = (getLoadMode() == 5);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712480024874L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** 打印对象字段，便于调试 */
    public String dumpFields(Object obj) {
        long start = System.currentTimeMillis();
        // A null obj throws NullPointerException here, before anything is built.
        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String newLine = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(clazz.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newLine);

        // getDeclaredFields lists only the fields the runtime class declares itself, static ones
        // included; inherited fields are not dumped.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stays null when the read throws IllegalAccessException, so such a field prints as
            // "null" instead of stopping the dump.
            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
            }
            sb.append(value);
            sb.append(newLine);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb.toString();
    }

    /** 信息流广告交给渲染器后记下已展示 */
    public void markShown() {
        // Sets the inherited displayed flag; nothing in this class clears it.
        displayed = true;
    }

    // ==================== 错误通知 ====================

    /** 将错误信息通过监听器回调，供上层感知 */
    public void notifyError(int errCode, String message) {
        long start = System.currentTimeMillis();
        // With no listener, the error is dropped without any other effect.
        if (adListener != null) {
            // A LoaderListener receives both the code and the message, wrapped in a LevelLabel.
            // Any other listener gets only the message through onAdFailed, so the code is lost.
            if (adListener instanceof LoaderListener) {
                ((LoaderListener) adListener).onError(new LevelLabel(errCode, message));
            } else {
                adListener.onAdFailed(message);
            }

        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== 可重写方法 ====================

    /**
     * 判断该广告加载器是否可用。
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No condition is checked, so every loader of this class reports itself enabled unless a
        // subclass overrides this method.
        return true;
    }

    /**
     * 返回广告 SDK 对应的广告对象，供反射读取字段使用；默认返回 null。
     */
    @Override
    public Object getAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712480024875L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default null makes reportAdInfo skip reflection and report five nulls; anything an
        // override throws here is caught by reportAdInfo.
        return null;
    }
}
