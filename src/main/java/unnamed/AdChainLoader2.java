package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {
    private static final int MAX_CACHED_LOADERS = 25;

    private AdLoader delayedLoader;

    public boolean loadStarted;

    public AdWaterfall nextController;

    public static final int DEFAULT_LEVEL = 1;
    public static final int UNSET_INDEX = -1;

    private boolean isReady;

    private AdSelectionStrategy controller;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean allowDirectShow;

    public boolean allowFallback;

    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();

            if (msg.what == 1) {
                AdLoader adLoader = (AdLoader) msg.obj;
                loaderPriorities.put(adLoader, Boolean.TRUE);
                LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        running);
            }

            long cost = System.currentTimeMillis() - startTime;

            if (cost > 1712480025153L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    public boolean destroyed2;

    public boolean finished2 = false;

    public boolean bound;

    public AbstractAdLoadController adConfig;

    private boolean isDestroyed;

    private AdLoader pendingLoader;

    private double minPrice = -1;

    private final Map<AdLoader, Boolean> loaderPriorities = new HashMap<AdLoader, Boolean>();

    private boolean isAutoRefresh = false;

    public AdLoader currentLoader;

    public AdChainLoader2(Profile profile) {
        super(profile);
    }

    /**
     * Walks the loader chain, skipping the given loader, and returns the first bidding loader
     * that outbids the best loaded one so far, or else the best loaded loader by ecpm.
     */
    private AdLoader selectBestLoader(AdLoader threshold) {
        long startTime = System.currentTimeMillis();

        AdLoader bestCandidate = firstLoader;
        AdLoader result = null;

        if (bestCandidate == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        while (true) {
            if (bestCandidate == null) {
                bestCandidate = result;
                break;
            }

            if (bestCandidate != threshold) {
                if (bestCandidate.isBiddingEnabled() && bestCandidate.isLoading()) {
                    if (result == null && bestCandidate.ecpm != null) {
                        break;
                    }

                    Double ecpm = bestCandidate.ecpm;
                    if (ecpm != null && ecpm > result.ecpm) {
                        break;
                    }
                }

                if (bestCandidate.loadFinished && bestCandidate.loadSucceeded) {
                    if (result != null || bestCandidate.ecpm == null) {
                        Double ecpm = bestCandidate.ecpm;
                        if (ecpm != null && ecpm > result.ecpm) {
                            result = bestCandidate;
                        }
                    } else {
                        result = bestCandidate;
                    }
                }
            }

            bestCandidate = bestCandidate.getNextLoader();
        }

        long cost = System.currentTimeMillis() - startTime;

        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestCandidate;
    }

    /**
     * Returns true only when every loader in the chain has finished without success
     * and no bidding loader is still waiting.
     */
    private boolean hasNoReadyLoader() {
        long startTime = System.currentTimeMillis();
        boolean result = true;

        AdLoader current = firstLoader;

        while (current != null) {
            if (current.isBiddingEnabled() && current.isLoading() && current.isWaiting()) {
                result = false;
                break;
            }
            if (current.loadFinished) {
                if (current.loadSucceeded) {
                    result = false;
                    break;
                }
            } else {
                result = false;
                break;
            }
            current = current.getNextLoader();
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private void startLoading() {
        long startTime = System.currentTimeMillis();
        destroyed2 = true;
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                running);

        prepareLoad(delayedLoader);

        long cost = System.currentTimeMillis() - startTime;

        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
