package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Holds one static handler for OpenSDK responses. handleWxResponse reads neither the listener nor
 * the BaseResp and only times itself.
 */
public final class WxResponseHandler {

    public static void handleWxResponse(AdListener2 listener, BaseResp resp) {
        long startMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480024799L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
