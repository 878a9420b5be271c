package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.ResultCallback4;

/**
 * In-app purchase: products, orders, paying an order (Alipay or WeChat), redeem codes and the membership
 * state with its expiry.
 */
public interface FunctionInnerBuy {

    void payWithTopActivity(PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback);

    void payWithInstalledApp(PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback);

    /**
     * Needs a token, while getAllProductList takes none.
     */
    void getProductList(String token, ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback);

    void getAllProductList(ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, ResultCallback4<OrderStatus> resultCallback, ErrorCallback errorCallback);

    void verifyCode(String token, ResultCallback4<String> resultCallback, ErrorCallback errorCallback);

    void getOrderList(ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback);

    /**
     * getOrderList and queryMemberStatus take no user id as a parameter, unlike the calls that
     * take a token or order id.
     */
    void setUserId(String userId);

    String getUserId();

    /**
     * Unlike the payWith methods, this one takes the Activity and the payment channel from the
     * caller.
     */
    void pay(Activity activity, int payType, PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback);

    /**
     * Has no ErrorCallback parameter, unlike every other query in this interface.
     */
    void queryMemberStatus(ResultCallback4<MemberStatus> resultCallback);

    /** The product to buy and what the order carries with it. */
    class PayRequest {
        private String productId;
        /** A number the order request carries with the product (ApiClient2.postFiveValues takes it as int). */
        private int productName;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getProductName() {
            return productName;
        }

        public void setProductName(int productName) {
            this.productName = productName;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** A paid (or redeemed) order. */
    class PayResult {
        /**
         * The id that queryOrderStatus takes to look the order up again.
         */
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** An order's state as the server sends it (read with fastjson). */
    class OrderStatus {
        private String orderId;
        /**
         * The status code is the server's; fastjson fills it through setStatus, so keep accessor
         * names matched to the JSON keys.
         */
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /** The membership: its expiry time (0 when none) and the member token. */
    class MemberStatus {
        private long expireTime;
        private String token;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
