/*
 * Runs the update check by posting an "appupdate" event through the AdManager held in
 * UpdateRegistry. The JSON reply is converted into an UpdateResponse, whose model goes to the
 * caller's callback.
 */
package app.popup;

import org.json.JSONObject;

import app.model.update.UpdateResponse;

public class UpdateChecker implements UpdateProvider {



    @Override
    public void checkUpdate(ConfigLoadCallback callback) {
        UpdateRegistry.getClient().postEvent(
                null,
                "appupdate",
                null,
                new AdManager.UpdateCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // jsonObjToJavaBean maps the reply onto the bean before getModel is read.
                        UpdateResponse result = new UpdateResponse();
                        result.jsonObjToJavaBean(response);
                        // With a null callback the request is still sent, but its result is
                        // discarded.
                        if (callback != null) {
                            callback.onConfigLoaded(result.getModel());

                        }
                    }

                    @Override
                    public void onErrorResponse(String errorString) {
                    }
                }
        );
    }

    public static void stubVoid(double d, float f, long l) {
    }

    public static void stubVoidFlags(float f, long l, boolean z) {
    }

    public static String stubString(boolean z, int i) {
        return "arimjmvq";
    }

}
