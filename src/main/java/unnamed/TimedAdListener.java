package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class TimedAdListener implements LoginListener {
    private LoginListener delegate;

    public void setDelegate(LoginListener delegate) {
        long start = System.currentTimeMillis();
        this.delegate = delegate;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480024787L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdEvent(LoginRequest request) {
        long start = System.currentTimeMillis();
        if (delegate != null) delegate.onAdEvent(request);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480024787L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUserInfo(UserInfo info) {
        long start = System.currentTimeMillis();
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
