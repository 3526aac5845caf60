// Stand-in for the Kuaishou SDK (com.kwad.sdk), not the vendor's code: an ad request: slot id and number of ads.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private int adNum = 1;

    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    int getAdNum() {
        return adNum;
    }

    public void setRewardCallbackExtraData(Map<String, String> extraData) {
    }
}
