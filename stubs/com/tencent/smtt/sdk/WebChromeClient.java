// Stand-in for the X5 WebView's WebChromeClient (com.tencent.smtt); not the vendor's code.
// com.tencent.smtt.sdk.WebView calls these from the system WebView's chrome client callbacks.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** The page's file-chooser request; the app only passes it on. */
    public static class FileChooserParams {
        FileChooserParams() {
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** false: no chooser is shown. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
