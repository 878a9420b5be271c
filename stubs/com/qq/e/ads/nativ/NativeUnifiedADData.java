// Stand-in for GDT SDK's com.qq.e.ads.nativ.NativeUnifiedADData: one native ad built from the request. bindAdToView
// makes the given views clickable (a tap fires onADClicked) and fires onADExposed once the views are bound;
// bindMediaView fires the media listener's init/ready.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData extends LiteAbstractAD {
    private final int index;
    private NativeADEventListener eventListener;

    NativeUnifiedADData(String posId, String token, int index) {
        super(posId, token);
        this.index = index;
        priced();
    }

    public String getTitle() {
        return "GDT ad " + posId;
    }

    public String getDesc() {
        return "GDT native ad " + posId + " #" + index;
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    /** 1: two images and two texts (no video) in the stand-in. */
    public int getAdPatternType() {
        return 1;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * logoParams is ignored in this stub; the real SDK places its ad logo in the container with
     * them.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        GDTAdSdk.post(() -> {
            if (!destroyed && eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }

    /**
     * The media view, video option and video are ignored in this stub: only init and ready arrive,
     * never playback callbacks as from the real SDK.
     */
    public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener mediaListener) {
        if (mediaListener != null) {
            GDTAdSdk.post(() -> {
                mediaListener.onVideoInit();
                mediaListener.onVideoReady();
            });
        }
    }

    /**
     * Empty in this stub; the real SDK resumes the ad's video here.
     */
    public void resume() {
    }
}
