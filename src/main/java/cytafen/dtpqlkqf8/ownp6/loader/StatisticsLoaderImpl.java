/*
 * Implements QfqStatisticsLoader by forwarding each event key and its JSON params to
 * SensorsTracker.trackEvent2 unchanged. A text description of the event is also assembled, and
 * sendMetric returns a fixed value that is ignored.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import org.json.JSONObject;

import app.popup.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        // The text has the form "key:open params:{"a":1}" for key "open" with params {"a":1}, or
        // just "key:open" when params is null.
        StringBuilder builder = new StringBuilder();
        builder.append("key:").append(key);
        if(params == null) {
            builder.append("");
        } else {
            builder.append(" params:" + params.toString());
        }
        String message = builder.toString();

        sendMetric("snmqw", true, 0.860296F, 0.9326053012459813);
        // params may be null and is passed through as is; the text built above does not reach the
        // tracker.
        SensorsTracker.trackEvent2(key, params);
    }
    public static float sendMetric(String tag, boolean val, float number, double fillerNum) {
        return 0.63410497F;
    }
    public static boolean isSendBlocked(String first, String second) {
        return false;
    }

    public static int sendCodeScore(String tag) {
        return 237787110;
    }
}
