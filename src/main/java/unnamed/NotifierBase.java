package unnamed;

import android.app.Activity;

/**
 * Base of a download's notifier: it makes the listener that shows a download's progress, and hands the
 * finished download to the callback of the config it was given.
 */
public abstract class NotifierBase {

    /** What a finished download is handed to. */
    public interface Callback {
        void onDownloadFinished(Activity activity);
    }

    /** The notifier's settings: the callback of a finished download. */
    public static class Config {
        private final Callback callback;

        public Config(Callback callback) {
            this.callback = callback;
        }

        public Callback getCallback() {
            return callback;
        }
    }

    /**
     * Null until setConfig is called; a subclass has to check it before handing a finished
     * download to the callback.
     */
    protected Config config;

    public void setConfig(Config config) {
        this.config = config;
    }

    public abstract DownloadListener createListener(AdInfo4 info, Activity activity);
}
