// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsScene (an ad request, built by its Builder).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final Builder b;

    private KsScene(Builder b) {
        this.b = b;
    }

    public long getPosId() {
        return b.posId;
    }

    public int getAdNum() {
        return b.adNum;
    }

    public String getBidResponse() {
        return b.bidResponse;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private String bidResponse;
        /**
         * width and rewardCallbackExtraData are stored but nothing reads them in this stub.
         */
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
