/*
 * Wraps the platform DownloadManager in a lazily created singleton that downloads files, opens
 * each finished file, and can launch an app once its package is installed. enqueueAsync hands each
 * request to a new thread, which enqueues it through startDownload and records the download ID,
 * and optionally a name, in shared thread-safe collections. Two broadcast receivers registered in
 * the constructor consume those records: one opens the completed file and drops its pending name,
 * the other launches a recorded package when a matching package broadcast arrives. After either
 * receiver acts, checkIdle tears the singleton down once nothing is tracked, so the next
 * getInstance builds and registers a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载管理器封装
 */
public class DownloadTracker {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built tracker to
     * other threads, and release can null it so a later call recreates it.
     */
    private static volatile DownloadTracker instance;
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Names of downloads not yet reported complete; one entry per enqueue with a non-empty name,
     * so duplicates are possible and each completion removes one occurrence.
     */
    private List<String> pendingNames;
    /**
     * Package names to launch when a matching package broadcast arrives; filled only when reMove
     * is true and consumed one occurrence at a time by packageReceiver.
     */
    private List<String> persistentNames;
    /**
     * Lets the completion broadcast, which carries only the ID, find which pending name to drop;
     * entries stay until release clears the map.
     */
    private ConcurrentHashMap<Long, String> downloadIds;
    /**
     * IDs enqueued by this instance and not yet handled; downloadReceiver removes an ID before
     * acting, so a broadcast for any other ID is ignored.
     */
    private final Set<Long> enqueuedIds = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;

    private DownloadTracker(Context context) {
        // Keeping the application context rather than the caller's stops this long-lived singleton
        // from holding an Activity, and receivers registered on it outlive any single screen.
        this.context = context.getApplicationContext();
        pendingNames = Collections.synchronizedList(new ArrayList<String>());
        persistentNames = Collections.synchronizedList(new ArrayList<String>());
        downloadIds = new ConcurrentHashMap<>();
        // Receivers exist before any download is enqueued, so no completion broadcast for this
        // instance's downloads arrives unheard.
        registerReceivers();
    }

    /**
     * 释放资源并清空内存
     */
    private void release() {
        long startTime = System.currentTimeMillis();
        // After these calls the instance no longer reacts to broadcasts; the collections are then
        // cleared so no state carries over.
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        pendingNames.clear();
        persistentNames.clear();
        downloadIds.clear();
        enqueuedIds.clear();
        // Nulling the singleton makes the next getInstance construct a new tracker with freshly
        // registered receivers instead of returning this released one.
        instance = null;
        // This elapsed-time check repeats in the other methods; it prints only when the measured
        // milliseconds exceed the fixed limit and does not affect any result.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发起下载请求
     */
    private void startDownload(final String title, String url, String name, boolean reMove) {
        long startTime = System.currentTimeMillis();
        if (downloadManager == null) {
            // Fetched on the first download and kept; getDownloadManager returns this field, so it
            // stays null until startDownload has run once.
            downloadManager = (DownloadManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // A null title falls back to the current time in milliseconds written as digits.
            String fileName = title == null ? String.valueOf(System.currentTimeMillis())
                    : title;
            // The fixed suffix is added only when missing, so a name that already ends with it is
            // not doubled.
            fileName = fileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? fileName
                    : fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
            request.setDestinationInExternalPublicDir(
                    ((StorageConfig.StorageDirs) null).cacheDir,
                    fileName);
            request.setDescription((title == null ? "" : title) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 设置该下载任务的类型
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // enqueue returns the ID the completion broadcast will later carry; recording it at
            // once lets downloadReceiver accept that broadcast.
            long downloadID = downloadManager.enqueue(request);
            enqueuedIds.add(downloadID);

            // A null or empty name skips name tracking: the file is still opened on completion,
            // but nothing can be launched afterwards.
            if (!TextUtils.isEmpty(name)) {
                downloadIds.put(downloadID, name);
                pendingNames.add(name);
                // Keeping the name past completion holds off checkIdle until packageReceiver has
                // consumed it.
                if (reMove) {
                    persistentNames.add(name);
                }
            }
        } catch (Exception e) {
            // Failures before enqueue returns, such as a URI the Request constructor rejects,
            // record nothing and show a short toast; it is posted to the main looper because this
            // method runs on the worker thread from enqueueAsync.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    ToastHelper2.makeToast(context, title + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025255L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        long startTime = System.currentTimeMillis();
        // 收到广播后启动已记录的应用
        packageReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                long startTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Uri data = intent.getData();
                    // The scheme-specific part of the data URI, everything after the scheme and
                    // its colon, is taken as the package name.
                    String packageName = data.getSchemeSpecificPart();
                    // Removing after launching consumes one occurrence, so a repeat broadcast for
                    // the same package does nothing unless it was recorded twice.
                    if (persistentNames.contains(packageName)) {
                        AppUtils3.launchApp(context, packageName);
                        persistentNames.remove(packageName);
                        // Launching may leave the tracker idle, in which case this receiver
                        // unregisters itself together with downloadReceiver.
                        releaseWhenIdle(DownloadTracker.this);
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025255L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, packageFilter);
        // 根据广播中的下载ID查询文件并安装
        downloadReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                long startTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action
                        .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The ID defaults to -1 when the extra is missing.
                    long downloadID = intent.getLongExtra(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    // Testing and removing in one call processes each recorded ID once even if the
                    // broadcast repeats, and skips downloads this instance did not enqueue.
                    if (!enqueuedIds.remove(downloadID)) {
                        return;
                    }
                    // 获取下载的文件信息
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadID);
                    String fileUri = null;
                    Cursor result = null;
                    // 获取下载完成后的文件路径
                    try {
                        // The manager is non-null here: an ID enters enqueuedIds only after
                        // startDownload has set the field and enqueued on it.
                        result = getDownloadManager(DownloadTracker.this).query(
                                query);

                        if (result.moveToFirst()) {
                            // On API 23 and below one column is read directly as a file path; on
                            // newer versions another column is parsed as a URI and only its path
                            // component is kept.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                fileUri = result.getString(result
                                        .getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                String uri = result.getString(result
                                        .getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                if (uri != null) {
                                    Uri downloadDirUri = Uri.parse(uri);
                                    fileUri = downloadDirUri.getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failed query leaves fileUri null, so nothing is opened, but the name
                        // is still cleared below so the tracker can still become idle.
                        e.printStackTrace();
                    } finally {
                        // Closed on every path, including when moveToFirst finds no row for the
                        // ID.
                        if (result != null) {
                            result.close();
                        }
                    }
                    if (fileUri != null) {
                        AppUtils3.startFileIntent(getContext(DownloadTracker.this), new File(fileUri));
                    }
                    // For an unnamed download the lookup yields null and the remove finds nothing.
                    String packageName = downloadIds.get(downloadID);
                    pendingNames.remove(packageName);
                    // If nothing remains tracked, this releases the tracker from inside its own
                    // receiver.
                    releaseWhenIdle(DownloadTracker.this);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025255L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static DownloadTracker getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // The unsynchronized read skips locking once the instance exists; the second read under
        // the class lock stops two threads from each constructing one and registering receivers
        // twice.
        if (instance == null) {
            synchronized (DownloadTracker.class) {
                if (instance == null) {
                    instance = new DownloadTracker(context);
                }
            }
        }
        // Reading the volatile field once into a local returns a consistent reference even if
        // release nulls the field meanwhile.
        DownloadTracker result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 无请求时释放资源
     */
    private void checkIdle() {
        long startTime = System.currentTimeMillis();
        // A pending name means a download is still running, a persistent name means a launch is
        // still awaited, and an enqueued ID covers unnamed downloads not yet completed.
        if (pendingNames.isEmpty() && persistentNames.isEmpty() && enqueuedIds.isEmpty()) {
            release();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放实例
     */
    public static void releaseInstance() {
        long startTime = System.currentTimeMillis();
        // Does nothing when no instance exists, as before the first getInstance or after an idle
        // release.
        if (instance != null) {
            instance.release();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动下载
     *
     * @param url 地址
     * @param reMove 安装后是否启动应用
     */
    public void enqueueAsync(final String title,final String url, final String name, final boolean reMove) {
        long startTime = System.currentTimeMillis();
        // A new thread per call lets the caller return at once; errors surface only as the toast
        // posted from startDownload.
        new Thread(new Runnable() {

            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                enqueueDownload(DownloadTracker.this, title,url, name, reMove);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025255L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor the receivers use to reach the tracker's application context instead of the
     * context passed to onReceive.
     */
    public static Context getContext(DownloadTracker downloadTracker) {
        long startTime = System.currentTimeMillis();
        Context context = downloadTracker.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Static bridge that lets the worker thread in enqueueAsync reach the private startDownload.
     */
    public static void enqueueDownload(DownloadTracker downloadTracker,String title, String url, String name, boolean reMove) {
        long startTime = System.currentTimeMillis();
        downloadTracker.startDownload(title,url, name, reMove);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025256L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static DownloadManager getDownloadManager(DownloadTracker downloadTracker) {
        long startTime = System.currentTimeMillis();
        DownloadManager downloadManager = downloadTracker.downloadManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadManager;
    }

    /**
     * Static bridge both receivers use to run the private checkIdle.
     */
    public static void releaseWhenIdle(DownloadTracker downloadTracker) {
        long startTime = System.currentTimeMillis();
        downloadTracker.checkIdle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the tracker's own synchronized list, not a copy, so callers see and can change its
     * state; iterating it requires synchronizing on the list.
     */
    public static List getPendingNames(DownloadTracker downloadTracker) {
        long startTime = System.currentTimeMillis();
        List<String> pendingNames = downloadTracker.pendingNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingNames;
    }

    public static List getPersistentNames(DownloadTracker downloadTracker) {
        long startTime = System.currentTimeMillis();
        List<String> persistentNames = downloadTracker.persistentNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return persistentNames;
    }

    /**
     * Like the list accessors, returns the tracker's own map, raw-typed, so values read from it
     * are plain Objects.
     */
    public static ConcurrentHashMap getDownloadIds(DownloadTracker downloadTracker) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Long, String> downloadIds = downloadTracker.downloadIds;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadIds;
    }
}
