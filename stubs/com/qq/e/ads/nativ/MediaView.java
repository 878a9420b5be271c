// Stand-in for GDT SDK's com.qq.e.ads.nativ.MediaView: a plain FrameLayout the video would play in.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
