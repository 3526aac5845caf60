package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import app.util.egret.EgretResponseCallback;
import app.util5.JsonUtils;

/**
 * 游戏的 httpRequest 代理：按 EgretRequest 发出 HTTP 请求，结果以 EgretResponse 在主线程回调
 */
public class ValueChecker {

    private static final ValueChecker INSTANCE = new ValueChecker();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ValueChecker getInstance() {
        return INSTANCE;
    }

    public void send(EgretRequest request, EgretResponseCallback callback) {
        // 由 Gson 解析出来的请求没有经过 Builder，缺省值在这里补上
        String method = TextUtils.isEmpty(request.getMethod()) ? "GET" : request.getMethod().toUpperCase();
        OkHttpClient httpClient = client.newBuilder()
                .connectTimeout(timeout(request.getConnectTimeout(), 10 * 1000), TimeUnit.MILLISECONDS)
                .readTimeout(timeout(request.getReadTimeout(), 30 * 1000), TimeUnit.MILLISECONDS)
                .writeTimeout(timeout(request.getWriteTimeout(), 30 * 1000), TimeUnit.MILLISECONDS)
                .build();
        EgretResponse response = new EgretResponse(request);
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(request.getUrl());
        } catch (RuntimeException e) {
            response.setMessage(e.getMessage());
            mainHandler.post(() -> callback.onResponse(response));
            return;
        }
        String contentType = "application/json; charset=utf-8";
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header.getKey() == null || header.getValue() == null) continue;
                builder.header(header.getKey(), header.getValue());
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentType = header.getValue();
                }
            }
        }
        RequestBody body = null;
        if (HttpMethod.permitsRequestBody(method)) {
            Object content = request.getBody();
            String text = content == null ? "" : content instanceof String ? (String) content : JsonUtils.toJson(content);
            body = RequestBody.create(MediaType.parse(contentType), text);
        }
        builder.method(method, body);
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                response.setSuccess(false);
                response.setMessage(e.getMessage());
                mainHandler.post(() -> callback.onResponse(response));
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                response.setSuccess(httpResponse.isSuccessful());
                response.setStatusCode(httpResponse.code());
                response.setMessage(httpResponse.message());
                Map<String, String> headers = new HashMap<>();
                for (String name : httpResponse.headers().names()) {
                    headers.put(name, httpResponse.header(name));
                }
                response.setHeaders(headers);
                try {
                    response.setBody(httpResponse.body() == null ? null : httpResponse.body().string());
                } catch (IOException e) {
                    response.setSuccess(false);
                    response.setMessage(e.getMessage());
                } finally {
                    httpResponse.close();
                }
                mainHandler.post(() -> callback.onResponse(response));
            }
        });
    }

    private static long timeout(long millis, long defaultMillis) {
        return millis > 0 ? millis : defaultMillis;
    }
}
