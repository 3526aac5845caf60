package app.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.rentarex.AdRequestError;
import net.rentarex.NetworkResponse;
import net.rentarex.Request;
import net.rentarex.Response2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求：请求体是原样发送的字符串（POST/PUT 时已签名、加密），响应体解析为 JSONObject
 */
public class ApiRequest extends Request<JSONObject> {

    private final Response2.ResponseListener<JSONObject> listener;
    private final String body;

    /**
     * body 为 null 时是 GET，否则是 POST
     */
    public ApiRequest(String url, String body, Response2.ResponseListener<JSONObject> listener,
                      Response2.ErrorCallback errorCallback) {
        this(body == null ? Method.GET : Method.POST, url, body, listener, errorCallback);
    }

    public ApiRequest(int method, String url, String body, Response2.ResponseListener<JSONObject> listener,
                      Response2.ErrorCallback errorCallback) {
        super(method, url, errorCallback);
        this.listener = listener;
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response2<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, charsetOf(response));
            return Response2.success(new JSONObject(json), null);
        } catch (JSONException e) {
            return Response2.forError(new AdRequestError(e));
        }
    }

    private static Charset charsetOf(NetworkResponse response) {
        String contentType = response.headers.get("Content-Type");
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    try {
                        return Charset.forName(pair[1].trim());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
