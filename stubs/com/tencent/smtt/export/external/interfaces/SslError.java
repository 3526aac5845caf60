// Stand-in for the X5 WebView's SslError (com.tencent.smtt); not the vendor's code.
// The app only passes it on, so it has no members.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
