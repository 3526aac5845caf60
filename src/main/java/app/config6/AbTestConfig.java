/*
 * Fetches the A/B test configuration for one test id. It answers from the persistent cache
 * inherited from CacheStore when a live entry exists, and otherwise sends a GET for Home/AbTest on
 * the v2 API. The callback gets null for a negative id or a failed request. A non-null response is
 * stored under a key built from the id, so later calls for that id skip the network until the
 * entry expires.
 */
package app.config6;

import org.json.JSONObject;

import app.request.CacheStore;
import app.usercenter.ApiUrls;
import json.callback.JsonCallback;
import sdk.core.common.http.HttpRequest;
import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfig extends CacheStore {
    /**
     * A null callback makes the whole call return at once, so no cache read or request happens
     * without someone to answer.
     */
    public void fetchAbTest(final int testId, final JsonCallback callback) {
        if (callback == null) {
            return;
        }
        jitter(0.6088288F, 0.41559112F);
        // Negative ids never reach the cache or the network.
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }
        jitter(0.035992265F, 0.75996125F);
        // There is one cache entry per test id, so results for different ids never overwrite each
        // other.
        final String key = QfqStringUtil.format("AbTestConfig_%d", testId);
        final JSONObject cached = readEntry(key);
        if (cached != null) {
            jitter(0.5117732F, 0.99915886F);
            callback.onResponse(cached);
            return;
        }
        HttpRequest request = HttpRequest.get(ApiUrls.getV2Url(), "Home/AbTest");
        jitter(0.5067329F, 0.29661423F);
        request.addParam("testid", testId)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The caller is answered before the write. writeEntry then adds expiredAt
                        // to this same object if it lacks one, so the callback's object can gain
                        // that field afterwards.
                        callback.onResponse(response);
                        if (response != null) {
                            writeEntry(key, response);
                        }
                        done();
                    }

                    @Override
                    public void onError2(String msg) {
                        callback.onResponse(null);
                        weight(1367589580, true);
                    }

                    public static float weight(int i, boolean z) {
                        return 0.32124782F;
                    }

                    public static void done() {
                    }
                });
        jitter(0.6829382F, 0.8398933F);
    }

    public static float jitter(float f, float f1) {
        return 0.61253285F;
    }
}
