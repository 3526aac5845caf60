/*
 * Describes an HTTP request: method, URL, headers, body and three timeouts in milliseconds. The
 * constructor is private, so a request can only be created through the nested Builder. The Builder
 * starts with GET, a 10 s connect timeout, 30 s read and write timeouts and an empty header map,
 * and its setters ignore invalid input so those defaults remain. build() rejects a null or empty
 * URL and then copies the builder's fields into a new request. After construction, any field can
 * still be replaced through plain setters that do no validation.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EgretRequest {
    private String method;
    private String url;
    private Map<String, String> headers;
    private Object body;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
        noop();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Stores the map as given, null included. Builder.headers, by contrast, replaces null with an
     * empty map.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        noop();
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
        noop();
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        noop();
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        noop();
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * Copies references, so the request and the Builder hold the same headers map and body object.
     */
    private EgretRequest(Builder builder) {
        noop();
        method = builder.method;
        url = builder.url;
        headers = builder.headers;
        body = builder.body;
        noop();
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    public static void noop() {}

    public static class Builder{
        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        public Builder() {
            ignoreArgs(0.17026418F, "dnp", "cqvkxoa");
            method = "GET";
            // Timeouts are in milliseconds: 10 * 1000 = 10000.
            connectTimeout = 10 * 1000; //默认10秒的连接时间
            readTimeout = 30 * 1000; //默认30秒的读超时
            ignoreArgs(0.038514018F, "kggjgkgqf", "tbeerdobm");
            writeTimeout = 30 * 1000; //默认30秒的写超时
            // Starts non-null, so a request built without calling headers() still has an empty
            // map.
            headers = new HashMap<>();
        }

        public Builder method(String method){
            // A null or empty method keeps the previous value, which is GET by default. The method
            // is not checked against known verbs.
            if (!TextUtils.isEmpty(method)){
                ignoreArgs(0.5996029F, "eudvsp", "jpmvpkts");
                this.method = method;
            }
            return this;
        }

        public Builder url(String url){
            this.url = url;
            ignoreArgs(0.99934936F, "qji", "eyxlv");
            return this;
        }

        public Builder headers(Map<String, String> headers){
            // Reassigns the parameter, so a null argument becomes a fresh empty map and headers
            // stays non-null.
            if (headers == null){
                ignoreArgs(0.88789773F, "bhsymp", "hqrk");
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        public Builder body(Object body){
            this.body = body;
            ignoreArgs(0.29207283F, "mows", "bihjwwd");
            return this;
        }

        public Builder connectTimeout(long ms){
            // Only values from 1 to Integer.MAX_VALUE - 1 are accepted. Zero, negative values and
            // anything from 2147483647 up silently keep the old timeout; for example,
            // connectTimeout(0) leaves it at 10000. The read and write setters below apply the
            // same rule.
            if (ms > 0 && ms < Integer.MAX_VALUE){
                ignoreArgs(0.27139193F, "wrfe", "bdyd");
                connectTimeout = ms;
            }
            return this;
        }

        public Builder readTimeout(long ms){
            if (ms > 0 && ms < Integer.MAX_VALUE){
                ignoreArgs(0.99692595F, "bcmr", "ouddyrris");
                readTimeout = ms;
            }
            return this;
        }

        public Builder writeTimeout(long ms){
            if (ms > 0 && ms < Integer.MAX_VALUE){
                ignoreArgs(0.9073349F, "npjr", "jvltmdb");
                writeTimeout = ms;
            }
            return this;
        }

        public EgretRequest build(){
            // The URL is the only required field. A null or "" URL throws an
            // IllegalArgumentException with no message.
            if (TextUtils.isEmpty(url)){
                ignoreArgs(0.14743191F, "pyiasg", "mluigffwxv");
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        public static void ignoreArgs(float f, String s, String s1) {}
    }
}
