// Stand-in for the X5 WebView's WebResourceError (com.tencent.smtt); not the vendor's code.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
