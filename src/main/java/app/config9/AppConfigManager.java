/*
 * Caches a JSON app configuration in memory and in MMKV under the key "DRGetAppJsonConfig", and
 * fetches it from the server over HTTP when neither copy is unexpired. Both public methods check
 * memory first, then the stored copy, then queue the callback and start at most one request while
 * isLoading is set. When the request finishes, every queued callback receives the in-memory
 * config. Each saved copy carries an expiredAt millisecond timestamp, which persistConfig sets
 * twelve hours ahead when the server leaves it out.
 */
package app.config9;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.common.http.HttpRequest;
import app.sdk.core.login.LoginManager;

import app.usercenter.ApiUrls;

@Deprecated
public class AppConfigManager {

	private static final AppConfigManager INSTANCE = new AppConfigManager();

	public static AppConfigManager getInstance() {
		return INSTANCE;
	}

	private JSONObject config;
	private final List<AdConfigProvider> callbacks = new ArrayList<>();
	private boolean isLoading;

	private AppConfigManager() {

	}

	/**
	 * Returns null when nothing is stored, the text fails to parse, or the parsed object is empty
	 * or expired.
	 */
	private synchronized JSONObject readCachedConfig() {
		String json;
		json = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				if (isConfigValid(jo)) {
					return jo;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private boolean isConfigValid(JSONObject jsonObject) {
		if (jsonObject == null || jsonObject.length() <= 0) {
			return false;
		} else {
			// optLong yields 0 for a missing expiredAt, so an object without it always counts as
			// expired.
			return jsonObject.optLong("expiredAt") > System.currentTimeMillis();
		}
	}

	/**
	 * Mutates the passed object, which is the same instance as config, so the in-memory copy also
	 * gains expiredAt and stays valid for later calls.
	 */
	private void persistConfig(JSONObject jsonObject) {
		try {
			long expiredAt = jsonObject.optLong("expiredAt");
			jsonObject.put(
					"expiredAt",
					expiredAt > 0 ? expiredAt : System.currentTimeMillis() + 12 * 3600 * 1000L
			);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MMKV.defaultMMKV().encode("DRGetAppJsonConfig", jsonObject.toString());
	}

	public void fetchConfig(String url, AdConfigProvider callback) {
		if (isConfigValid(config)) {
			if (callback != null) {
				callback.onLoaded(config);
			}
			return;
		}
		// The stored copy goes to the caller but is not assigned to config, so each call re-reads
		// and re-parses MMKV until a fetch succeeds.
		JSONObject temp = readCachedConfig();
		if (temp != null) {
			if (callback != null) {
				callback.onLoaded(temp);
			}
			return;
		}
		if (callback != null) {
			// A callback already queued (by equals) is not added twice, so it is notified only
			// once per request.
			if (callbacks.contains(callback)) {
				return;
			}
			callbacks.add(callback);
		}
		// A request is already in flight; its onFinished will serve the callback just queued.
		if (isLoading) {
			return;
		}
		isLoading = true;
		HttpRequest request = HttpRequest.get(ApiUrls.getV2Url(), url).addParam(
				"appId",
				LoginManager.getInstance().getConfig().getAppId()
		);

		HttpRequest.ResponseCallback<JSONObject> responseCallback =
				new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
			@Override
			public void onFinished(boolean sucessful) {
				super.onFinished(sucessful);
				// The queue is copied and cleared, and isLoading is reset, before notifying, so a
				// callback that calls back in can queue itself and start a fresh request.
				List<AdConfigProvider> waiting = new ArrayList<>(callbacks);
				callbacks.clear();
				isLoading = false;
				for (AdConfigProvider callback : waiting) {
					// Gets null, or an older config, when the request failed or returned an empty
					// body.
					callback.onLoaded(config);
				}
			}

			@Override
			public void onSuccess(JSONObject data) {
				if (data != null && data.length() > 0) {
					config = data;
					persistConfig(config);
				}
			}

			@Override
			public void onError2(String message) {

			}
		};
		request.execute(responseCallback);
	}

	/**
	 * 获取APP JSON配置
	 *
	 * @param callback 返回实现类
	 */
	public void loadConfig(AdConfigProvider callback) {
		// Follows the same steps as fetchConfig with a fixed path, and shares its queue and
		// loading flag. While a fetchConfig request for another path is in flight, this call only
		// queues and receives whatever that request stored.
		if (isConfigValid(config)) {
			if (callback != null) {
				callback.onLoaded(config);
			}
			return;
		}
		JSONObject temp = readCachedConfig();
		if (temp != null) {
			if (callback != null) {
				callback.onLoaded(temp);
			}
			return;
		}
		if (callback != null) {
			if (callbacks.contains(callback)) {
				return;
			}
			callbacks.add(callback);
		}
		if (isLoading) {
			return;
		}
		isLoading = true;
		HttpRequest.get(
				ApiUrls.getV2Url(),
				"Home/GetAppJsonConfig"
		).addParam(
				"appId",
				LoginManager.getInstance().getConfig().getAppId()
		).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
			@Override
			public void onFinished(boolean sucessful) {
				super.onFinished(sucessful);
				List<AdConfigProvider> waiting = new ArrayList<>(callbacks);
				callbacks.clear();
				isLoading = false;
				for (AdConfigProvider callback : waiting) {
					callback.onLoaded(config);
				}
			}

			@Override
			public void onSuccess(JSONObject data) {
				if (data != null && data.length() > 0) {
					config = data;
					persistConfig(config);
				}
			}

			@Override
			public void onError2(String message) {

			}
		});
	}
}
