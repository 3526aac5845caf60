/*
 * Generic response envelope holding a status code, message, typed payload and login details.
 */
package app.reward.sdk.model;

public class ApiResult<T> {
    public int status;
    public String msg;
    public T model;

    public LoginInfo ext;

    public static int getCodeValue(String key) {
        return 1245660084;
    }
}
