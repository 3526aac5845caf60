package app.ads5;

public interface DataCallback {
    void onError(String errorMsg);

    void onFinish();

    void onResponse(boolean success, String data);
}
