// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: start-up; nothing to wait for.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {
    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
