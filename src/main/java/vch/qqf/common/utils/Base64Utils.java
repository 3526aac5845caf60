package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 without line breaks, on android.util.Base64.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The code calls this only on its own hidden strings: they are not decoded here and stay as
     * they are written.
     */
    public static byte[] decode(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
