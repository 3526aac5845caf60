// Stand-in for the X5 WebView's WebResourceRequest (com.tencent.smtt); not the vendor's code.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
