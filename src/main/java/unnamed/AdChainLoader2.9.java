package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    private AdSelectionStrategy controller;
    private AdLoader currentLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onLoaderChanged(AdLoader oldLoader, AdLoader newLoader);

    @Override
    public void getSourceInfo() {
        long startTime = System.currentTimeMillis();
        
        loaders.clear();

        if (!controller.canLoad()) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader nextLoader = firstLoader;

        LogUtil.info(
                logTag,
                (logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})) +
                        (testMode ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        // Start every loader in the chain
        while (nextLoader != null) {
            String status = nextLoader.isExpired() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            nextLoader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            nextLoader.isFailed()  ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                    StringDecoder.decode(new byte[]{}, new byte[]{});

            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getState() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getAdInfo().getName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + status + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    running);

            nextLoader.startLoad();

            getPlacement().incrementLoadCount(slotKey);

            nextLoader = nextLoader.next();
        }

        mainHandler.postDelayed(controller.getLoadTask(), timestamp);

        new AdDispatcher.LoaderHandle(placement).destroy();

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        long startTime = System.currentTimeMillis();
        
        if (!(data instanceof EventRecord)) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        EventRecord eventRecord = (EventRecord) data;
        String event = eventRecord.eventName;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (testMode) {
                startLoading2();
            } else {
                scheduleNextLoad();
            }
            loadNext();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            appendRequestDetail(eventRecord.attributes);
            bindRequest(eventRecord.attributes);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + eventRecord.value);
            TaskExecutor.execute(() -> handleEvent(eventRecord));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (testMode) {
                startLoading2();
            } else {
                scheduleNextLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
