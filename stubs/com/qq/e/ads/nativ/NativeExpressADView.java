// Stand-in for GDT SDK's com.qq.e.ads.nativ.NativeExpressADView: a plain FrameLayout with the ad's text. render()
// fires onRenderSuccess; attached to a window it fires onADExposure; a tap fires onADClicked; close() fires onADClosed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm = GDTAdSdk.ECPM;
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText("GDT express ad " + posId);
        addView(text);
        setOnClickListener(v -> {
            listener.onADClicked(this);
            listener.onADLeftApplication(this);
        });
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return ecpm;
            }

            @Override
            public String getECPMLevel() {
                return String.valueOf(ecpm);
            }
        };
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", posId + "-" + System.identityHashCode(this));
        return map;
    }

    /**
     * Rendering never fails in this stub, so onRenderFail is never called, unlike the real SDK.
     */
    public void render() {
        GDTAdSdk.post(() -> {
            if (destroyed) {
                return;
            }
            rendered = true;
            listener.onRenderSuccess(this);
            if (isAttachedToWindow()) {
                expose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) {
            GDTAdSdk.post(this::expose);
        }
    }

    private void expose() {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void close() {
        GDTAdSdk.post(() -> listener.onADClosed(this));
    }

    /**
     * Empty in this stub, so the bid result is reported nowhere; the real SDK passes it on to the
     * ad network.
     */
    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        destroyed = true;
    }
}
