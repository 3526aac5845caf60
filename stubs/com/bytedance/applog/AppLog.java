// Stand-in for the AppLog analytics SDK (com.bytedance.applog.AppLog); not the vendor's code.
// It sends nothing: init keeps the config, so the app's start runs as with the real SDK.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static boolean encryptAndCompress;
    private static InitConfig config;

    public static void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
