// Stands in for the app's backend path of analytics events (SensorsData/Track on the servers
// behind the code's *.example hosts): the events SensorsTracker forwards and the visit count
// VisitTracker uploads. The event's data comes Base64-packed in _sensorData (RequestSigner);
// counts are kept in the per-user state of BackendServer.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;

public class DevicePaths {

    static void register(BackendServer server) {
        // An analytics event: counted per user and per event name; a visit upload adds its count
        // to the user's visits. The unpacked data is kept on the call as "sensorData".
        server.handle("/SensorsData/Track", call -> {
            String eventName = call.params.optString("eventName");
            if (eventName.isEmpty()) {
                throw new BackendServer.Reject(1, "eventName missing");
            }
            JSONObject data = new JSONObject();
            String packed = call.params.optString("_sensorData");
            if (!packed.isEmpty()) {
                data = new JSONObject(new String(Base64.getMimeDecoder().decode(packed), StandardCharsets.UTF_8));
                call.params.put("sensorData", data);
            }
            call.user.data.merge("count:" + call.path, 1, (a, b) -> (Integer) a + (Integer) b);
            call.user.data.merge("event:" + eventName, 1, (a, b) -> (Integer) a + (Integer) b);
            if ("appProcessVisitor".equals(eventName)) {
                call.user.data.merge("visits", data.optInt("count"), (a, b) -> (Integer) a + (Integer) b);
            }
            return null;
        });
    }
}
