// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: Baidu options of a request (kept by nothing).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
