package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;

import app.util5.JsonUtils;

/**
 * String helpers. The JSON ones use the app's Gson (app.util5.JsonUtils): null in gives null out,
 * and text that does not parse gives null.
 */
public class QfqStringUtil {

    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object obj) {
        return JsonUtils.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return JsonUtils.fromJsonType(json, type);
    }
}
