/*
 * Process-wide singleton that keeps two maps under the instance lock: a copied class-name list per
 * show key, and a set of names per group. putClassFilters registers a show and clears the click
 * flag, and releaseKey drops the registration again. addToGroup creates a group's set on first use
 * and reports whether the name was new.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 激励视频展示期间登记的广告页类名过滤（按展示 key），以及按组记下的名称；展示与出错时释放。
 */
public class ProxyAdInjector {

    private static final ProxyAdInjector INSTANCE = new ProxyAdInjector();

    private final Map<String, ArrayList<String>> classFilters = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private volatile boolean clicked;

    public static ProxyAdInjector getInstance() {
        return INSTANCE;
    }

    /** 为一次展示登记广告页的类名过滤 */
    public synchronized void putClassFilters(String key, ArrayList<String> classNames) {
        if (key != null && classNames != null) {
            // A copy is stored, so later changes to the caller's list don't alter the registered
            // filters; a second put for the same key replaces the first.
            classFilters.put(key, new ArrayList<>(classNames));
        }
        // Reset on every call, even when key or list is null and nothing is stored.
        clicked = false;
    }

    /** 释放一次展示的登记；登记过则返回 true */
    public synchronized boolean releaseKey(String key) {
        return key != null && classFilters.remove(key) != null;
    }

    /** 把名称记入组；新记入则返回 true */
    public synchronized boolean addToGroup(String group, String name) {
        if (name == null) {
            return false;
        }
        Set<String> names = groups.get(group);
        // HashMap accepts a null key, so a null group gets its own set like any other.
        if (names == null) {
            names = new HashSet<>();
            groups.put(group, names);
        }
        return names.add(name);
    }

    /** 登记后的展示中有过点击 */
    public boolean isClicked() {
        return clicked;
    }
}
