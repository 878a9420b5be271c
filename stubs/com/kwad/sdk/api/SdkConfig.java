// Stand-in for Kuaishou SDK's com.kwad.sdk.api.SdkConfig (init settings, built by its Builder).
package com.kwad.sdk.api;

public class SdkConfig {
    private final String appId;
    private final KsCustomController customController;

    private SdkConfig(Builder b) {
        appId = b.appId;
        customController = b.customController;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String appKey;
        private String appWebKey;
        private boolean showNotification;
        private boolean debug;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appWebKey(String appWebKey) {
            this.appWebKey = appWebKey;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        /**
         * Only appId and customController reach SdkConfig here; name, keys, notification and debug
         * settings are dropped.
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
