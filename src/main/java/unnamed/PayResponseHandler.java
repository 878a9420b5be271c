/*
 * Handles the server reply to InnerBuyImpl.pay. It persists the returned expiry, decrypts the
 * payment order and starts the payment module that matches payType. That module's callback,
 * InnerPayCallbackA or B, later reports to the caller. The public fields hold the owner and
 * callbacks from pay so those callbacks can reach them.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;

import org.json.JSONObject;

public class PayResponseHandler implements Response.Listener {
    public final int payType;
    public final ResultCallback4 resultCallback;
    public final Activity activity;
    public final InnerBuyImpl owner;
    public final ErrorCallback errorCallback;

    public PayResponseHandler(InnerBuyImpl inner, ErrorCallback errorCallback, int payType, ResultCallback4 resultCallback, Activity activity) {
        this.owner = inner;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.resultCallback = resultCallback;
        this.activity = activity;
    }

    public void handleResponse(JSONObject obj) {
        // A null reply fails with -1 before anything is stored.
        if (obj == null) {
            this.errorCallback.onError(new ErrorResult(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            ));
        } else {
            String orderId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String payOrder = "";
            String encryptedData = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long expireTime = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Persisted before decryption, so the expiry is kept even when decryption fails. A
            // missing field stores 0.
            InnerBuyImpl.persistExpireTime(this.owner, expireTime);
            try {
                payOrder = StringCipher.decrypt(encryptedData);
                // payType 1 goes to PayLoginApi with the application, and payType 2 goes to
                // PayService with the activity. Any other value would start nothing and fire no
                // callback, but pay only passes 1 or 2.
                if (this.payType == 1) {
                    ServiceLocator.getModule(PayLoginApi.class).pay(
                            InnerBuyImpl.getApplication(this.owner), payOrder, new InnerPayCallbackB(this, orderId)
                    );
                } else if (this.payType == 2) {
                    ServiceLocator.getModule(PayService.class).pay(
                            this.activity, payOrder, orderId, new InnerPayCallbackA(this, orderId)
                    );
                }
            } catch (Exception e) {
                // An exception from decryption or from starting either module is logged and
                // reported as -1.
                AdLogUtil.logResultCode(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.errorCallback.onError(new ErrorResult(
                        -1,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ));
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Volley delivers the reply as Object. The cast assumes the request client parsed it as a
        // JSONObject.
        handleResponse((JSONObject) obj);
    }
}
