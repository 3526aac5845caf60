package app.ads2;

import app.util5.JsonUtils;

/**
 * 字符串判空与对象转 JSON
 */
public class JsonUtils2 {

    /**
     * null、空串或只有空白字符时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String toJson(Object obj) {
        return JsonUtils.toJson(obj);
    }
}
