package ad.model.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策事件转发请求体（SensorsData/Track）。
 */
public class TrackEvent {
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    public JSONObject toJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("eventName", eventName);
            obj.putOpt("sensorData", sensorData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
