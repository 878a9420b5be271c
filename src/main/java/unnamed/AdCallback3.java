/*
 * When privacy consent is revoked, clears the ad cache via ComponentManager's ad provider.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 用户撤回隐私同意时 SDK 的处理：清掉广告缓存。
 */
public class AdCallback3 implements AppConfig2.RevokeListener {

    @Override
    public void onRevoke() {
        ComponentManager.Companion.getInstance().getAdProvider().clearCache();
    }
}
