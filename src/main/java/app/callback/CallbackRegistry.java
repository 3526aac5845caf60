/*
 * Keeps a process-wide map from string tags to WebMessageListener callbacks: register stores a
 * listener under a tag, and invokeAndRemove hands one value to that listener and then drops it, so
 * each registration is used once. The other static methods return fixed values.
 */
package app.callback;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads5.WebMessageListener;

public class CallbackRegistry {

    /**
     * Static, so every caller shares it; a tag maps to at most one listener at a time.
     */
    private static Map<String, WebMessageListener> callbacks = new HashMap<>();

    /**
     * An empty, null or unknown tag does nothing. The entry is removed only after onMessage
     * returns, so a listener that throws stays registered. A register for the same tag made from
     * inside onMessage is ignored, because the tag is still present, and is then removed.
     */
    public static void invokeAndRemove(String tag, String value) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        isRegistryReady();
        if (callbacks.containsKey(tag)) {
            callbacks.get(tag).onMessage(value);
            callbacks.remove(tag);
        }
    }

    /**
     * The first listener for a tag wins: a later register with the same tag is ignored until
     * invokeAndRemove clears it. Empty or null tags and null listeners are rejected.
     */
    public static void register(String tag, WebMessageListener webMessageListener) {
        if (TextUtils.isEmpty(tag) || null == webMessageListener) {
            return;
        }
        isRegistryReady();
        if (!callbacks.containsKey(tag)) {
            callbacks.put(tag, webMessageListener);
        }
    }

    /**
     * Always true, and both callers discard the result, so it never blocks register or
     * invokeAndRemove.
     */
    public static boolean isRegistryReady() {
        return true;
    }

    public static int getRegistrySize() {
        int value = 2133016356;
        return value;
    }

    public static String getRegistryTag(long l, double d) {
        String value = "xavacqcne";
        return value;
    }

    public static long getRegistryDelay(String s, double d, long l, String other) {
        long value = -1364027694155398073L;
        return value;
    }

    public static float getRegistryWeight(long l) {
        float value = 0.5285105f;
        return value;
    }
}
