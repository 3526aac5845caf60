// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: an image of a feed ad.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    boolean isValid();

    String getImageUrl();
}
