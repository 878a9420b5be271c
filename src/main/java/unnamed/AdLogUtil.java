/*
 * Writes ad-flow diagnostic messages through LogUtil.info and LogUtil.error, and every public
 * static method returns at once unless AppBootstrap.isDebug() is true. Each method builds its text
 * from its arguments plus strings from StringDecoder.decode, and some also read shared state on
 * demand: PositionConfigCache, AdVersionRegistry, PrivacyManager, and AppBootstrap's config, data
 * store and device identifiers. The only state the class keeps is reportedKeys, which logUniqueAd
 * creates lazily and uses so that each display title is printed once. logAdDetails also schedules
 * two follow-up checks on the main thread through HandlerUtils. Every exit path, including the
 * posted lambdas, measures its own elapsed milliseconds and prints to standard output only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告日志输出工具类。
 *
 * 在广告流程中统一输出日志，包括广告位信息、配置状态、加载结果等节点日志。
 * 仅在 AppBootstrap.isDebug() 为 true 时输出。
 */
public class AdLogUtil {

    /**
     * 用于标记是否已经打印过该 key 的日志，防止重复输出。
     */
    public static HashSet<String> reportedKeys;

    /**
     * 封装统一前缀的日志打印。
     *
     * @param msg  日志内容
     */
    public static void logMessage(String msg) {
        // The start time is taken before the debug gate so that the early-return path and the
        // logging path both run the same elapsed-time check.
        long startTime = System.currentTimeMillis();
        // In non-debug builds only the timing check runs, so msg is never read or concatenated and
        // nothing reaches LogUtil.
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            // The duration is compared against a fixed millisecond constant, and any output goes
            // to System.out rather than LogUtil, so it does not depend on the debug gate above.
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // msg is wrapped between two decoded fragments and logged at info level. A null msg still
        // logs, because Java string concatenation turns null into "null".
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 输出一条固定内容的日志。
     */
    public static void logInitState() {
        // Takes no arguments, and in debug mode it logs one fixed decoded message at info level.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 打印广告位与加载器的信息。
     *
     * @param slotId    广告位 ID
     * @param adLoader  加载器实例
     */
    public static void logLoaderInfo(String slotId, AdLoader adLoader) {
        // The slot id is always part of the message, while the loader's source title is optional,
        // so a null loader still produces a log line.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both checks are needed before getTitle() is called. getSource() is called twice here and
        // once more below, so it is expected to return the same object each time.
        if (adLoader != null && adLoader.getSource() != null) {
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle();
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据标志与隐私状态输出普通日志或错误日志。
     *
     * @param isReset  为 true 时总是输出普通日志
     */
    public static void logFlagState(boolean isReset) {
        // Chooses the log level from two conditions and logs a fixed decoded message at that
        // level.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Short-circuit evaluation means PrivacyManager.getInstance() is only consulted when
        // isReset is false. For example, isReset=false with privacy not rejected takes the error
        // branch, and either condition being true gives info.
        if (isReset || PrivacyManager.getInstance().isPrivacyRejected()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Both the tag and the message on this error path differ from the info path's decoded
            // strings.
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 打印广告实例信息。
     *
     * @param adInfo    广告实体
     * @param tagExtra  附加标识
     */
    public static void logRequestInfo(AdInfo5 adInfo, String tagExtra) {
        // Can emit zero, one or two info lines, because the tag line and the ad line below are
        // independent of each other.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so the tag line is skipped for
        // either.
        if (!TextUtils.isEmpty(tagExtra)) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tagExtra);
        }

        // The four fields are read directly from AdInfo5. For a null adInfo only the tag line, if
        // any, is printed.
        if (adInfo != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.adType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.adId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.adSource
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.title);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 打印错误码与信息，部分错误码附加说明。
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    public static void logResultCode(int errorCode, String message) {
        // Appends an extra explanation for two specific error codes and logs every code, known or
        // not, on one info line.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // extra starts empty, so any code other than the two below adds nothing after the message.
        String extra = "";
        switch (errorCode) {
            // For 183002 the explanation has a middle part that depends on the global config: net
            // mode 1 picks one decoded fragment and any other mode picks the other.
            case 183002:
                extra = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (AppBootstrap.getConfig().getNetMode() == 1
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // 183004 gets a single fixed decoded explanation that does not depend on config.
            case 183004:
                extra = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }

        // For example, errorCode=183004 and message="timeout" log prefix + "183004" + fragment +
        // "timeout" + the 183004 explanation, and an unknown code such as 1 logs the same shape
        // with nothing appended.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + extra);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告位配置信息输出。
     *
     * @param adId 广告位 ID
     * @param msg  补充描述
     */
    public static void logPositionInfo(String adId, String msg) {
        // Builds one info line from the position id, the cached strategy id, the caller's text and
        // an optional hint chosen by matching msg.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String content = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The strategy id comes from PositionConfigCache for this adId. When nothing is cached the
        // id segment is omitted and the rest of the line is still built.
        PositionConfigBean positionConfigBean =
                PositionConfigCache.getPositionConfig(adId);
        if (positionConfigBean != null) {
            content += StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getStgId();
        }

        content += StringDecoder.decode(new byte[]{}, new byte[]{})
                + msg;
        // msg must be non-null, because contains() is called on it directly. The branches are
        // tested in order and at most one hint is appended, so a msg that matches probes in two
        // branches gets only the earlier branch's hint.
        if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            content += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Any one of these three probes selects the same hint.
            content += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Either of these two probes selects the third hint.
            content += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The last probe adds the fourth hint. A msg matching none of the probes gets no hint
            // at all.
            content += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告事件统一输出日志。
     *
     * @param msg 日志内容描述
     */
    public static void logEvent(String msg) {
        // Works like logMessage, with msg wrapped between two fragments at info level, but uses
        // its own decoded tag and wrappers.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 打印对象的标题信息，同一标题只打印一次。
     *
     * @param baseMessenger 待打印的对象
     */
    public static void logUniqueAd(BaseMessenger baseMessenger) {
        // Deduplicates by display title, so a second messenger with the same title is silently
        // skipped even if its other fields differ.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The set is created on the first debug-mode call, so it stays null while debug is off.
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        // The null check comes after the set is created, so a null messenger still initialises
        // reportedKeys but logs nothing.
        if (baseMessenger == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // getDisplayTitle() is called four times in this method and is expected to return the same
        // value each time. A null title is tracked like any other key, since HashSet accepts null.
        if (reportedKeys.contains(baseMessenger.getDisplayTitle())) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The title is recorded before logging, so the next call with the same title returns at
        // the contains check above.
        reportedKeys.add(baseMessenger.getDisplayTitle());

        // The registry's target name is preferred. The messenger's own subtitle is used only when
        // AdVersionRegistry has no entry for this title.
        AdVersionRegistry.AdVersionInfo adSourceInfo = AdVersionRegistry.getAdInfo(baseMessenger.getDisplayTitle());
        String sourceName = adSourceInfo != null ? adSourceInfo.getTargetName() : baseMessenger.getSubtitle();

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + baseMessenger.getDisplayTitle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 按是否就绪输出普通日志或错误日志。
     *
     * @param key    标识 Key
     * @param ready  是否就绪
     */
    public static void logConditional(String key, boolean ready) {
        // The same key is wrapped in both branches, and only the level, tag and wrapper fragments
        // change with ready.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (ready) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 配置加载成功或失败日志输出。
     *
     * @param success 是否成功
     */
    public static void logConfigState(boolean success) {
        // Only the success path reads AppBootstrap.getDataStore().getVersion(), so a failure never
        // touches the data store.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (success) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getDataStore().getVersion());
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告类型信息日志打印。
     *
     * @param adType     广告类型标识
     * @param appId      应用 ID
     * @param isPrimary  为 true 时输出错误日志
     * @param isBackup   为 true 且 isPrimary 为 false 时输出普通日志
     */
    public static void logAdType(int adType, String appId, boolean isPrimary, boolean isBackup) {
        // Logs the numeric type together with a readable type name, then picks the level from the
        // two flags.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Starts empty so that an unrecognised type, for example 8, is logged as the bare number
        // with no name appended.
        String adTypeName = "";
        // Six codes are recognised: 5, 6, 7, 10, 10029 and 10030. Each maps to its own decoded
        // name.
        if (5 == adType) {
            adTypeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == adType) {
            adTypeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == adType) {
            adTypeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == adType) {
            adTypeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == adType) {
            adTypeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == adType) {
            adTypeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // isPrimary takes precedence. For example, (true, true) logs an error, (false, true) logs
        // info, and (false, false) logs an error with different fragments from the first branch.
        if (isPrimary) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + adTypeName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isBackup) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + adTypeName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + adTypeName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告配置信息输出日志，并延时检查两项状态。
     *
     * @param adConfig 当前应用的广告配置模型
     */
    public static void logAdDetails(AppConfig2 adConfig) {
        // Prints a block describing the current ad configuration and device identity, then
        // schedules two delayed checks.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A null config returns before anything is logged, so neither delayed check is scheduled.
        if (adConfig == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The net-mode part and the test-flag part are each chosen by a ternary, giving four
        // possible texts.
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (adConfig.getNetMode() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                + (adConfig.isTestEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only net mode 1 with testing disabled counts as the info case. For example, net mode 1
        // with testing enabled, or net mode 2 with testing disabled, takes the error branch with
        // an extra suffix.
        if (adConfig.getNetMode() == 1 && !adConfig.isTestEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The device info string is compared with a decoded constant, and the trailing fragment is
        // added only when the two differ.
        String simulateDeviceInfo = AppBootstrap.getDeviceInfoString();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getProductId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + simulateDeviceInfo + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simulateDeviceInfo) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Reports the silent flag as one of two decoded fragments.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (adConfig.isSilent() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));

        // The same identifier is read from two sources and compared. androidId1 must be non-null
        // because equals() is called on it, and a mismatch logs both values at error level.
        String androidId1 = AppBootstrap.getDeviceIdentifier(AppBootstrap.getAppContext());
        String androidId2 = DeviceInfoHelper.getAndroidId(AppBootstrap.getAppContext());
        if (!androidId1.equals(androidId2)) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId2
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId1);
        }

        // After 5000 ms on the main thread, logs an error only if SecurityGuard reports type 0 as
        // disabled. The debug gate is not re-checked when the lambda runs.
        HandlerUtils.postMainDelayed(() -> {
            long startTime1 = System.currentTimeMillis();
            // Only the failing case is logged, so silence here means the check passed.
            if (!SecurityGuard.isTypeEnabled(0)) {
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1712480025260L)
                System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }, 5000);

        // After 60 seconds, logs an error only if PreLoadManager reports that no preload was
        // requested. This lambda is independent of the 5 s check and of adConfig.
        HandlerUtils.postMainDelayed(() -> {
            long startTime1 = System.currentTimeMillis();
            // As with the earlier check, only the negative outcome produces a log line.
            if (!PreLoadManager.obtainInstance().isPreloadRequested()) {
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1712480025260L)
                System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }, 60 * 1000);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 带 AdError2 实例信息的 tag 日志输出。
     *
     * @param tag   日志标签
     * @param adError AdError2 实例
     */
    public static void logAdWithInfo(String tag, LevelLabel adError) {
        // The tag is always wrapped into the message, while the level and label are appended only
        // for a non-null LevelLabel, so a null argument still produces one info line.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025260L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (adError != null) {
            // Level and label are joined by a decoded fragment in that order, after their own
            // leading fragment.
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getLabel();
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025260L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
