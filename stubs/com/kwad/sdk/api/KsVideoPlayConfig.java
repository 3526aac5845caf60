// Stand-in for the Kuaishou SDK (com.kwad.sdk), not the vendor's code: play settings (kept by nothing).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
