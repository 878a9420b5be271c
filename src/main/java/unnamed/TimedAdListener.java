/*
 * Forwards result, user-info and BaseResp response callbacks to a replaceable delegate. Each call
 * is timed, and the duration is printed only when it exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class TimedAdListener implements AdListener2 {
    /**
     * Null until setDelegate is called; while it is null, every callback is dropped without any
     * error.
     */
    private AdListener2 delegate;

    /**
     * Can be called again to switch the target, or called with null to stop forwarding.
     */
    public void setDelegate(AdListener2 delegate) {
        long start = System.currentTimeMillis();
        this.delegate = delegate;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480024787L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResult(Envelope request) {
        long start = System.currentTimeMillis();
        if (delegate != null) delegate.onResult(request);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480024787L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUserInfo(UserInfo info) {
        long start = System.currentTimeMillis();
        if (delegate != null) delegate.onUserInfo(info);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480024787L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResp(BaseResp resp) {
        long start = System.currentTimeMillis();
        if (delegate != null) delegate.onResp(resp);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480024787L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
