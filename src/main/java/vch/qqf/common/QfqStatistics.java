package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Builds one statistics event: create(event).params(k, v)...send(). send() hands the event name
 * and its params to the loader registered with init; without one the event is dropped.
 */
public class QfqStatistics {
    private static QfqStatisticsLoader loader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(event, params);
        }
    }
}
