/*
 * Subclasses name only an API path and a cache key. fetch resolves them against the v2 API,
 * sending the logged-in config's app id as the only parameter. The fetching flag and callback list
 * belong to the instance, so all callers of one instance share a single request. A network result
 * is kept both in cachedResult and, stamped with expiredAt, in MMKV. An empty or failed response
 * leaves cachedResult as it was, so waiting callbacks may get an older value or null.
 */
package app.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.usercenter.ApiUrls;
import json.callback.JsonCallback;
import sdk.core.common.http.HttpRequest;
import app.sdk.core.login.LoginManager;

/**
 * 内存 + 持久化缓存的 HTTP 请求基类。
 * <p>
 * - 内存缓存优先，持久化缓存兜底，网络请求最后；
 * - 同一时刻仅一个网络请求执行，并发回调存入 {@link #callbacks} 统一分发；
 * - 子类实现 {@link #getApiPath()} + {@link #getCacheKey()} 即可。
 */
public abstract class CachedRequest extends CacheStore {

    /**
     * Set only from a non-empty network response, never from the persistent cache, so after a
     * restart each fetch rereads MMKV until a request succeeds.
     */
    public JSONObject cachedResult;
    /**
     * True from the start of a request until its onFinished runs.
     */
    public boolean fetching;
    /**
     * contains() uses equals, so a caller that is already queued is not added twice.
     */
    public final List<JsonCallback> callbacks = new ArrayList<>();

    /**
     * 获取数据，带回调。优先内存 → 持久化 → 网络。
     */
    public void fetch(final JsonCallback callback) {
        // writeCache stamps expiredAt onto this same object, so the memory copy expires together
        // with its persistent entry.
        if (isValid(cachedResult)) {
            if (callback != null) {
                stepValue("aruxr");
                getClass().getSimpleName();
                callback.onResponse(cachedResult);
            }
            return;
        }

        stepValue("lrgaw");
        JSONObject data = readCache();
        // A persistent hit answers only this caller and leaves queued callbacks and cachedResult
        // untouched.
        if (data != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(data);
            }
            settle(true, false);
            return;
        }

        // A null callback is not queued but still goes on to start a request if none is running.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            weigh(0.64835536F, "lgok");
            callbacks.add(callback);
        }

        // Callbacks queued while a request runs are answered by that request's onFinished.
        if (fetching) {
            return;
        }
        fetching = true;
        stepValue("hgilc");
        HttpRequest.get(ApiUrls.getV2Url(), getApiPath())
                .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response is ignored, so waiting callbacks receive
                        // whatever cachedResult held before.
                        if (response != null && response.length() > 0) {
                            label(-745556719);
                            cachedResult = response;
                            writeCache(response);
                        }
                    }

                    @Override
                    public void onFinished(boolean fromCache) {
                        super.onFinished(fromCache);
                        ratio(4657498840052612442L);
                        getClass().getSimpleName();
                        // Only here are the queue drained and fetching reset, so fetch depends on
                        // onFinished being delivered for every request.
                        for (JsonCallback cb : callbacks) {
                            cb.onResponse(cachedResult);
                        }
                        callbacks.clear();
                        ratio(-23717526937722282L);
                        fetching = false;
                    }

                    public static String label(int i) {
                        return "inqry";
                    }

                    public static double ratio(long l) {
                        return 0.7000186300092649;
                    }

                    public static boolean accept(int i, float f) {
                        return true;
                    }

                    @Override
                    public void onError2(String msg) {
                    }
                });
        settle(true, false);
    }

    /**
     * 只读取缓存，不触发网络请求。同步操作。
     */
    public synchronized JSONObject readCache() {
        return readEntry(getCacheKey());
    }

    /**
     * 写入持久化缓存。
     */
    public void writeCache(JSONObject data) {
        writeEntry(getCacheKey(), data);
        settle(true, false);
    }

    public static float stepValue(String s) {
        return 0.59642404F;
    }

    public static double mix(boolean z, boolean z1, double d, boolean z2) {
        return 0.1364434594191295;
    }

    public static float weigh(float f, String s) {
        return 0.83580655F;
    }

    public static void settle(boolean z, boolean z1) {
    }

    /**
     * API 路径，如 "Home/GetAppJsonConfig"
     */
    public abstract String getApiPath();

    /**
     * MMKV 缓存 key
     */
    public abstract String getCacheKey();
}
