// Stand-in for MMKV (com.tencent.mmkv.MMKV); not the vendor's code. The real library needs
// native code that no JVM here can load, so values go to the app's SharedPreferences, one prefs
// file per MMKV id. As in a store of untyped values, a value written as one type can be read as
// another (e.g. a boolean read as an int gives 1 or 0).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        app = app != null ? app : context;
        // a new application (a new test) gets its own stores
        if (app != appContext) {
            instances.clear();
        }
        appContext = app;
    }

    public static synchronized MMKV defaultMMKV() {
        MMKV kv = instances.get(DEFAULT_ID);
        if (kv == null) {
            kv = new MMKV(context().getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
            instances.put(DEFAULT_ID, kv);
        }
        return kv;
    }

    /**
     * The context from initialize; if the app reads a value before calling initialize, the
     * running application (android.app.ActivityThread has no public accessor for it).
     */
    private static Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                appContext = (Context) app;
            } catch (Exception ignored) {
            }
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize(Context) has not been called");
            }
        }
        return appContext;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue() != 0;
        }
        return defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1L : 0L;
        }
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }
}
