package net.rentarex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 基于 HttpURLConnection 的 Network
 */
public class BasicNetwork implements Network {

    /**
     * 系统属性：设置后（如 "http://127.0.0.1:8080"），所有请求都发往这个地址，
     * 只替换 URL 的协议、主机和端口，路径与参数不变，原主机放在 X-Forwarded-Host 头里
     */
    public static final String BACKEND_PROPERTY = "promotion.backend";

    /**
     * 请求实际发往的地址：设置了 BACKEND_PROPERTY 时换成那里，否则就是 url 本身
     */
    public static URL target(URL url) throws MalformedURLException {
        String backend = System.getProperty(BACKEND_PROPERTY);
        return backend != null && backend.length() > 0 ? new URL(new URL(backend), url.getFile()) : url;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws AdRequestError {
        while (true) {
            try {
                return execute(request);
            } catch (SocketTimeoutException e) {
                // 超时按重试策略重试，次数用完时 retry 抛出错误
                request.addMarker("socket-timeout-retry");
                request.getRetryPolicy().retry(new AdRequestError(e));
            } catch (IOException e) {
                throw new AdRequestError(e);
            }
        }
    }

    private NetworkResponse execute(Request<?> request) throws IOException, AdRequestError {
        URL url = new URL(request.getUrl());
        URL target = target(url);
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        if (target != url) {
            connection.setRequestProperty("X-Forwarded-Host", url.getHost());
        }
        try {
            int timeoutMs = request.getTimeoutMs();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            switch (request.getMethod()) {
                case Request.Method.POST:
                    connection.setRequestMethod("POST");
                    writeBody(connection, request);
                    break;
                case Request.Method.PUT:
                    connection.setRequestMethod("PUT");
                    writeBody(connection, request);
                    break;
                default:
                    connection.setRequestMethod("GET");
                    break;
            }
            int statusCode = connection.getResponseCode();
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return new NetworkResponse(statusCode, null, headers, true);
            }
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            NetworkResponse response = new NetworkResponse(statusCode, readAll(in), headers, false);
            if (statusCode < 200 || statusCode > 299) {
                throw new AdRequestError(response);
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    private static void writeBody(HttpURLConnection connection, Request<?> request) throws IOException {
        byte[] body = request.getBody();
        if (body == null) {
            return;
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", request.getBodyContentType());
        OutputStream out = connection.getOutputStream();
        try {
            out.write(body);
        } finally {
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }
}
