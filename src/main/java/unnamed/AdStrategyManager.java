/*
 * Manages locally stored ad strategy files and attaches strategy groups to ad position sections. A
 * strategy file sits in a directory under the storage base returned by FileUtils2 and is read as a
 * protobuf AdAutoStrategy message. processStrategy either converts a readable, non-empty message
 * into a Catalog.Section and saves it through PositionConfigCache, or hands the title and content
 * to the listener. resolveStrategies and resolveJsonStrategies look up each section's groups in
 * today's cached Catalog, return every section through the callback at once, then pass the
 * sections without groups to downloadMissing, which requests each one through the listener.
 * setListener has to run before processStrategy or downloadMissing, because both call the listener
 * directly.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 本地广告策略文件管理：拉取、读取、解析、转换成自定义对象、删除策略文件
 */
public class AdStrategyManager {
    private final Context context;
    /**
     * Name of the subdirectory placed under the base directory, shared by every strategy file.
     */
    private static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheSubDir = null;
    /**
     * Created on the first getInstance call and then reused, so every caller shares one context
     * and one listener.
     */
    private static AdStrategyManager instance;
    /**
     * Receives the requests to store or fetch a strategy when no usable local data exists.
     */
    private AdStrategyManager2 listener;

    private AdStrategyManager(Context context) {
        this.context = context;
    }

    public static AdStrategyManager getInstance() {
        if (instance == null) {
            instance = new AdStrategyManager(AppBootstrap.getAppContext());
        }
        return instance;
    }


    /**
     * 检测策略文件是否存在且可以读取。
     */
    public File getReadableFile(String fileName) {
        // getStrategyFile also creates the directory if it is absent, so even a failed lookup
        // leaves the directory behind.
        File file = getStrategyFile(fileName);
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        return file;
    }

    /**
     * 读取本地数据并解析成 Protobuffer 对象:
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String fileName) throws Exception {
        File file = getReadableFile(fileName);
        if (file == null) return null;
        return parseStrategy(file);
    }


    /**
     * 解析策略
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategy(File file) throws Exception {
        // parseFrom reads the whole stream and throws on malformed data; processStrategy catches
        // that and treats it as missing data.
        return AdAutoStrategyProto.AdAutoStrategy.parseFrom(new FileInputStream(file));
    }

    /**
     * 获取广告策略文件位置（应用内部或外部存储）。
     */
    public File getStrategyFile(String fileName) {
        File file;
        // The base directory comes from FileUtils2 with cacheSubDir, and cacheDirName is then
        // appended below it.
        File dir = FileUtils2.getExternalOrInternalDir(context, cacheSubDir);
        dir = new File(dir, cacheDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(dir, fileName);
        return file;
    }


    public void setListener(AdStrategyManager2 listener) {
        this.listener = listener;
    }


    public void processStrategy(String title, String content) {
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            strategy = loadStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing file, a parse exception (which leaves strategy null) and an empty table list
        // all take the same fallback branch.
        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            // 本地数据不可用
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + title);
            listener.storeStrategy(title, content);
        } else {
            // The converted section gets content as its summary before it is saved, so a later
            // cache lookup sees both the summary and the groups.
            Catalog.Section n = AdAutoStrategyConverter.convertStrategy(strategy);
            // 设置广告摘要
            n.setSummary(content);
            // 保存摘要和块数据
            PositionConfigCache.saveTodayStatsData(n);
        }
    }

    /**
     * The latch starts at one count per section in ds. Sections that already have chapters count
     * down at once; the others count down when their callback succeeds or fails. For example, with
     * three sections of which one has chapters, the count drops to 2 immediately and reaches 0
     * after both requests answer.
     */
    private void downloadMissing(List<Catalog.Section> ss, List<Catalog.Section> ds) {
        if (ds.size() == 0) return;
        final CountDownLatch latch = new CountDownLatch(ds.size());
        final long startTime = System.currentTimeMillis();
        for (Catalog.Section n : ds) {
            String content = n.getSummary();
            String title = n.getTitle();
            if (n.getChapters() == null || n.getChapters().size() <= 0) {

                // The result string itself is not parsed here; processStrategy reads the local
                // file named by title.
                listener.requestStrategyWithCallback(title, content, new ResultCallback3() {
                    public void processResult(String result) {
                        latch.countDown();
                        AdStrategyManager.this.processStrategy(title, content);
                    }

                    @Override
                    public void onFailure(String msg) {
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess(Object model) {
                        // Success values are cast to String and handled by processResult.
                        processResult((String) model);
                    }
                });
            } else {
                latch.countDown();
            }
        }

        // 使用后台线程等待所有请求回调
        HandlerUtils.runInBackground(() -> {
                    try {
                        // 等待，最多 30 秒，latch 为 0 时立即返回 true
                        boolean countZero = latch.await(30L, TimeUnit.SECONDS);
                        String result = countZero ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                        long currentTimeMillis = System.currentTimeMillis() - startTime;
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (InterruptedException ignored) {

                    }
                }
        );
    }


    /**
     * 为每个广告位补上本地缓存的策略分组，缺少分组的再异步拉取
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<Catalog.Section> chapters, final ResultCallback2<List<Catalog.Section>> callback) {
        // Empty input yields an empty list here, while resolveJsonStrategies reports null for the
        // same case.
        if (chapters == null || chapters.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            return;
        }
        List<Catalog.Section> requests = new ArrayList<>();
        List<Catalog.Section> results = new ArrayList<>();

        Catalog g = PositionConfigCache.getTodayStats();
        for (int i = 0; i < chapters.size(); i++) {
            Catalog.Section n = chapters.get(i);
            ArrayList<Catalog.Chapter> cs = findStrategyGroups(g, n.getTitle());
            // A group list that is present but empty counts as missing, just like null; only the
            // log message differs between the two cases.
            if (cs != null && cs.size() > 0) {
                // save result
                n.setChapters(cs);
                results.add(n);
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), cs == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + n.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) + n.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                requests.add(n);
                // Missing sections are still added to results, so the callback receives every
                // input section in input order, but those sections have no chapters yet.
                results.add(n);
            }
        }
        // The callback fires before any download starts, so fetched groups reach only
        // PositionConfigCache through processStrategy and become visible on a later lookup.
        callback.onResult(results);
        if (requests.size() > 0) {
            // 异步阻塞 转换
            downloadMissing(results, requests);
        }
    }

    @WorkerThread
    public void resolveJsonStrategies(JSONArray chapters, final ResultCallback2<List<Catalog.Section>> callback) {
        if (chapters == null || chapters.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        List<Catalog.Section> requests = new ArrayList<>();
        List<Catalog.Section> results = new ArrayList<>();

        Catalog g = PositionConfigCache.getTodayStats();
        for (int i = 0; i < chapters.length(); i++) {
            // Each array element is turned back into a string and parsed with fastjson into a
            // Catalog.Section.
            Catalog.Section n = JSON.parseObject(chapters.optJSONObject(i).toString(), Catalog.Section.class);
            ArrayList<Catalog.Chapter> cs = findStrategyGroups(g, n.getTitle());

            if (cs != null && cs.size() > 0) {
                // save result
                n.setChapters(cs);
                results.add(n);
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), cs == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + n.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) + n.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                requests.add(n);
                results.add(n);
            }
        }
        callback.onResult(results);
        if (requests.size() > 0) {
            // 异步阻塞 转换
            downloadMissing(results, requests);
        }
    }


    /**
     * Archived sections are searched before current sections, and the first title match wins, so
     * an archived entry hides a current one with the same title. The match returns that section's
     * chapters even if they are null.
     */
    private ArrayList<Catalog.Chapter> findStrategyGroups(Catalog g, String title) {
        if (g == null) return null;

        if (g.getArchived() != null && g.getArchived().size() > 0) {
            for (Catalog.Section n : g.getArchived()) {
                if (title.equals(n.getTitle())) {
                    return n.getChapters();
                }
            }
        }
        if (g.getSections() != null && g.getSections().size() > 0) {
            for (Catalog.Section n : g.getSections()) {
                if (title.equals(n.getTitle())) {
                    return n.getChapters();
                }
            }
        }
        return null;
    }


    /**
     * Returns false when the file is null, does not exist, or File.delete reports failure.
     */
    public boolean deleteFile(File file) {
        try {
            if (file != null && file.exists()) {
                return file.delete();
            }
        } catch (Exception ignore) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
        }
        return false;
    }


    /**
     * 保存广告摘要
     */
    public void saveGroup(Catalog.Section n) {
        // Stores the section through saveShowCountData, a different store from the
        // saveTodayStatsData path used by processStrategy.
        PositionConfigCache.saveShowCountData(n);
    }
}
