// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: dislike dialog events.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
