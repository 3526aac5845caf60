// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: GDT options of a request (kept by nothing).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
