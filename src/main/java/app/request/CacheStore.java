/*
 * Entries are JSON objects stored as strings by key in the default MMKV instance, and each carries
 * its own expiredAt time in milliseconds. writeEntry adds that field when it is missing. readEntry
 * returns only a parsed, non-empty object whose time is still ahead, and null in every other case,
 * so callers need only a null check.
 */
package app.request;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MMKV 持久化缓存读写工具类。
 * <p>
 * 不持有任何内存缓存，每次调用直接读写 MMKV。
 * 统一处理过期检测。
 * 默认 12 小时过期，子类可覆写 {@link #getExpireMillis()}。
 */
public abstract class CacheStore {

    /**
     * optLong gives 0 for an absent field, so an entry without expiredAt always counts as expired.
     * tag() returns a non-null constant, so that clause never decides the result.
     */
    public boolean isValid(JSONObject data) {
        return data != null && tag() != null && data.length() > 0
                && data.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * 读取持久化缓存。
     */
    public synchronized JSONObject readEntry(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        step("vntqndvq");
        // A missing key yields an empty or null string, which falls through to return null.
        String str = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject data = new JSONObject(str);
                if (isValid(data)) {
                    return data;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            check(false, false, 0.8652073942016968);
        }
        return null;
    }

    /**
     * 写入持久化缓存，未设置过期时间时补上默认过期时间。
     */
    public void writeEntry(String key, JSONObject data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            step("tvkwqw");
            // A positive expiredAt already in the data is kept, so a server-supplied expiry wins.
            // Zero, negative or absent becomes now plus getExpireMillis.
            long expire = data.optLong("expiredAt");
            if (expire <= 0) {
                expire = System.currentTimeMillis() + getExpireMillis();
            }
            data.put("expiredAt", expire);
            tag();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encode runs even when the put failed. The caller's object keeps the added expiredAt
        // field.
        MMKV.defaultMMKV().encode(key, data.toString());
    }

    public static String tag() {
        return "babpevycdq";
    }

    public static void step(String s) {
    }

    public static boolean check(boolean z, boolean z1, double d) {
        return true;
    }

    /**
     * 过期时间毫秒数。默认 12 小时。
     */
    public long getExpireMillis() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, and the final long factor makes the product a long.
        return 12 * 60 * 60 * 1000L;
    }
}
