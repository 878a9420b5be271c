/*
 * In-app purchase module whose attachApplication must run first: it creates the InnerBuyImpl bound
 * to that Application. After that, every InnerBuyConfig call is forwarded unchanged to the impl,
 * with results going to the ResultCallback4 and errors to the ErrorCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;

/**
 * The in-app purchase module that ServiceLocator creates: makes the InnerBuyImpl for the Application and
 * hands every call on to it.
 */
public class InnerBuyProvider extends BaseApplicationDelegate implements InnerBuyConfig {
    /**
     * Null until attachApplication runs, so any purchase call made before it throws
     * NullPointerException.
     */
    private InnerBuyImpl impl;

    @Override
    public void attachApplication(Application application) {
        // The base class sees the Application before the impl is created.
        super.attachApplication(application);
        // Each attach creates a fresh impl and drops the previous one together with its state,
        // such as a user id set earlier.
        impl = new InnerBuyImpl(application);
    }

    @Override
    public void payWithTopActivity(PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback) {
        impl.payWithTopActivity(request, resultCallback, errorCallback);
    }

    @Override
    public void payWithInstalledApp(PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback) {
        impl.payWithInstalledApp(request, resultCallback, errorCallback);
    }

    @Override
    public void getProductList(String token, ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback) {
        impl.getProductList(token, resultCallback, errorCallback);
    }

    @Override
    public void getAllProductList(ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback) {
        impl.getAllProductList(resultCallback, errorCallback);
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback4<OrderStatus> resultCallback, ErrorCallback errorCallback) {
        impl.queryOrderStatus(orderId, resultCallback, errorCallback);
    }

    @Override
    public void verifyCode(String token, ResultCallback4<String> resultCallback, ErrorCallback errorCallback) {
        impl.verifyCode(token, resultCallback, errorCallback);
    }

    @Override
    public void getOrderList(ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback) {
        impl.getOrderList(resultCallback, errorCallback);
    }

    @Override
    public void setUserId(String userId) {
        // The impl keeps the id, and getUserId reads it back from the same instance.
        impl.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return impl.getUserId();
    }

    @Override
    public void pay(Activity activity, int payType, PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback) {
        // The pay type is passed on untouched; what each value means is decided inside the impl.
        impl.pay(activity, payType, request, resultCallback, errorCallback);
    }

    @Override
    public void queryMemberStatus(ResultCallback4<MemberStatus> resultCallback) {
        // Unlike the other calls, this query takes no error callback.
        impl.queryMemberStatus(resultCallback);
    }
}
