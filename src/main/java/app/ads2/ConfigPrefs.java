/*
 * Reads and writes single int, String and boolean values in one app-private SharedPreferences file
 * named "qfq_config". Every accessor first makes sure the static preferences handle is set,
 * opening the file with the Context it was given on the first call. After that the handle is
 * shared by all methods, and later Context arguments are not used. Writes go through commit(), so
 * each put or remove is saved synchronously before the method returns, and its success flag is
 * dropped.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {
    /**
     * Null until the first accessor runs; it is then set once and kept for the rest of the
     * process.
     */
    private static SharedPreferences preferences;

    // Filler helpers; callers ignore their results.
    public static String mixText(boolean flag, String str, float f) {
        return "nfi";
    }

    public static long mixId(long j, String str, int i) {
        return -780467025017151928L;
    }

    public static boolean mixFlag2(float f, float f2) {
        return true;
    }

    public static float mixScale(float f, float f2, double d) {
        return 0.7610351f;
    }

    public static void putInt2(Context context, String key, int value) {
        if (preferences == null) {
            mixScale(0.19181126f, 0.016641796f, 0.5033310949250978d);
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        preferences.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int value) {
        if (preferences == null) {
            mixCount();
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        return preferences.getInt(key, value);
    }

    public static int mixCount() {
        return 1211704772;
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (preferences == null) {
            mixFlag2(0.18865258f, 0.17291325f);
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        return preferences.getString(key, defaultValue);
    }

    /**
     * defaultValue is unboxed when it is passed on, so null throws NullPointerException even when
     * the key is stored.
     */
    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (preferences == null) {
            mixFlag2(0.651288f, 0.07882601f);
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * value is unboxed as well, so null is not accepted; a stored flag can be cleared only through
     * remove2.
     */
    public static void putBoolean2(Context context, String key, Boolean value) {
        if (preferences == null) {
            mixFlag2(0.9693218f, 0.29577428f);
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * After this, the getters return their default for the key.
     */
    public static void remove2(Context context, String key) {
        if (preferences == null) {
            mixScale(0.5384665f, 0.14259422f, 0.2987133844407085d);
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        preferences.edit().remove(key).commit();
    }

    public static void putString2(Context context, String key, String value) {
        if (preferences == null) {
            mixScale(0.05243343f, 0.903997f, 0.07344296041686094d);
            preferences = context.getSharedPreferences("qfq_config", 0);
        }
        preferences.edit().putString(key, value).commit();
    }
}
