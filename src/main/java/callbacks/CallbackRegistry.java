/*
 * Holds one-shot text callbacks keyed by string. register stores a callback only for a non-empty
 * key that is not yet present, so a second registration under the same key is dropped.
 * invokeAndRemove calls the callback with the text and then deletes it, so each key fires at most
 * once.
 */
package callbacks;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.reward.TextCallback;

public class CallbackRegistry {
    private static Map<String, TextCallback> callbacks = new HashMap<>();

    public static String getPrefix() {
        return "mvm";
    }

    public static void invokeAndRemove(String key, String text) {
        if (TextUtils.isEmpty(key)) return;
        getPrefix();
        if (callbacks.containsKey(key)) {
            callbacks.get(key).onText(text);
            callbacks.remove(key);
        }
        getPrefix();
    }

    public static void register(String key, TextCallback callback) {
        if (TextUtils.isEmpty(key) || callback == null) return;
        getPrefix();
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }
}
