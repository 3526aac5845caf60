/*
 * Implements AdManager by reading and writing AdSdkManager user and config state, forwarding
 * requests to ApiClient, and launching PopWindowActivity to show pop-ups. showRewardAd parses JSON
 * into an AdInfo and stores its fromUrl and that value's MD5 hex as pageUrl. It then registers a
 * CallbackManager result callback keyed by pageUrl and starts the activity. When a non-empty
 * result arrives, the caller's callback gets it together with fromUrl, and reset unregisters the
 * key and clears both fields. State for only one pop-up is held, so a second showRewardAd before a
 * result replaces both fields.
 */
package app.popup;

import android.app.Activity;
import android.content.Intent;

import net.rentarex.AdRequestError;
import app.popup.reward.PopWindowActivity;
import app.ads.model.AdInfo;
import ad.model.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdUtils;
import app.ads2.ConfigPrefs;
import app.ads2.RequestSigner;
import app.ads.AdSdkManager;
import app.ads6.CallbackManager;
import net.rentarex.Response2;
import app.api.ApiClient;

/**
 * 弹窗管理者
 */
public class PopWindowManager implements AdManager {

	/**
	 * Key of the registered result callback (MD5 hex of fromUrl); null when no pop-up is pending.
	 */
	private String pageUrl;
	private String fromUrl;

	@Override
	public boolean isLoggedIn() {
		return AdSdkManager.getInstance().getAdConfig() != null;
	}

	@Override
	public void setDebug(boolean onDebug) {

	}

	private void reset() {
		// Unregistering happens before the fields are cleared, because removeById needs the
		// current pageUrl.
		if (pageUrl != null) {
			CallbackManager.getInstance().removeById(pageUrl);
		}
		pageUrl = null;
		fromUrl = null;
	}

	@Override
	public void setMuted(boolean mute) {

	}

	@Override
	public double getRatio() {
		// Returns 0 when there is no user info or no ext block.
		if (AdSdkManager.getInstance().getUserInfo() != null &&
				AdSdkManager.getInstance().getUserInfo().getExt() != null) {
			return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
		}
		return 0;
	}

	@Override
	public boolean isReady() {
		boolean isReady = false;
		int turn = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			turn = AdSdkManager.getInstance().getAdConfig().getTurn();
		}
		// Falls back to the stored "qfq_turn" pref when the ad config is absent or has turn 0. For
		// example, with no config and a stored 3, isReady returns true.
		if (turn == 0) {
			turn = ConfigPrefs.getInt(
					AdSdkManager.getInstance().getContext(),
					"qfq_turn",
					0
			);
		}
		isReady = turn != 0;
		return isReady;
	}

	@Override
	public void setAdType(int adType) {
		// Stores the value as the user's coin count; does nothing without user info and ext.
		if (AdSdkManager.getInstance().getUserInfo() != null &&
				AdSdkManager.getInstance().getUserInfo().getExt() != null) {
			AdSdkManager.getInstance().getUserInfo().getExt().setCoin(adType);
		}
	}

	@Override
	public void postRequest(String url, String method, JSONObject params, final JsonCallback callback) {
		// The callback must be non-null; errors reach it only as the error's message.
		ApiClient.getInstance().postJson(
				url,
				method,
				params, new Response2.ResponseListener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						callback.onResponse(response);
					}
				}, new Response2.ErrorCallback() {
					@Override
					public void onError(AdRequestError error) {
						callback.onErrorResponse(error.getMessage());
					}
				}
		);
	}

	@Override
	public void setVolume(double multipleVolume) {
		if (AdSdkManager.getInstance().getUserInfo() != null &&
				AdSdkManager.getInstance().getUserInfo().getExt() != null) {
			AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(multipleVolume);
		}
	}

	@Override
	public AppConfig getTemplate() {
		if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
			return AdSdkManager.getInstance().getAdConfig().getTemplate();
		}
		return null;
	}

	@Override
	public void getRequest(String url, String method, JSONObject params, final JsonCallback callback) {
		// Forwards to ApiClient.putJson, adapting both listeners to the non-null JsonCallback.
		ApiClient.getInstance().putJson(
				url,
				method,
				params, new Response2.ResponseListener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						callback.onResponse(response);
					}
				}, new Response2.ErrorCallback() {
					@Override
					public void onError(AdRequestError error) {
						callback.onErrorResponse(error.getMessage());
					}
				}
		);
	}

	private void loadContent(final ErrorCallback callback) {
		// Without a pageUrl no callback is registered, so the caller never receives a result.
		if (AdUtils.isEmptyString(pageUrl)) {
			return;
		}
		CallbackManager.getInstance().register(pageUrl, new CallbackManager.ResultCallback() {
			@Override
			public void onResult(String result) {
				// Empty results are ignored and the registration stays in place for a later
				// result.
				if (!AdUtils.isEmptyString(result)) {
					if (!result.equals("close") &&
							!result.equals("inherit")) {
						// Must run before reset, because the notification key is built from
						// pageUrl.
						notifyPopWindowFinish();
					}
					callback.onResult(result, fromUrl);
					reset();
				}
			}
		});
	}

	@Override
	public void showRewardAd(Activity activity, String jsonString, final ErrorCallback callback) {
		JSONObject object;
		AdInfo model;
		try {
			object = new JSONObject(jsonString);
			model = new AdInfo();
			model.jsonToObject(object);

			Intent intent = new Intent();
			intent.putExtra("ext_popwindow_model", model);
			// On this path the activity is not started and earlier pageUrl and fromUrl values are
			// left as they were.
			if (AdUtils.isEmptyString(model.fromUrl)) {
				callback.onError("from url 不能为空");
				return;
			}
			fromUrl = model.fromUrl;
			pageUrl = RequestSigner.md5Hex(model.fromUrl);

			// Registering before the activity starts puts the callback in place for any result the
			// activity posts.
			loadContent(callback);

			intent.setClass(activity, PopWindowActivity.class);
			activity.startActivity(intent);

		} catch (JSONException e) {
			e.printStackTrace();
			reset();
		}

	}

	/**
	 * 通知页面已关闭
	 */
	private void notifyPopWindowFinish() {
		// Writes "close" under a key of the fixed prefix plus pageUrl.
		CallbackManager.getInstance().updateEntry("notification_popwindow_finish" + pageUrl, "close");
	}

	@Override
	public void setListener(final JsResultListener listener) {
		// Reports an optimize event with code 4 and maps the outcome to success or failure; a null
		// listener is allowed.
		ApiClient.getInstance().reportOptimizeEvent(4, new Response2.ResponseListener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (listener != null) {
					listener.success();
				}
			}
		}, new Response2.ErrorCallback() {
			@Override
			public void onError(AdRequestError error) {
				if (listener != null) {
					listener.failure();
				}
			}
		});

	}

	@Override
	public void postEvent(String url, String method, JSONObject params, final JsonCallback callback) {
		// Forwards to ApiClient.getRequest with the same non-null callback adaptation as the other
		// request methods.
		ApiClient.getInstance().getRequest(
				url,
				method,
				params, new Response2.ResponseListener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						callback.onResponse(response);
					}
				}, new Response2.ErrorCallback() {
					@Override
					public void onError(AdRequestError error) {
						callback.onErrorResponse(error.getMessage());
					}
				}
		);
	}
}
