/*
 * Receives the outcome of a payType 1 payment started through PayLoginApi by PayResponseHandler.
 * Success gives the caller a PayResult carrying the server's order id, and failure forwards the
 * module's code and message. Both paths log and post a report through InnerBuyImpl, using 200 on
 * success.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class InnerPayCallbackB implements StatusCallback {
    public final PayResponseHandler handler;
    public final String code;

    public InnerPayCallbackB(PayResponseHandler handler, String code) {
        this.handler = handler;
        this.code = code;
    }

    @Override
    public void onSuccess() {
        AdLogUtil.logMessage(this.code);
        FunctionInnerBuy.PayResult response = new FunctionInnerBuy.PayResult();
        response.setOrderId(this.code);
        handler.resultCallback.onSuccess(response);
        InnerBuyImpl.postReport(handler.owner, this.code, handler.payType, 200, "");
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        AdLogUtil.logResultCode(errorCode, errorMsg);
        handler.errorCallback.onError(new ErrorResult(errorCode, errorMsg));
        InnerBuyImpl.postReport(handler.owner, this.code, handler.payType, errorCode, errorMsg);
    }
}
