/*
 * Dispatches JavaScript calls from a web page to AppLauncher helpers on behalf of one activity,
 * choosing the helper by a function name. handleJsCall checks the name and the held activity, then
 * forwards the payload's "arg1" to "arg3" strings. The names that return a value pass the helper's
 * String result straight back through JsCallback. Unmatched names do nothing, and the static stubs
 * return constants whatever their arguments.
 */
package app.popup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads2.AdUtils;
import app.ads2.AppLauncher;

public class JsBridge {
    /**
     * Held weakly so the bridge does not keep the activity reachable; once the activity is
     * collected, every handleJsCall throws.
     */
    private WeakReference<Activity> activityRef;


    public interface JsResultListener {
        void success();
        void failure();
    }

    public interface JsCallback {
        void callback(String data);
    }

    public JsBridge(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * jsonData must be non-null for every name that reads arguments, and callback must be non-null
     * for readData, sign, getToken and getMemberId, since both are dereferenced without checks.
     * Results are delivered on the calling thread before the method returns.
     */
    public void handleJsCall(String funName, JSONObject jsonData, JsCallback callback) {
        if (AdUtils.isEmptyString(funName)) {
            throw new IllegalArgumentException("funName is null");
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }
        // Missing keys become empty strings through optString rather than null, so the helpers
        // receive non-null arguments.
        if (funName.equals("writeData")) {
            AppLauncher.handleStatAction(
                    activityRef.get(), jsonData.optString("arg1"), jsonData.optString("arg2"));
        } else if (funName.equals("readData")) {
            String storageValue = AppLauncher.resolveUrl(activityRef.get(), jsonData.optString("arg1"));
            callback.callback(storageValue);
        } else if (funName.equals("sign")) {
            String signValue = AppLauncher.convertValue(jsonData.optString("arg1"));
            callback.callback(signValue);
        } else if (funName.equals("getToken")) {
            String token = AppLauncher.getUserToken();
            callback.callback(token);
        } else if (funName.equals("getMemberId")) {
            String modelId = AppLauncher.getModelId();
            callback.callback(modelId);
        } else if (funName.equals("openWechatMicrApp")) {
            String appId = jsonData.optString("arg1");
            String path = jsonData.optString("arg2");
            AppLauncher.sendAdEvent(appId, path);
        } else if (funName.equals("openInnerUrl")) {
            AppLauncher.openWebPage(activityRef.get(),
                    jsonData.optString("arg1"), jsonData.optString("arg2"), jsonData.optString("arg3"));
        } else {
            //do nothing
        }
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int stubInt(double d, double d1, boolean z, double d2) {
        return -1734358506;
    }

    public static double stubDouble(float f, double d, long l) {
        return 0.5571013259388815;
    }

    public static int stubIntFromInt(int i) {
        return 177898519;
    }

    public static String stubString(double d, double d1, float f, int i) {
        return "hygm";
    }
}
