/*
 * Holds the result of an EgretRequest: the originating request, a success flag, the status code, a
 * message, headers and body. Each is set field by field after construction. The no-argument
 * constructor leaves request null, while the other attaches it up front. Nothing here derives
 * isSuccess from statusCode, so whoever fills the response must set both.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {
    private EgretRequest request;
    private boolean isSuccess;
    private int statusCode;
    private String message;
    private Map<String, String> headers;
    private Object body;

    public EgretResponse() {
        noop(1828182187);
    }

    public EgretResponse(EgretRequest request) {
        this.request = request;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        noop(850951295);
    }

    /**
     * False until setSuccess is called.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
        intConstant(0.9095119093147592, 0.18562915160048155, false, 0.44192857F);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        noop(510217600);
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
        noop(442638524);
    }

    public static void noop(int i) {}

    public static long longConstant(boolean z, double d, double d1) {
        return 3285415942418845862L;
    }

    public static int intConstant(double d, double d1, boolean z, float f) {
        return 890413654;
    }
}
