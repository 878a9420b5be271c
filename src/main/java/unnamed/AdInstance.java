package unnamed;

import android.app.Activity;

/**
 * SDK 交给应用的一条广告：由一条 AdRequest 建出，可加载、展示、暂停恢复与释放，并给出展示信息。
 */
public abstract class AdInstance {

    protected final AdRequest request;

    public AdInstance(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }

    public void setListener(AdListener6 listener) {
        request.setListener(listener);
    }

    public abstract void load();

    public abstract void reset();

    public abstract boolean isLoaded();

    /** Readies a loaded ad for show: the request's container is made visible. */
    public void prepareShow() {
        if (request.getContainer() != null) {
            request.getContainer().setVisibility(android.view.View.VISIBLE);
        }
    }

    public abstract void show(Activity activity);

    public abstract void resume();

    public abstract void stop();

    public abstract void close();

    public abstract void release();

    public abstract AdInfo3 getAdInfo();
}
