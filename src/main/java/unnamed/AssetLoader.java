/*
 * Opens files from the app's Android assets, optionally under a base directory, through a lazily
 * created singleton. init must run first, because it stores the Context and creates the path set;
 * before that, open2, openAsset and scanInBackground fail on null fields. When filterBySuffix is
 * on, scanInBackground walks the asset tree under baseDir on a new thread and records leaf paths
 * relative to baseDir. open2 then matches a request's normalized URL path against those recorded
 * paths by suffix. stop ends the walk and clears the set, and a later init resets both.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetLoader {

    private String baseDir = "";
    private boolean stopped = false;
    private boolean filterBySuffix = false;
    private static volatile AssetLoader instance;
    private CopyOnWriteArraySet<String> assetPaths;
    private Context context;

    /**
     * Cuts off everything up to and including the first "baseDir/" in the path. For example, with
     * baseDir "web", the path "web/js/a.js" is stored as "js/a.js". With an empty baseDir, the
     * path is stored unchanged, and the set drops duplicates.
     */
    private void addAssetPath(String path) {
        String baseDirNode = baseDir + File.separator;
        if (!TextUtils.isEmpty(baseDir)) {
            int baseDirNodeIndex = path.indexOf(baseDirNode);
            if (baseDirNodeIndex >= 0) path = path.substring(baseDirNodeIndex + baseDirNode.length());
        }
        assetPaths.add(path);
    }

    public static AssetLoader scanDir(AssetLoader instance, String path) {
        return instance.walkAssets(path);
    }

    /**
     * Walks the tree breadth-first with a queue, and treats any entry whose own listing is empty
     * as a leaf to record. The stopped flag is checked only before each queued directory, not in
     * the first loop. An IOException ends the walk quietly but keeps the paths gathered so far.
     */
    private AssetLoader walkAssets(String path) {
        try {
            LinkedList<String> list = new LinkedList<>();

            for (String name : context.getAssets().list(path)) {
                String newPath = path + File.separator + name;
                if (context.getAssets().list(newPath).length == 0) {
                    addAssetPath(newPath);
                } else {
                    list.add(newPath);
                }
            }

            while (!list.isEmpty() && !stopped) {
                String s = list.removeFirst();
                String[] t = context.getAssets().list(s);
                if (t.length == 0) {
                    addAssetPath(s);
                } else {
                    for (String l : t) {
                        if (context.getAssets().list(s + File.separator + l).length == 0) {
                            addAssetPath(s + File.separator + l);
                        } else {
                            list.add(s + File.separator + l);
                        }
                    }
                }
            }

        } catch (IOException ignore) {
        }
        return this;
    }

    public static String getBaseDir(AssetLoader instance) {
        return instance.baseDir;
    }

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to other
     * threads.
     */
    public static AssetLoader getInstance() {
        if (instance == null) {
            synchronized (AssetLoader.class) {
                if (instance == null) instance = new AssetLoader();
            }
        }
        return instance;
    }

    /**
     * Keeps only the path part of the URL, so the query and fragment are dropped. If that path
     * starts with the decoded prefix and is longer than one character, the first character is
     * removed. A malformed URL yields the empty string, which open2 turns into null.
     */
    private String normalizePath(String fileName) {
        String ret = "";
        try {
            URL url = new URL(fileName);
            ret = url.getPath();
            if (ret.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (ret.length() == 1) return ret;
                ret = ret.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public AssetLoader setFilterBySuffix(boolean filterBySuffix) {
        this.filterBySuffix = filterBySuffix;
        return this;
    }

    public AssetLoader setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    /**
     * Returns null when the path is empty, when no recorded path matches, or when the asset cannot
     * be opened. In filter mode, the first entry the path ends with wins, in the set's insertion
     * order. Any match is missed if the background scan has not recorded that entry yet.
     */
    public InputStream open2(String fileName) {
        String path = normalizePath(fileName);
        if (TextUtils.isEmpty(path)) return null;

        if (!filterBySuffix) {
            // 直接按路径打开
            if (TextUtils.isEmpty(baseDir)) {
                return openAsset(path);
            } else {
                return openAsset(baseDir + File.separator + path);
            }
        } else {
            // 按已扫描的资源路径匹配后缀
            if (assetPaths != null) {
                for (String node : assetPaths) {
                    if (path.endsWith(node)) {
                        if (TextUtils.isEmpty(baseDir)) {
                            return openAsset(node);
                        } else {
                            return openAsset(baseDir + File.separator + node);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the asset is missing. The caller owns the stream and
     * must close it.
     */
    public InputStream openAsset(String fileName) {
        InputStream ret = null;
        try {
            ret = context.getAssets().open(fileName);
        } catch (IOException ignore) {
        }
        return ret;
    }

    public AssetLoader init(Context context) {
        this.context = context;
        assetPaths = new CopyOnWriteArraySet<>();
        stopped = false;
        return this;
    }

    /**
     * Returns at once, and starts a scan only in filter mode with an empty set, so repeated calls
     * after a successful scan do nothing.
     */
    public AssetLoader scanInBackground() {
        if (!filterBySuffix) return this;

        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetLoader.scanDir(AssetLoader.this, AssetLoader.getBaseDir(AssetLoader.this));
                }
            }).start();
        }
        return this;
    }

    /**
     * A running walk sees the flag before its next queued directory; paths it adds after the clear
     * remain in the set.
     */
    public void stop() {
        stopped = true;
        if (assetPaths != null && assetPaths.size() > 0) assetPaths.clear();
    }
}
