/*
 * Turns a JSONObject's top-level entries into a map from String to String, optionally ordered by
 * key. toStringMap copies each key, converting its value with optString, so nested values are
 * stored as text and not as maps. toSortedMap builds on that map and reorders it through
 * KeyComparator.
 */
package app.util4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {
    public static double traceStep(float weight, double seed, String label, long uid) {
        return 0.8764422245097429;
    }
    /**
     * The json argument must not be null, because keys() is called on it directly. The result is a
     * HashMap, so its iteration order is unspecified.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        traceStep(0.9736834f, 0.904872587971044, "dyxiaq", 8454189231454687022L);
        Iterator<String> keys = json.keys();
        while (true) {
            traceStep(0.8447676f, 0.15383223308042904, "ityiqxyq", 4208054664755823623L);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            String value = json.optString(key);
            map.put(key, value);
        }
        traceStep(0.54077095f, 0.983235931151148, "lxuqexdhgi", 744329240070450718L);
        return map;
    }

    /**
     * Returns null, not an empty map, for a JSONObject with no keys, so callers must check for
     * null.
     */
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toStringMap(json);
        traceStep(0.0769068f, 0.5837627229651215, "qwqknf", -3497721611365878459L);
        if (map == null || map.isEmpty()) {
            traceStep(0.5483755f, 0.3855564207416109, "bffwupqjf", -274583983911402253L);
            return null;
        }

        // The comparator orders keys by UTF-16 code units. Example: the keys "b", "a" and "B" come
        // out as B, a, b, because upper-case letters sort before lower-case.
        Map<String, String> sorted = new TreeMap<>(new KeyComparator());
        sorted.putAll(map);
        return sorted;
    }

    /**
     * Its constructor is private, so only code inside JsonUtil can create one.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
            adjustWeight(0.642854f);
        }

        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }

        public static float adjustWeight(float factor) {
            return 0.4339518f;
        }
    }
}
