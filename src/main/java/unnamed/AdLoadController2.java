/*
 * Tracks one ad position's load attempt in a single mutable ResponseRecord and sends it through
 * EventReporter5 at three points: reportDeviceInfo when startWithKey creates a new url id,
 * reportRecord when performLoad dispatches, and reportSession when applyAndReport closes a result.
 * Two atomic flags, loading and running, gate the main path. markRequest calls prepareLoad, which
 * calls dispatchLoad and then performLoad. onLoadResult or handleFailure then fill in the outcome,
 * and handleResult clears both flags before the final report. The config setters and reset write
 * into the same record, and resolveResultCode and computeResultCode walk an AdWaterfall parent
 * chain to turn its state into integer codes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The one record reused across every request. Setters overwrite it in place, so a value from
     * an earlier request stays until it is written again or reset clears it.
     */
    private final ResponseRecord adState;
    /**
     * Set true by startLoading once the record holds a fresh url id. Cleared only in handleResult
     * when the result goes on to be reported.
     */
    private final AtomicBoolean loading;
    /**
     * Set true by performLoad only after both of its early-exit checks pass. Cleared together with
     * loading in handleResult.
     */
    private final AtomicBoolean running;
    /**
     * Used both as updateState action codes and as record count values. markConfigured stores 1,
     * reset stores 0, and performLoad compares count against ACTION_START.
     */
    public static final int ACTION_START = 1;
    public static final int ACTION_STOP = 0;

    /**
     * Uptime of the first markRequest since construction or the last reset. Null means no request
     * has been seen yet, and getRequestTime then falls back to the current uptime.
     */
    private Long firstRequestTime;
    private final String positionId;

    /**
     * The record's subject starts as the position id, and both flags start false, so the first
     * prepareLoad always starts a url and dispatches.
     */
    public AdLoadController2(String positionId) {
        this.positionId = positionId;
        this.adState = new ResponseRecord();
        this.adState.setSubject(positionId);
        loading = new AtomicBoolean(false);
        running = new AtomicBoolean(false);
    }

    /**
     * Does nothing while both flags are true, meaning a url exists and a dispatch already passed
     * its checks. With loading false it starts a new url first. With loading true but running
     * false it reuses the url. Either way it then dispatches, so a performLoad that returned early
     * is retried on the next request.
     */
    private void prepareLoad(AdDispatcher delegate) {
        long startTime = System.currentTimeMillis();
        boolean loadLoading = loading.get();
        boolean loadRunning = running.get();
        if (!loadLoading || !loadRunning) {
            if (!loadLoading) {
                LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                startLoading();
            } else {
                LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            dispatchLoad(delegate);
        }

        // Elapsed wall-clock time is printed only when it exceeds this fixed threshold. Every
        // method below ends with the same block.
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a level-0 AdChainLoader2 is replaced by its parent ad; any other source comes back
     * unchanged. Both callers turn a null result into code -2.
     */
    private AdWaterfall unwrapSourceChain(AdWaterfall source) {
        long startTime = System.currentTimeMillis();
        if (source.getLevel() == 0) {
            if (source instanceof AdChainLoader2) {
                source = ((AdChainLoader2) source).getParentAd();
            }
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Each call makes a new unique id, so calling it again replaces the previous url. Callers are
     * prepareLoad, the compare-and-set in performLoad, and startWithKey.
     */
    private void startLoading() {
        long startTime = System.currentTimeMillis();

        adState.setUrl(IdGenerator.generateUniqueId());
        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adState.getUrl());
        loading.set(true);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only when a config exists and AppBootstrap reports it is initialized, and then always
     * enables the config. Only ACTION_START with a null or empty url goes on to startWithKey.
     * ACTION_STOP, used by reportFailure, never reads sourceKey.
     */
    private void updateState(int action, String sourceKey) {
        long startTime = System.currentTimeMillis();

        AppConfig2 appConfig = AppBootstrap.getConfig();
        if (appConfig != null && AppBootstrap.isInitialized()) {
            appConfig.setEnabled(true);
            if (action == ACTION_START && TextUtils.isEmpty(adState.getUrl())) {
                startWithKey(sourceKey);
            }
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String resolveSourceKey(ViewState viewState) {
        long startTime = System.currentTimeMillis();

        // A null view state yields a null key, which startWithKey skips before setting detail.
        String sourceKey = viewState != null ? viewState.getKey() : null;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceKey;
    }

    /**
     * A 500 error on a disabled entry makes it verbose and skips the report.
     */
    private void handleResult(AdDispatcher delegate) {
        long startTime = System.currentTimeMillis();
        boolean isContinue = true;
        // handleFailure sets error code 200 just before calling here, so only the onLoadResult
        // path can reach this branch.
        if(adState.getErrorCode() == 500) {
            // The label is the slotKey last passed to copyConfig; with none set, the entry lookup
            // is skipped and the result is reported.
            String slotKey = adState.getLabel();
            if(!TextUtils.isEmpty(slotKey)) {
                RequestSettings entry = delegate.getOrCreateEntry(slotKey);
                if(!entry.isEnabled()) {
                    entry.setVerbose(true);
                    isContinue = false;
                }
            }
        }

        // total is written before the branch, so it holds the resolveResultCode value even when
        // the report is skipped and both flags stay set.
        adState.setTotal(resolveResultCode(delegate.getAdChain()));
        // Clearing both flags lets the next prepareLoad call startLoading again, which gives the
        // next session a new url id.
        if(isContinue) {
            running.set(false);
            loading.set(false);
            applyAndReport(delegate.getAdChain());
        } else {
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A thin wrapper that logs and runs performLoad; it is the only path from prepareLoad into a
     * dispatch.
     */
    private void dispatchLoad(AdDispatcher delegate) {
        long startTime = System.currentTimeMillis();

        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        performLoad(delegate);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 for a null chain and -2 when unwrapping gives null. Otherwise it walks from the
     * unwrapped source toward the root. Example: a level-2 node, not succeeded, not reporting and
     * with all loaders checked, moves to its root parent. If that parent is at level 1, not empty,
     * has an unchecked loader and is not enabled, the method returns 1.
     */
    private int resolveResultCode(AdWaterfall delegate) {
        long startTime = System.currentTimeMillis();

        String loadTag = LOG_TAG;
        LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int fallback = -1;
        if (delegate == null) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));


            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdWaterfall source = unwrapSourceChain(delegate);
        // Starting at -2 means a succeeded level, a root whose loaders were all checked, or an
        // enabled level with no unfinished loader all return -2.
        int result = -2;
        if (source == null) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        // walk up the parent chain until a level yields a result
        while (true) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source.getLevel());
            boolean isLoaded = source.isSucceeded();
            // A reporting level is skipped toward its parent without looking at its loaders.
            boolean isFailedAll = source.isReporting();
            if(isLoaded) {
                LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source.getLevel());
                break;
            } else {
                if (isFailedAll) {
                    if (source.getParent() == null) {
                        LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Passing the root on this branch makes source null, so the check at the
                        // loop's end returns this -2.
                        fallback = -2;
                    }
                    source = source.getParent();
                } else {
                    // ret is true when checkAllLoaders is false, meaning at least one loader at
                    // this level is not done.
                    boolean ret = !source.checkAllLoaders();
                    // The enabled test reads the original delegate chain, not the current level,
                    // while the AdPositionBase test reads the current level; either one makes an
                    // empty level return 0.
                    if (source.isEmpty() && (delegate.isEnabled() || source instanceof AdPositionBase)) {
                        result = 0;
                        LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                        break;
                    }

                    if (ret) {
                        if (!source.isEnabled()) {
                            result = source.getLevel();
                            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                            break;
                        } else {
                            // An enabled level reports its first unfinished loader's code; with no
                            // such loader, result stays -2.
                            AdLoader nextLoader = source.findFirstUnfinished();
                            if (nextLoader != null) {
                                result = nextLoader.getResultCode();
                            }
                            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                            break;
                        }
                    } else {
                        if(source.getParent() == null) {
                            LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        } else {
                            // Moves up when every loader at this level is checked; the root
                            // instead stops the walk with -2.
                            source = source.getParent();
                        }
                    }
                }
            }

            // source only becomes null on the reporting branch at the root, right after fallback
            // was set to -2.
            if (source == null) {
                result = fallback;
                break;
            }
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets level to computeResultCode's walk, which differs from the resolveResultCode value
     * handleResult stores in total, and then sends the whole record through reportSession.
     */
    private void applyAndReport(AdWaterfall delegate) {
        long startTime = System.currentTimeMillis();
        adState.setLevel(computeResultCode(delegate));
        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter5.reportSession(adState);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The config must be non-null. Count becomes 1 when the position list has at least one item,
     * and 2 when it is null or empty.
     */
    public void applyAutoConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // Limit distinguishes the sources: 1 here, 0 in applyManualConfig, 2 after reset.
        adState.setLimit(1);
        adState.setCaption(config.getAutoStrategyId());
        adState.setSequence(config.getAutoStrategyType());
        boolean hasPositions = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasPositions) {
            markConfigured();
        } else {
            markUnconfigured();
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRequestTime(long requestTime) {
        long startTime = System.currentTimeMillis();
        // reset writes 0 back to this same field.
        this.adState.setCreatedAt(requestTime);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A public path to the session report that changes neither flag nor total.
     */
    public void loadChain(AdWaterfall delegate) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyAndReport(delegate);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as applyAutoConfig apart from limit 0; caption and sequence are still read from the
     * auto strategy fields.
     */
    public void applyManualConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        adState.setLimit(0);
        adState.setCaption(config.getAutoStrategyId());
        adState.setSequence(config.getAutoStrategyType());
        boolean hasPositions = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasPositions) {
            markConfigured();
        } else {
            markUnconfigured();
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * update state when request an ad
     */
    public void markRequest(AdDispatcher adDispatcher, String adModuleId, String vadName) {
        long startTime = System.currentTimeMillis();
        // Assumes AppBootstrap.getConfig() is non-null. When testing is disabled, the request
        // changes no state and records no timestamp.
        if (!AppBootstrap.getConfig().isTestEnabled()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Dispatch runs before the timestamp is taken, so on a first request the reportRecord
        // inside it happens while firstRequestTime is still null.
        prepareLoad(adDispatcher);
        long requestTime;
        // Only the first request after construction or reset stores its uptime. Later requests
        // read uptime the same way but only log it beside the stored first value.
        if(firstRequestTime == null) {
            requestTime = SystemClock.uptimeMillis();
            LogUtil.debugChunked(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+adModuleId+StringDecoder.decode(new byte[]{}, new byte[]{})+vadName+StringDecoder.decode(new byte[]{}, new byte[]{})+requestTime);
            firstRequestTime = requestTime;
        } else {
            requestTime = SystemClock.uptimeMillis();
            LogUtil.debugChunked(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+adModuleId+StringDecoder.decode(new byte[]{}, new byte[]{})+vadName+StringDecoder.decode(new byte[]{}, new byte[]{})+requestTime+StringDecoder.decode(new byte[]{}, new byte[]{})+firstRequestTime);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through updateState with ACTION_STOP, which can enable the config but never starts a
     * url and never uses slotKey.
     */
    public void reportFailure(String slotKey) {
        long startTime = System.currentTimeMillis();
        updateState(ACTION_STOP, slotKey);
        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onLoadResult(AdDispatcher delegate, AdLoader nextAd, LevelLabel target) {
        long startTime = System.currentTimeMillis();

        // A target level of 701 returns at once, leaving the record and both flags untouched.
        if (target != null && target.getLevel() == 701) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Results count only once a url exists and testing is enabled; otherwise the result is
        // just logged, and loading and running stay as they were.
        if (adState.getUrl() != null && AppBootstrap.getConfig().isTestEnabled()) {
            // nextAd's position info must be non-null here; its ratio goes to score and its factor
            // to ratio.
            if(nextAd != null) {
                adState.setScore(nextAd.getPositionInfo().getRatio());
                adState.setRatio(nextAd.getPositionInfo().getFactor());
            }
            // Active is false on this path and true in handleFailure.
            adState.setActive(false);
            if (target != null) {
                // The target's level is passed to applyStatusCode, which is what handleResult
                // later checks for error code 500.
                adState.applyStatusCode(target.getLevel());
                adState.setUserName(target.getLabel());
            }
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            handleResult(delegate);
        } else {
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSourceKey(RuleResolver.RuleResult bean) {
        long startTime = System.currentTimeMillis();
        // A null bean or an empty key returns early and keeps the current caption.
        String key = bean != null ? bean.key : null;
        if (TextUtils.isEmpty(key)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String oldKey = adState.getCaption();
        if (TextUtils.isEmpty(oldKey) || !key.equals(oldKey)) {
            // Overwrites the caption that applyAutoConfig or applyManualConfig set from the
            // strategy id.
            adState.setCaption(key);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void copyConfig(PositionConfigBean config, String slotKey) {
        long startTime = System.currentTimeMillis();
        // Subject is reset to the constructor's position id, whatever was written to it since.
        adState.setSubject(positionId);
        adState.setDisplayName(config.getAdPosName());
        adState.setPriority(config.getAdPositionType());
        adState.setHost(config.getAdPositionTypeName());
        adState.setVAdPosId(config.getVAdPosId());
        adState.setContent(config.getVadPosName());
        adState.setSummary(config.getStgId());
        adState.setDescription(config.getStgName());
        adState.setMessage(config.getCrowdId());
        // handleResult later reads this label to look up the dispatcher entry on a 500 result.
        adState.setLabel(slotKey);
        // Only the last item is used. Items with priorities 3 then 5 give index 5, and a null or
        // empty list gives 0.
        PositionConfigBean.PositionConfigItem lastItem = config.getAdConfig() != null && config.getAdConfig().size() > 0 ? config.getAdConfig().get(config.getAdConfig().size() - 1) : null;
        int targetLevel = lastItem != null ? lastItem.getPriorityS() : 0;
        adState.setIndex(targetLevel);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Behind the same url and test gate as onLoadResult. Because it stores error code 200,
     * handleResult here always clears both flags and reports the session.
     */
    public void handleFailure(AdDispatcher delegate, AdLoader nextAd) {
        long startTime = System.currentTimeMillis();
        if (adState.getUrl() != null && AppBootstrap.getConfig().isTestEnabled()) {
            if ( nextAd != null) {
                adState.setScore(nextAd.getPositionInfo().getRatio());
                adState.setRatio(nextAd.getPositionInfo().getFactor());
            }
            adState.setActive(true);
            adState.setErrorLevel(0);
            adState.setErrorCode(200);
            // The user name is cleared, unlike onLoadResult, which copies it from the target
            // label.
            adState.setUserName("");
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            handleResult(delegate);
        } else {
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 for a null chain and -2 when unwrapping gives null. It also returns -1 for an
     * unwrapped WaterfallAdLoader2, for a root that is still checking, and when the walk passes
     * the root. Example: a level-3 node, neither finished nor succeeded, moves to its parent. If
     * that is a level-1 root that is not checking but succeeded, the result is 1.
     */
    public int computeResultCode(AdWaterfall delegate) {
        long startTime = System.currentTimeMillis();

        String loadTag = LOG_TAG;
        LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (delegate == null) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdWaterfall source = unwrapSourceChain(delegate);
        if (source == null) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        // The type test applies to the unwrapped source, so a level-0 AdChainLoader2 is judged by
        // its parent ad.
        if (source instanceof WaterfallAdLoader2) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        int result = -1;
        while (true) {
            LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + source.getLevel());
            if (source.isFinished()) {
                result = source.getLevel();
                LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            } else {
                // A checking state ends the walk only at the root; a checking non-root level falls
                // through to the succeeded test.
                boolean isSource = source.getParent() == null;
                boolean isChecking = source.isChecking();
                if (isSource && isChecking) {
                    LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1712480025219L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }

                if (source.isSucceeded()) {
                    result = source.getLevel();
                    LogUtil.verbose(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    break;
                } else {
                    source = source.getParent();
                }
            }

            // result was never changed before this break, so walking off the root returns -1.
            if (source == null) break;
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When no request has been recorded it returns the current uptime without storing it, so
     * repeated calls give different values until markRequest sets one.
     */
    public long getRequestTime(String adModuleId) {
        long startTime = System.currentTimeMillis();

        long requestTime = firstRequestTime != null ? firstRequestTime : SystemClock.uptimeMillis();
        LogUtil.debugChunked(LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        positionId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adModuleId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        requestTime);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestTime;
    }

    /**
     * Dispatches one load and reports its record. updateState may first create a url. The method
     * then returns early without setting running if there is still no url or no position key.
     * Otherwise it fills the timing, weight, readiness and code fields and reports them through
     * reportRecord.
     */
    public void performLoad(AdDispatcher delegate) {
        long startTime = System.currentTimeMillis();

        AdLoader adLoader = delegate.getLoader();
        ViewState viewState = delegate.getViewState();
        AdWaterfall config = delegate.getAdChain();
        // A null chain gives an empty position key, which ends the method at the second early
        // exit.
        String positionKey = (config != null) ? config.getSlotKey() : "";
        String sourceKey = resolveSourceKey(viewState);
        updateState(ACTION_START, sourceKey);

        if (adState.getUrl() == null) {
            String loadTag = LOG_TAG;
            LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(positionKey)) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // running is set only after both checks pass, so an early return leaves it false and the
        // next prepareLoad dispatches again.
        running.set(true);
        long currentTime = SystemClock.uptimeMillis();
        adState.setEndTime(currentTime);
        // expiresAt is written only on the first dispatch after construction or reset, while
        // endTime moves forward on every dispatch.
        if (adState.getExpiresAt() == null) {
            adState.setExpiresAt(currentTime);
        }
        // Elapsed time since startWithKey set startTime: a start of 10000 and a dispatch at 12500
        // give 2500.
        long remaining = adState.getEndTime() - adState.getStartTime();
        long expireTime = adState.getRemainingTime();
        String loadTag = LOG_TAG;
        LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining + StringDecoder.decode(new byte[]{}, new byte[]{}) + expireTime);

        // Weight, token and image path come from the entry's handler when it has a non-empty
        // origin.
        AdPositionInfo adPositionInfo = delegate.getOrCreateEntry(positionKey).getHandler();
        if(adPositionInfo == null || TextUtils.isEmpty(adPositionInfo.getOrigin())) {
            // Count equals 1 only after markConfigured, so only a configured position with no
            // handler origin gets weight -1.0 and cleared strings. Any other count just zeroes the
            // weight and keeps the earlier token and path.
            if(adState.getCount() == ACTION_START) {
                adState.setWeight(-1 * 1.0);
                adState.setToken("");
                adState.setImagePath("");
            } else {
                adState.setWeight(0);
            }
        } else {
            adState.setScore(adPositionInfo.getRatio());
            adState.setRatio(adPositionInfo.getFactor());
            adState.setWeight(adPositionInfo.getScore3());
            adState.setToken(adPositionInfo.getOrigin());
            adState.setImagePath(adPositionInfo.getDescription3());
        }
        // Enabled is cleared on every dispatch and set again only when the handle is ready and a
        // loader exists.
        adState.setEnabled(false);
        AdDispatcher.LoaderHandle adLoadChecker = new AdDispatcher.LoaderHandle(delegate);
        // A ready handle sets count to 4 with a loader or 3 without. That count then also decides
        // the branch at the handler check on later dispatches.
        if(adLoadChecker.checkReady()) {
            if(adLoader != null) {
                adState.setEnabled(true);
                adState.setCount(4);
            } else {
                adState.setCount(3);
            }
            adState.setPort(-2);
        } else {
            long startGetLoadTime = System.currentTimeMillis();
            // When not ready, port takes the resolveResultCode walk, timed on its own for the log
            // line.
            int code = this.resolveResultCode(delegate.getAdChain());
            adState.setPort(code);
            long costGetLoadTime = System.currentTimeMillis() - startGetLoadTime;
            LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{})  + adState.getPort() + StringDecoder.decode(new byte[]{}, new byte[]{}) + costGetLoadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Flag keeps the enabled value from the first dispatch after reset, which set it to null.
        if(adState.getFlag() == null) {
            adState.setFlag(adState.getEnabled());
        }

        // When updateState has just created a url, loading is already true and nothing changes. If
        // a previous handleResult cleared loading but its url remains, this swaps in a new id.
        if (loading.compareAndSet(false, true)) {
            LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startLoading();
        }

        LogUtil.debugChunked(loadTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter5.reportRecord(adState);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reset() {
        long startTime = System.currentTimeMillis();
        adState.setCreatedAt(0);
        firstRequestTime = null;
        // Clears per-request fields only. The flags, url, subject, caption, label and other
        // copyConfig fields are kept.
        adState.setLimit(2);
        adState.setFlag(null);
        adState.setExpiresAt(null);
        adState.setTotal(-1);
        adState.setScore(0.00);
        adState.setRatio(0.00);
        adState.setWeight(-1 * 1.0);
        adState.setImagePath("");
        adState.setToken("");
        // Count 0 means neither configured nor unconfigured, so the next dispatch without a
        // handler origin just zeroes the weight.
        adState.setCount(ACTION_STOP);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markConfigured() {
        long startTime = System.currentTimeMillis();
        // Count 1 is the value performLoad compares against ACTION_START.
        adState.setCount(ACTION_START);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startWithKey(String sourceKey) {
        long startTime = System.currentTimeMillis();
        // Detail is written before the test check, so it is kept even when no url is started.
        if (!TextUtils.isEmpty(sourceKey)) {
            adState.setDetail(sourceKey);
        }

        if (!AppBootstrap.getConfig().isTestEnabled()) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025218L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long currentTime = SystemClock.uptimeMillis();
        // startTime is the base performLoad subtracts from endTime for its elapsed value.
        adState.setStartTime(currentTime);
        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always replaces any existing url with a new id, so direct callers end the previous
        // session's id.
        startLoading();
        EventReporter5.reportDeviceInfo(adState);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markUnconfigured() {
        long startTime = System.currentTimeMillis();
        // Count 2 marks a position whose config list was null or empty.
        adState.setCount(2);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceKey() {
        long startTime = System.currentTimeMillis();

        // Returns the record's url field, the id most recently made by startLoading, not the
        // caption or detail.
        String url = this.adState.getUrl();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public ResponseRecord getAdState() {
        long startTime = System.currentTimeMillis();

        // The live record itself is returned, so changes made by a caller show up in later
        // reports.
        ResponseRecord load = this.adState;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025218L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return load;
    }

}
