// Stand-in for the GDT SDK (com.qq.e), not the vendor's code: start-up; nothing to wait for.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
