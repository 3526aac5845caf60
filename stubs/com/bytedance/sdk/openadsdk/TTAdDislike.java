// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: dislike dialog events.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
