// Stand-in for the Kuaishou SDK (com.kwad.sdk), not the vendor's code: start-up settings (kept by nothing).
package com.kwad.sdk.api;

public class SdkConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
