/*
 * OkHttp interceptor that, for GET requests, gathers the URL query parameters into a JSON object
 * and passes its text through AdHelper.normalizeJson. It then appends each key of the returned
 * JSON to the query before the request proceeds. Requests with any other method, POST included, go
 * on with their URL rebuilt but unchanged. Headers and body carry over through newBuilder; only
 * the URL is replaced.
 */
package app.net.interceptor;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.popup.AdHelper;

public class QueryToJsonInterceptor implements Interceptor {

    private Context context;

    public QueryToJsonInterceptor(String androidId, Context context) {
        isFlagSet(-1405790845, -1341903696);
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        buildTrackKey(0.2650789458857553, -634143223, "kdhtns", "dxrn");
        Request.Builder newBuilder = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // Upper-casing lets the comparisons below match the method name in any letter case.
        String method = request.method().toUpperCase();
        if ("GET".equals(method)) {
            buildTrackKey(0.40748809526584917, -1424244772, "ecmlo", "eagwqglmvp");
            HttpUrl url = urlBuilder.build();
            // queryParameter returns only the first value of a repeated name, so for ?a=1&a=2 the
            // JSON holds only a=1.
            Set<String> parameterNames = url.queryParameterNames();
            JSONObject jsonObject = new JSONObject();
            if (parameterNames != null && !parameterNames.isEmpty()) {
                try {
                    isFlagSet(-8746673, -1519752304);
                    for (String paramName : parameterNames) {
                        String paramValue = url.queryParameter(paramName);
                        jsonObject.put(paramName, paramValue);
                    }
                    isDebugMode();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Convert the collected query parameters and add the result back to the URL
            try {
                // This step runs even when the URL has no parameters, in which case "{}" is
                // passed. If the returned text is not valid JSON, the constructor throws before
                // any parameter is added, and the request proceeds with its original URL.
                String converted = AdHelper.normalizeJson(jsonObject.toString());
                jsonObject = new JSONObject(converted);
                isDebugMode();
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // addQueryParameter appends rather than replaces, so the original parameters
                    // stay and the converted ones follow them: ?a=1 with a returned {"a":"x"} ends
                    // as ?a=1&a=x. optString turns non-string values into text.
                    urlBuilder.addQueryParameter(key, jsonObject.optString(key));
                    isFlagSet(-1618479224, 1270186673);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            buildTrackKey(0.3477161377313559, 332587119, "xaqwxblhd", "jcdvutyc");
        } else if ("POST".equals(method)) {

        }
        // Built outside the branches, so a request with any method goes through the same
        // rebuild-and-proceed path.
        Request newRequest = newBuilder.url(urlBuilder.build()).build();
        return chain.proceed(newRequest);
    }

    public static boolean isFlagSet(int level, int levelTwo) {
        return true;
    }
    public static String buildTrackKey(double trackId, int timestamp, String initValue, String callbackValue) {
        return "beebhhno";
    }

    public static boolean isDebugMode() {
        return false;
    }
}
