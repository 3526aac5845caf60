// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: the older video settings (kept by nothing).
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
