// Stand-in for GDT SDK's com.qq.e.ads.LiteAbstractAD: what the stand-in's ads share (slot id, bid token, price,
// extra info, bidding notices).
package com.qq.e.ads;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD implements IBidding {
    protected final String posId;
    protected final String token;
    protected int ecpm = -1;
    protected boolean destroyed;
    public Integer winPrice;
    public Integer lossPrice;

    protected LiteAbstractAD(String posId, String token) {
        this.posId = posId;
        this.token = token;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm < 0 ? null : String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", posId + "-" + System.identityHashCode(this));
        return map;
    }

    /** Decides the load outcome from the request: an error for a slot a test marks as failing. */
    protected boolean failing() {
        return GDTAdSdk.isFailing(posId);
    }

    protected void priced() {
        ecpm = GDTAdSdk.ECPM;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
    }

    public void destroy() {
        destroyed = true;
    }
}
