// Stand-in for GDT SDK's com.qq.e.ads.nativ.NativeUnifiedAD: loadData(n) answers on the main thread with n ads built
// from the request (or onNoAD for a failing slot).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final String token;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    public void loadData(int count) {
        GDTAdSdk.post(() -> {
            if (GDTAdSdk.isFailing(posId)) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            List<NativeUnifiedADData> list = new ArrayList<>();
            // This stub always builds exactly max(1, count) ads, e.g. 1 for a count of 0; the real
            // SDK may return fewer.
            for (int i = 0; i < Math.max(1, count); i++) {
                list.add(new NativeUnifiedADData(posId, token, i));
            }
            listener.onADLoaded(list);
        });
    }
}
