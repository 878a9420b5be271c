// Stand-in for GDT SDK's com.qq.e.ads.cfg.VideoOption (video play options, built by its Builder).
package com.qq.e.ads.cfg;

public class VideoOption {
    private final boolean autoPlayMuted;
    private final boolean detailPageMuted;
    private final int autoPlayPolicy;

    /**
     * The built options are stored here, but the ads in this stub never read them, so they change
     * nothing; the real SDK applies them to the ad's video playback.
     */
    private VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        detailPageMuted = b.detailPageMuted;
        autoPlayPolicy = b.autoPlayPolicy;
    }

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private boolean detailPageMuted;
        private int autoPlayPolicy = 1;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
