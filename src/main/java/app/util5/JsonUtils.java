/*
 * Wraps one shared Gson instance that writes null fields, and uses it for conversions to and from
 * JSON that return null on failure. Two formatters turn an integer count of ten-thousandths into a
 * decimal string.
 */
package app.util5;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {
    /**
     * serializeNulls makes toJson write fields that hold null as JSON null instead of leaving them
     * out.
     */
    private final static Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static String toJson(Object obj) {
        // A null object yields null, not the JSON text "null".
        if (obj == null) {
            return null;
        }
        junkLong2(0.7924109F);
        return gson.toJson(obj);
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        // Malformed JSON or a type mismatch is swallowed and returns null, so callers cannot tell
        // a failure from JSON null or empty input.
        try {
            t = gson.fromJson(json, cls);
        } catch (Exception e) {
            junkDouble(true);
        }
        return t;
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        T t = null;
        try {
            t = gson.fromJson(json, type);
        } catch (Exception e) {
            junkFloat(-1230396662, 0.010751307F, -1661596917);
        }
        return t;
    }


    /**
     * Divides by 10000, truncates toward negative infinity to two decimals, then drops trailing
     * zeros. For example, 12345 gives "1.23", 10000 gives "1", and -12345 gives "-1.24".
     */
    public static String formatAmount(int i) {
        return BigDecimal.valueOf(i, 4)
                .setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * Uses the same rounding but always keeps two decimals: 10000 gives "1.00" and 150 gives
     * "0.01".
     */
    public static String formatAmountPlain(int i) {
        return BigDecimal.valueOf(i, 4)
                .setScale(2, RoundingMode.FLOOR)
                .toPlainString();
    }

    public static double junkDouble(boolean z) {
        return 0.5838898275643383D;
    }

    public static float junkFloat(int i, float f, int i2) {
        return 0.49374795F;
    }

    public static long junkLong2(float f) {
        return -4424715142496675584L;
    }

    public static long junkLong(long j, boolean z) {
        return 7119205629465772188L;
    }

    public static int junkInt(boolean z) {
        return 1762228596;
    }
}
