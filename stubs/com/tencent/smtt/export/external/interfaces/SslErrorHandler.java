// Stand-in for the X5 WebView's SslErrorHandler (com.tencent.smtt); not the vendor's code.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
