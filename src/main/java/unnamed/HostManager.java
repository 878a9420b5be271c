/*
 * Keeps a list of host strings, loaded from and saved to a PreferenceStore as one joined string,
 * behind a lazily created singleton. The constructor splits the stored string into the list.
 * getAvailableHost returns the first entry that AppUtils3.isAppInstalled reports as installed.
 * updateHosts replaces the list and rewrites storage only when the contents differ.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 备用 host 管理，单例
 * host 列表变化时持久化存储一份
 */
public class HostManager {


    private static volatile HostManager instance;

    private PreferenceStore store;
    private List<String> hosts;

    /**
     * An empty or missing stored value leaves hosts null. Otherwise Arrays.asList wraps the split
     * array as a fixed-size list.
     */
    public HostManager() {
        store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String host = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(host)) {
            hosts = Arrays.asList(host.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Double-checked locking: the volatile field lets threads that skip the synchronized block see
     * a fully constructed instance.
     */
    public static HostManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (HostManager.class) {
                if (instance == null) {
                    instance = new HostManager();
                }
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712480025260L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 返回第一个可用的 host
     * @return 没有可用的 host 时返回 null
     */
    public String getAvailableHost() {
        long startTime = System.currentTimeMillis();
        // A null or empty list returns null at once. Otherwise hosts are checked in stored order
        // and the first installed one wins; null is returned if none is installed.
        if (hosts != null && hosts.size() > 0) {
            for (String host : hosts) {
                if (AppUtils3.isAppInstalled(AppBootstrap.getAppContext(), host)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025260L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return host;
                }
            }
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1712480025260L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed3 = System.currentTimeMillis()-startTime;
        if (elapsed3>1712480025260L) {
            System.out.println(elapsed3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 更新，并更新存储
     *
     * @param newHosts
     * @return host列表是否发生变更
     */
    public boolean updateHosts(List<String> newHosts) {
        long startTime = System.currentTimeMillis();
        // A null list counts as size 0, so going from null to empty, or the reverse, is treated as
        // unchanged and nothing is written.
        int oldSize = hosts != null ? hosts.size() : 0;
        int newSize = newHosts != null ? newHosts.size() : 0;
        boolean isSame = (oldSize == newSize);
        if (isSame) {
            // Equal sizes are checked for membership only, so order is ignored: [a,b] against
            // [b,a] is unchanged. Duplicates are not counted either: [a,a] against [a,b] is also
            // treated as unchanged.
            if (oldSize > 0) {
                for (String host : hosts) {
                    boolean found = false;
                    Iterator<String> iterator = newHosts.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(host)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        isSame = false;
                        break;
                    }
                }
            }
        }

        //更新host
        hosts = newHosts;
        //不相同的情况下，才会进行更新
        if (!isSame) {
            // Joins the new hosts with a decoded separator, the same one the constructor splits
            // on. A null newHosts stores an empty string.
            StringBuffer hostSbf = new StringBuffer();
            if (newHosts != null) {
                for (String newHost : newHosts) {
                    if (hostSbf.length() > 0) {
                        hostSbf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    hostSbf.append(newHost);
                }
            }
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hostSbf.toString());
        }
        // true exactly when storage was rewritten; hosts was replaced above in either case.
        boolean result = !isSame;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025260L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
