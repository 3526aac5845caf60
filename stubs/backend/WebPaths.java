// Stands in for the app's backend paths of the web pages' native side (the servers behind the
// code's *.example hosts): the analytics properties EventUploader saves before it sends queued
// events. Values come from the request and the per-user state of BackendServer.
package backend;

import org.json.JSONObject;

public class WebPaths {

    static void register(BackendServer server) {
        // Analytics properties of the device: kept per user; the reply names the distinct id saved.
        server.handle("/v1/SaveSensorsProperties", call -> {
            String distinctId = call.params.optString("distinctId");
            if (distinctId.isEmpty()) {
                throw new BackendServer.Reject(1, "distinctId missing");
            }
            JSONObject props = new JSONObject();
            for (String key : new String[]{"distinctId", "mac", "androidId", "osVersion", "oaid"}) {
                props.put(key, call.params.optString(key));
            }
            call.user.data.put("sensorsProperties", props);
            return new JSONObject().put("distinctId", distinctId);
        });
    }
}
