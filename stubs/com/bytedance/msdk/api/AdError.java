// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: a load or show error.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
