// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTAdConfig (init settings, built by its Builder).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final String data;
    private final TTCustomController customController;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        data = b.data;
        customController = b.customController;
    }

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String data;
        private boolean debug;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * This option is ignored here, as are titleBarTheme, allowShowNotify,
         * directDownloadNetworkType and supportMultiProcess, while the CSJ SDK applies them at
         * init.
         */
        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
