/*
 * Fetches ad strategy data through AutoStrategyRequester in three forms (a protobuf response, a
 * JSON object and a protobuf strategy file) and turns each into a Catalog, with AdStrategyManager
 * acting as the store that saves and resolves sections. A single instance is reached through a
 * holder class, and its constructor wires the requester, the store and a CachedDownloader built on
 * that store. Only requestAdStrategy moves the readiness state out of IDLE, and its outcome is
 * pushed to ready callbacks queued through addReadyCallback. Per-ad-unit fetches go through the
 * CachedDownloader rather than the requester.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告策略请求类
 */
public class AdStrategyManager2 {
    public static final boolean DEFAULT_FLAG = false;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once. As a result, the manager and its requester are not created until the first
     * getInstance call.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager2 INSTANCE = new AdStrategyManager2();

        private InstanceHolder() {}

        public static AdStrategyManager2 getInstance() {
            long startTime = System.currentTimeMillis();
            AdStrategyManager2 objResult = INSTANCE;
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1712480025054L){
                System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return objResult;
        }
    }

    /**
     * Delegates to the holder, so the first call here constructs the manager, reads
     * AppBootstrap.getAppContext() and registers the manager as the store's listener.
     */
    public static AdStrategyManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        AdStrategyManager2 objResult = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return objResult;
    }

    /**
     * 策略存储
     */
    private final AdStrategyManager strategyStore;

    /**
     * 策略就绪，需要回调的回调
     */
    private final List<BooleanCallback<Boolean>> pendingCallbacks = new ArrayList<>();

    /**
     * 状态
     */
    private int state = STATE_IDLE;
    /**
     * 策略初始化未完成
     */
    public static final int STATE_IDLE = 0;
    /**
     * 策略成功
     */
    public static final int STATE_SUCCESS = 1;
    /**
     * 策略失败
     */
    public static final int STATE_FAILED = 2;

    /**
     * Handles single ad-unit fetches for requestStrategy, storeStrategy and
     * requestStrategyWithCallback. It shares strategyStore with this class.
     */
    private final CachedDownloader strategyFetcher;
    /**
     * Issues the three whole-strategy requests: proto, JSON and file.
     */
    private final AutoStrategyRequester httpClient;

    /**
     * The store is fetched before the CachedDownloader is built because the downloader is
     * constructed from it. Passing this to setListener lets the store call back into this manager.
     */
    public AdStrategyManager2() {
        httpClient = new AutoStrategyRequester(AppBootstrap.getAppContext());
        strategyStore = AdStrategyManager.getInstance();
        strategyStore.setListener(this);
        strategyFetcher = new CachedDownloader(strategyStore);
    }

    /**
     * 序列化数据直接生成为策略
     */
    private void applyFileResponse(Response.Listener request, AdAutoStrategyFileProto.AdAutoStrategyFileResponse fileResponse) {
        long startTime = System.currentTimeMillis();
        Catalog catalog = StrategyFileParser.parseResponse(fileResponse);
        // counter starts with the parsed sections so that the archived list ends up as sections
        // followed by resolved entries. For example, 2 sections and 3 resolved entries give an
        // archived list of 5, with the 2 sections first.
        final ArrayList<Catalog.Section> counter = new ArrayList<>();
        final List<Catalog.Section> groups = catalog.getSections();
        counter.addAll(groups);

        // Every parsed section is saved in the store before the archived entries are handed over
        // for resolution.
        for (Catalog.Section section : groups) {
            strategyStore.saveGroup(section);
        }
        // setArchived and the listener call happen inside this callback, so the caller only
        // receives the catalog once resolution has reported its result.
        strategyStore.resolveStrategies(catalog.getArchived(), new ResultCallback2<List<Catalog.Section>>() {
            @Override
            public void onResult(List<Catalog.Section> sections) {
                long startTime1 = System.currentTimeMillis();
                counter.addAll(sections);
                catalog.setArchived(counter);
                // request may be null; the sections are still saved and resolved, and only the
                // notification is skipped.
                if (request != null) {
                    request.onResponse(catalog);
                }
                long cost = System.currentTimeMillis() - startTime1;
                if(cost > 1712480025055L){
                    System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025055L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 由Json的网络数据直接还原成最终可以工作的策略列表
     */
    private void applyJsonResponse(Response.Listener request, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        ArrayList<Catalog.Section> counter = new ArrayList<>();
        // Unlike the file path, the archived list is attached to the catalog before it is filled,
        // and setArchived is not called again afterwards.
        catalog.setArchived(counter);

        // One array of the response is parsed by fastjson into Section objects. Nothing from the
        // JSON path goes through saveGroup.
        counter.addAll(JSON.parseArray(response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), Catalog.Section.class));

        // A second array of the response is passed to the store, which resolves it into further
        // sections.
        JSONArray strategies = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        strategyStore.resolveJsonStrategies(strategies, new ResultCallback2<List<Catalog.Section>>() {
            @Override
            public void onResult(List<Catalog.Section> sections) {
                long startTime1 = System.currentTimeMillis();
                // Resolved sections are appended after the parsed ones, and the catalog is then
                // handed to the listener when one was given.
                counter.addAll(sections);
                if (request != null) {
                    request.onResponse(catalog);
                }
                long cost = System.currentTimeMillis() - startTime1;
                if(cost > 1712480025055L){
                    System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025055L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求广告策略，结果通过回调返回
     */
    public void requestAdStrategy(final ResultCallback3<Catalog> callback) {
        long startTime = System.currentTimeMillis();
        // This is the only request whose outcome changes state; success and failure are routed to
        // onProtoSuccess and onProtoError.
        httpClient.requestStrategyProto(new Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse>() {
            @Override
            public void onResponse(AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
                onProtoSuccess(callback, adAutoStrategyResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onProtoError(callback, error);
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以Json形式获取策略
     */
    public void loadCachedStrategy(Response.Listener<Catalog> request, Response.ErrorListener listener) {
        long startTime = System.currentTimeMillis();
        // Network errors go straight to the caller's ErrorListener, and state is left untouched.
        httpClient.requestStrategyJson(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                applyJsonResponse(request, response);
            }
        }, listener);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads the strategy in file form; a successful response is saved and resolved by
     * applyFileResponse. Like the JSON load, it never changes state.
     */
    public void loadRemoteStrategy(Response.Listener<Catalog> request, Response.ErrorListener listener) {
        long startTime = System.currentTimeMillis();
        httpClient.requestStrategyFile(new Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>() {
            @Override
            public void onResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
                applyFileResponse(request, adAutoStrategyFileResponse);
            }
        }, listener);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * state is set before any callback runs, so code inside the callbacks that calls isLoaded or
     * addReadyCallback already sees success. The caller's callback runs before the queued ready
     * callbacks are flushed.
     */
    private void onProtoSuccess(ResultCallback3<Catalog> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        state = STATE_SUCCESS;
        Catalog catalog = AdAutoStrategyConverter.parseResponse(response);
        callback.onSuccess(catalog);
        flushCallbacks(true);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025055L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A failure only moves IDLE to FAILED, so an earlier success is kept. Because addReadyCallback
     * stops queuing once state has left IDLE, later flushes normally find the list empty.
     */
    private void onProtoError(ResultCallback3<Catalog> callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        callback.onFailure(error.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        flushCallbacks(false);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025055L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求指定广告位的策略，成功后交给策略存储处理
     */
    public void requestStrategy(String adUnitId, String provider) {
        long startTime = System.currentTimeMillis();
        // On success, the store processes the strategy for the same adUnitId and provider, and the
        // returned name is ignored. Failure does nothing.
        strategyFetcher.fetch(adUnitId, provider, new ResultCallback3<String>() {
            @Override
            public void onSuccess(String name) {
                long startTime1 = System.currentTimeMillis();
                getStrategyStore(AdStrategyManager2.this).processStrategy(adUnitId, provider);
                long cost1 = System.currentTimeMillis() - startTime1;
                if(cost1 > 1712480025054L){
                    System.out.println(cost1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String msg) {
                long startTime1 = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - startTime1;
                if(cost > 1712480025054L){
                    System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按策略存储
     */
    public void storeStrategy(String adUnitId, String provider) {
        long startTime = System.currentTimeMillis();
        // Prefetches through the downloader without a callback and without asking the store to
        // process the result.
        strategyFetcher.prefetch(adUnitId, provider);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求指定广告位的策略并回调结果
     */
    public void requestStrategyWithCallback(String adUnitId, String provider, ResultCallback3<String> callback) {
        long startTime = System.currentTimeMillis();
        // The caller's callback receives the downloader's result directly, and processStrategy is
        // not run, unlike requestStrategy.
        strategyFetcher.fetch(adUnitId, provider, callback);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记是否已经初始化完策略
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        // True once a proto request has finished either way, so it does not mean the strategy
        // succeeded.
        boolean result = state != STATE_IDLE;
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置策略准备好的回调，如果准备好了直接回调
     */
    public void addReadyCallback(BooleanCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // state is read once into a local, so the branch taken and the value reported agree.
        int currentState = state;
        if(currentState == STATE_IDLE) {
            synchronized(pendingCallbacks) {
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(callback);
            }
        } else {
            // When the outcome is already known, the callback runs synchronously on the caller's
            // thread, whereas queued callbacks are posted to the main thread.
            callback.onResult(currentState == STATE_SUCCESS);
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除策略准备好的回调
     */
    public void removeCallback(BooleanCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            // Removal is a no-op if the callback was never queued or was already flushed and
            // cleared.
            pendingCallbacks.remove(callback);
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void flushCallbacks(boolean success) {
        long startTime = System.currentTimeMillis();
        synchronized(pendingCallbacks) {
            if(pendingCallbacks.size() > 0) {
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Each queued callback is posted to the main thread with the same success value. The
            // posted runnables run later, after the lock has been released.
            for (final BooleanCallback<Boolean> callback : pendingCallbacks){
                HandlerUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long startTime1 = System.currentTimeMillis();
                        callback.onResult(success);
                        long cost1 = System.currentTimeMillis() - startTime1;
                        if(cost1 > 1712480025055L){
                            System.out.println(cost1 +StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
            // Clearing inside the same lock means each queued callback is posted once, and
            // additions made during the flush wait for it to finish.
            pendingCallbacks.clear();
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025054L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for the store field, used by the anonymous callback in requestStrategy.
     */
    public static AdStrategyManager getStrategyStore(AdStrategyManager2 manager) {
        long startTime = System.currentTimeMillis();
        AdStrategyManager result = manager.strategyStore;
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1712480025055L){
            System.out.println(cost +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
