/*
 * Serves a file for a key either from the local cache or by downloading it asynchronously with
 * OkHttp into the file the cache supplies for that key. fetch returns a readable cached file at
 * once. Otherwise it joins a download already running for that key by queuing its callback in
 * inFlight, or it registers the key and starts a download. prefetch downloads without a caller
 * callback, skips keys already in flight or requested in the last five minutes, and deletes any
 * readable copy first. When a download ends, its wrapper callback removes the key from inFlight
 * and passes the path or error to every queued waiter.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 异步文件下载器，带本地缓存
 */
public class CachedDownloader {

    /**
     * 请求时间间隔，单位毫秒
     */
    public static final int THROTTLE_MS = 5 * 60 * 1000;

    /**
     * 本地缓存
     */
    private final AdStrategyManager cache;
    /**
     * 正在下载的key及等待这次下载结果的回调，避免重复加载，线程安全
     */
    private final Map<String, List<ResultCallback3<String>>> inFlight;
    /**
     * 最近请求时间
     */
    private final Map<String, Long> lastRequestTimes;

    /**
     * inFlight is wrapped as a synchronized map because download completions remove entries from
     * OkHttp callback threads while fetch and prefetch add them from the caller's thread;
     * lastRequestTimes is a plain HashMap read and written only inside prefetch.
     */
    public CachedDownloader(AdStrategyManager cache) {
        this.cache = cache;
        inFlight = Collections.synchronizedMap(new HashMap<>());
        lastRequestTimes = new HashMap<>();
    }
    /**
     * Static accessor for the instance's cache, used from the anonymous OkHttp callback in
     * downloadFile to resolve the target file.
     */
    public static AdStrategyManager accessCache(CachedDownloader cachedDownloader) {
        long startTime = System.currentTimeMillis();
        AdStrategyManager cache = cachedDownloader.cache;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712480025054L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }
    /**
     * Static accessor for the in-flight map, used by the completion wrappers in fetch and prefetch
     * to remove the key and collect its waiters.
     */
    public static Map<String, List<ResultCallback3<String>>> accessInFlight(CachedDownloader cachedDownloader) {
        long startTime = System.currentTimeMillis();
        Map<String, List<ResultCallback3<String>>> map = cachedDownloader.inFlight;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712480025054L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }
    /**
     * 下载文件
     * @param key
     */
    private void downloadFile(String key, String url, ResultCallback3<String> callback) {
        long startTime = System.currentTimeMillis();
        Request build = new Request.Builder().url(url).build();
        // enqueue makes the call asynchronous, so downloadFile returns at once and one of the two
        // methods below later runs on an OkHttp dispatcher thread.
        HttpUtil.getClient().newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                long innerStart = System.currentTimeMillis();
                // Transport-level failures, such as a refused connection or a timeout, arrive here
                // with no response, so nothing is written and only the exception message is
                // reported.
                if (callback != null) {
                    callback.onFailure(iOException.getMessage());
                }
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long innerStart = System.currentTimeMillis();
                // The target file is resolved from the cache at response time, on the callback
                // thread, not when the download was requested.
                File writableFile = CachedDownloader.accessCache(CachedDownloader.this).getStrategyFile(key);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + writableFile.getAbsolutePath());
                boolean success = false;
                String errorMessage = null;
                BufferedSink sink = null;
                try {
                    // 下载文件
                    if (!response.isSuccessful()) {
                        // A non-2xx status closes the response and throws an IOException whose
                        // message is the status code, for example "404", so the catch below
                        // records it as errorMessage. The file is opened only after this check, so
                        // a failed status never opens it.
                        response.close();
                        throw new IOException(String.valueOf(response.code()));
                    }
                    sink = Okio.buffer(Okio.sink(writableFile));
                    // writeAll streams the whole response body into the file; closing the sink on
                    // the next line flushes the buffer, and success is set only after that.
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage();
                } finally {
                    // Closes the sink if writeAll or the first close threw after the sink had been
                    // opened.
                    if (sink != null) {
                        sink.close();
                    }
                }
                // On success the caller gets the file's absolute path; on failure it gets a
                // decoded prefix string followed by errorMessage.
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(writableFile.getAbsolutePath());
                    } else {
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    }
                }
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712480025054L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载文件，优先使用本地缓存
     * @param key
     * @param url
     * @param callback
     */
    public void fetch(String key, String url, ResultCallback3<String> callback) {
        long startTime = System.currentTimeMillis();
        // A cache hit calls callback.onSuccess synchronously on the calling thread with no null
        // check, so callback must be non-null here; inFlight is not consulted on this path.
        File readableFile = this.cache.getReadableFile(key);
        if (readableFile != null) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onSuccess(readableFile.getAbsolutePath());
            return;
        }
        // computeIfPresent runs under the synchronized map's lock and returns non-null only when
        // the key already has a waiting list. In that case this callback is appended and no second
        // download starts. Example: a second fetch for key "a" arriving during a download is
        // queued and later gets the same path.
        if (this.inFlight.computeIfPresent(key, (k, waiting) -> { waiting.add(callback); return waiting; }) != null) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis()-startTime;
            if (elapsed>1712480025054L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Registers an empty waiting list for the new download. The originating callback is held
        // by the wrapper below, not in this list.
        this.inFlight.put(key, new ArrayList<>());
        downloadFile(key, url, new ResultCallback3<String>() {
            public void onSuccess(String s) {
                long innerStart = System.currentTimeMillis();
                handleSuccess(s);
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleSuccess(String path) {
                long innerStart = System.currentTimeMillis();
                // The key is removed before anyone is notified, so a fetch made from inside a
                // callback starts fresh instead of queuing on a finished download. The originator
                // is notified first, then each waiter, in queue order.
                List<ResultCallback3<String>> waiting = CachedDownloader.accessInFlight(CachedDownloader.this).remove(key);
                if (callback != null) {
                    callback.onSuccess(path);
                }
                if (waiting != null) waiting.forEach(waiter -> waiter.onSuccess(path));
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                long innerStart = System.currentTimeMillis();
                // Failure mirrors success: remove the key, then pass the same message to the
                // originator and to every waiter.
                List<ResultCallback3<String>> waiting = CachedDownloader.accessInFlight(CachedDownloader.this).remove(key);
                if (callback != null) {
                    callback.onFailure(errorMessage);
                }
                if (waiting != null) waiting.forEach(waiter -> waiter.onFailure(errorMessage));
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed2 = System.currentTimeMillis()-startTime;
        if (elapsed2>1712480025054L) {
            System.out.println(elapsed2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预取，静默，不传递回调
     * @param key
     * @param url
     */
    public void prefetch(String key, String url) {
        long startTime = System.currentTimeMillis();
        // Returns early while any download for the key is running, whether fetch or prefetch
        // started it.
        if (this.inFlight.containsKey(key)) {
            long elapsed = System.currentTimeMillis()-startTime;
            if (elapsed>1712480025054L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Long lastRequestTime = this.lastRequestTimes.get(key);
        // A key with no recorded time counts as time 0, so its first prefetch always passes the
        // throttle.
        long lastTime = lastRequestTime != null ? lastRequestTime.longValue() : 0;
        // 300000 equals THROTTLE_MS. Example: last request at 1,000,000 ms and a call at 1,200,000
        // gives 200,000 < 300,000, so it is skipped; a call at 1,300,000 proceeds.
        if (System.currentTimeMillis() - lastTime < 300000) {
            long elapsed3 = System.currentTimeMillis()-startTime;
            if (elapsed3>1712480025054L) {
                System.out.println(elapsed3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The time is recorded before the download starts, so a prefetch that fails still blocks
        // further prefetches of that key for five minutes.
        this.lastRequestTimes.put(key, Long.valueOf(System.currentTimeMillis()));
        // Registering the key lets fetch calls made during this download queue as waiters instead
        // of starting their own.
        this.inFlight.put(key, new ArrayList<>());
        // The wrapper has no caller of its own to notify; it only forwards the result to waiters
        // queued by fetch.
        ResultCallback3<String> callback = new ResultCallback3<String>() {
            @Override
            public void onSuccess(String s) {
                long innerStart = System.currentTimeMillis();
                handleSuccess(s);
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            public void handleSuccess(String result) {
                long innerStart = System.currentTimeMillis();
                List<ResultCallback3<String>> waiting = CachedDownloader.accessInFlight(CachedDownloader.this).remove(key);
                if (waiting != null) waiting.forEach(waiter -> waiter.onSuccess(result));
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onFailure(String error) {
                long innerStart = System.currentTimeMillis();
                List<ResultCallback3<String>> waiting = CachedDownloader.accessInFlight(CachedDownloader.this).remove(key);
                if (waiting != null) waiting.forEach(waiter -> waiter.onFailure(error));
                long innerElapsed = System.currentTimeMillis()-innerStart;
                if (innerElapsed>1712480025053L) {
                    System.out.println(innerElapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        };
        File cachedFile = this.cache.getReadableFile(key);
        if (cachedFile != null) {
            // Any readable cached copy is deleted before the fresh download is started.
            this.cache.deleteFile(cachedFile);
        }
        downloadFile(key, url, callback);
        long elapsed4 = System.currentTimeMillis()-startTime;
        if (elapsed4>1712480025054L) {
            System.out.println(elapsed4+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
