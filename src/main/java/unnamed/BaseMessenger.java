/*
 * Abstract base for items that are shown for an AppConfig2. Subclasses supply getTitle and show.
 * load calls show and then reports success to an optional Callback2. start and stop set and clear
 * a running flag that isRunning reads, and most other methods return fixed defaults or do nothing,
 * for subclasses to override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseMessenger {
    /**
     * Volatile, so a start or stop call on one thread is seen by isRunning on another. It is only
     * a flag, with no check-and-set.
     */
    private volatile boolean running;
    public boolean enabled = true;

    public boolean isCancelable() {
        return false;
    }


    /***
     * 在log打印標題
     */
    public void logTitle(boolean append) {
        LogUtil.warn(null, getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public abstract String getTitle();

    public abstract void show(Context context, AppConfig2 info);

    @Deprecated
    public boolean isSupported(int decryptKey) {
        return false;
    }

    @Deprecated
    public boolean isVisible(int k) {
        return true;
    }

    public String getDisplayTitle() {
        // Falls back to getTitle, so a subclass that overrides only getTitle changes both.
        return getTitle();
    }

    public String getSubtitle() {
        return null;
    }

    /***
     * 標記為運行中
     */
    public void start() {
        running = true;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 標記為已停止
     */
    public void stop() {
        running = false;
    }

    public void attachActivity(Activity activity) {

    }

    /***顯示, 然後回調結果
     * @param context
     * @param app
     * @param click 可為null
     */
    public void load(Context context, AppConfig2 app, final Callback2 click) {
        show(context, app);
        // Once show returns, the callback always gets true and a null message. If show throws, the
        // callback is never called.
        if (click != null) {
            click.onResult(true, null);
        }
    }

    public void setLabel(String text) {
    }

    public interface Callback2 {
        public void onResult(boolean success, String msg);
    }

    public int getPriority() {
        return 0;
    }
}
