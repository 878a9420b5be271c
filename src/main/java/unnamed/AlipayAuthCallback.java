package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * Outcome of an Alipay authorisation (binding an Alipay account).
 */
public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean bean);

    void onError(String message);

    /**
     * User cancellation is reported apart from onError and carries no message.
     */
    void onCancel();
}
