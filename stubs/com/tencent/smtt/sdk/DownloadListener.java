// Stand-in for the X5 WebView's DownloadListener (com.tencent.smtt); not the vendor's code.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
}
