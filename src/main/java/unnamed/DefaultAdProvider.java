/*
 * Ad provider that holds only a platform name, which getTitle returns; show does nothing, so no ad
 * is displayed through it.
 */
package unnamed;

import android.content.Context;

/**
 * 未接入（找不到 SDK 类）的广告平台：只有平台名，不做初始化，由它建出的加载器只会失败。
 */
public class DefaultAdProvider extends BaseMessenger {

    private final String platformName;

    public DefaultAdProvider(String platformName) {
        this.platformName = platformName;
    }

    @Override
    public String getTitle() {
        return platformName;
    }

    @Override
    public void show(Context context, AppConfig2 info) {
    }
}
