/*
 * Holds the mutable state of one view entry: a key, index and name, its ViewGroup container, a
 * ViewListener, a JSONObject of data, an int array of ids, and flags for paused, visible, ready,
 * enabled, loaded and pending. Every accessor reads or writes one field directly and wraps that
 * access in a millisecond timing check that prints the elapsed time with a decoded suffix only
 * when it exceeds a fixed threshold. The data object is the only field with logic: markDone and
 * mergeData create or fill it, clearData drops it, and getData hands out the live object. No field
 * is volatile and no method is synchronized.
 */
package unnamed;

public class ViewState {

    /**
     * Identifying key, changed only through setKey and null until then.
     */
    private java.lang.String key;
    /**
     * Zero until setIndex is called; no range is checked.
     */
    private int index;
    /**
     * Strong reference to the container view; null until setContainer is called.
     */
    private android.view.ViewGroup container;
    private java.lang.String name;
    /**
     * Returned as-is by getListener; null until set.
     */
    private unnamed.ViewListener listener;
    /**
     * Created by markDone, adopted from the mergeData argument when null, and reset to null by
     * clearData; getData exposes this same instance to callers.
     */
    private org.json.JSONObject data;

    /**
     * paused, loaded and pending start false explicitly; visible, ready and enabled start false by
     * Java default.
     */
    private boolean paused = false;
    private boolean visible;
    private boolean ready;
    private boolean enabled;
    private boolean loaded = false;
    private boolean pending = false;
    /**
     * Stored and returned by reference, never copied, so edits to the caller's array show up here.
     */
    private int[] ids;

    /**
     * 获取准备状态
     * 
     * @return ready 准备状态
     */
    public boolean getReady() {
        // Timing pattern repeated in every accessor: read the clock, perform the single field
        // access, and print only if the difference passes the threshold; the field value is
        // returned unchanged either way.
        long start = System.currentTimeMillis();
        boolean ready = this.ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 在数据中写入一个值为 true 的标记，数据为空时先创建
     */
    public void markDone() {
        long start = System.currentTimeMillis();
        // Creating the object first means the marker can be added even right after clearData or
        // before any mergeData.
        if (data == null)
            data = new org.json.JSONObject();
        try {
            // Adds the marker entry with true, or overwrites it if already present; the key comes
            // from decode.
            data.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    true);
        } catch (org.json.JSONException e) {
            // A JSONException is only printed, not rethrown, so the method returns normally and
            // data may then exist without the marker.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取监听器
     * 
     * @return 监听器对象
     */
    public unnamed.ViewListener getListener() {
        long start = System.currentTimeMillis();
        unnamed.ViewListener listener = this.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * 获取待处理状态
     * 
     * @return pending 状态
     */
    public boolean getPending() {
        long start = System.currentTimeMillis();
        boolean pending = this.pending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pending;
    }

    /**
     * 设置 IDs 列表
     * 
     * @param ids 整型数组，包含 ID 值
     */
    public void setIds(int[] ids) {
        long start = System.currentTimeMillis();
        // Keeps the caller's array itself; later writes to it change what getIds returns.
        this.ids = ids;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置加载状态
     * 
     * @param loaded 是否已加载
     */
    public void setLoaded(boolean loaded) {
        long start = System.currentTimeMillis();
        this.loaded = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取容器视图
     * 
     * @return 容器视图对象
     */
    public android.view.ViewGroup getContainer() {
        long start = System.currentTimeMillis();
        android.view.ViewGroup container = this.container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * 设置名称
     * 
     * @param name 名称
     */
    public void setName(java.lang.String name) {
        long start = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除数据
     */
    public void clearData() {
        long start = System.currentTimeMillis();
        // After this, getData returns null until markDone or mergeData supplies an object.
        this.data = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回名称
     * 
     * @return 名称
     */
    public java.lang.String getName() {
        long start = System.currentTimeMillis();
        java.lang.String name = this.name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * 设置视图的索引
     *
     * @param index 视图的索引
     */
    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        // Any int is accepted, including negative values.
        this.index = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查视图是否被暂停
     *
     * @return 如果视图被暂停，返回 true；否则，返回 false
     */
    public boolean getPaused() {
        long start = System.currentTimeMillis();
        boolean paused = this.paused;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    /**
     * 设置视图的待处理状态
     *
     * @param pending 视图的待处理状态
     */
    public void setPending(boolean pending) {
        long start = System.currentTimeMillis();
        this.pending = pending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取视图的唯一标识键
     *
     * @return 视图的唯一标识键
     */
    public java.lang.String getKey() {
        long start = System.currentTimeMillis();
        java.lang.String key = this.key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * 获取视图的索引
     *
     * @return 视图的索引
     */
    public int getIndex() {
        long start = System.currentTimeMillis();
        int index = this.index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * 获取视图的数据
     *
     * @return 视图的数据
     */
    public org.json.JSONObject getData() {
        long start = System.currentTimeMillis();
        // Returns the live object, not a copy; changes made by the caller alter this instance's
        // data directly.
        org.json.JSONObject data = this.data;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * 合并数据到视图中
     *
     * @param data 要合并的数据
     */
    public void mergeData(org.json.JSONObject data) {
        long start = System.currentTimeMillis();
        // With no existing data the argument object itself is adopted, so the caller and this
        // instance then share it; a null argument leaves data null.
        if (this.data == null) {
            this.data = data;
        } else {
            // Otherwise both objects go to ReportUtils.copyJson with the incoming one first and
            // the existing one second; this.data is not reassigned, so it stays the same object.
            unnamed.ReportUtils.copyJson(data, this.data);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取视图是否启用
     *
     * @return 如果视图启用，返回 true；否则，返回 false
     */
    public boolean getEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * 设置视图是否被暂停
     *
     * @param paused 是否被暂停
     */
    public void setPaused(boolean paused) {
        long start = System.currentTimeMillis();
        this.paused = paused;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置视图的容器
     *
     * @param container 视图容器
     */
    public void setContainer(android.view.ViewGroup container) {
        long start = System.currentTimeMillis();
        // Passing null clears the container reference, and getContainer then returns null.
        this.container = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置视图是否启用
     *
     * @param enabled 视图是否启用
     */
    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置视图的唯一标识键
     *
     * @param key 视图的唯一标识键
     */
    public void setKey(java.lang.String key) {
        long start = System.currentTimeMillis();
        // No null or duplicate check; the key is replaced exactly as given.
        this.key = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取视图是否可见
     *
     * @return 如果视图可见，返回 true；否则，返回 false
     */
    public boolean getVisible() {
        long start = System.currentTimeMillis();
        boolean visible = this.visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    /**
     * 设置视图是否可见
     *
     * @param visible 视图是否可见
     */
    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置视图是否准备就绪
     *
     * @param ready 视图是否准备就绪
     */
    public void setReady(boolean ready) {
        long start = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置视图监听器
     *
     * @param listener 视图监听器
     */
    public void setListener(unnamed.ViewListener listener) {
        long start = System.currentTimeMillis();
        // Replaces any previous listener; passing null removes it, and getListener then returns
        // null.
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查视图是否已加载
     *
     * @return 如果视图已加载，返回 true；否则，返回 false
     */
    public boolean getLoaded() {
        long start = System.currentTimeMillis();
        boolean loaded = this.loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * 获取视图ID数组
     *
     * @return 视图ID数组
     */
    public int[] getIds() {
        long start = System.currentTimeMillis();
        int[] ids = this.ids;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025227L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ids;
    }
}
