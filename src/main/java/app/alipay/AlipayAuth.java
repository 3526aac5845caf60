/*
 * Runs an Alipay account authorization and then binds the returned auth code through the app's
 * backend. While no platform app id is cached, authorize and authorizeSigned call fetchThirdAppId,
 * which loads the id and pid from the backend and then re-enters the entry point recorded in
 * accountAuth. authorize uses OpenAuthTask with onAlipayResult. authorizeSigned has the backend
 * sign a sorted, URL-encoded query, runs AuthTask.authV2 on a worker thread and parses its result
 * in a main-looper handler. Both paths end in bindAlipay, and their outcomes reach the listener
 * through notifyCallback, which fires at most once per stored listener.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.log2.AlipayAuthApi;
import com.alipay.sdk.app.OpenAuthTask;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuth implements AlipayAuthApi {

	/**
	 * Listener of the request in progress. Each entry point overwrites it, and notifyCallback
	 * clears it after use.
	 */
	private AuthListener callback;
	/**
	 * Tells fetchThirdAppId which entry point to resume: true for authorizeSigned, false for
	 * authorize.
	 */
	private boolean accountAuth;
	private QfqSdkInfo sdkInfo;
	/**
	 * Static, so it is shared by all instances. startZfbAuth2 replaces it on each call, and the
	 * worker runnable reads it only when it sends its message.
	 */
	private static Handler handler;
	private static Runnable pendingRunnable;
	/**
	 * Platform app id and pid cached from the backend. Once appId is non-empty, the entry points
	 * skip the fetch.
	 */
	private String appId;
	private String pid;
	/**
	 * First holds the unsigned query, then that query extended with "&sign=" once the backend
	 * answers.
	 */
	private String signParams;
	private final String tag;

	public AlipayAuth() {
		tag = AlipayAuth.class.getSimpleName();
	}

	@Override
	public void setSdkInfo(QfqSdkInfo info) {
		sdkInfo = info;
	}

	@Override
	public void fetchThirdAppId(Activity activity, String appId, int requestCode) {
		if (sdkInfo == null) {
			Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
			return;
		}
		if (sdkInfo.getQfqNetworkLoader() == null) {
			Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
			return;
		}
		// The fetch runs only while no id is cached. With one cached, this method returns without
		// notifying anyone.
		if (TextUtils.isEmpty(this.appId)) {
			JSONObject json = new JSONObject();
			try {
				// Sends the caller's third app id, not the cached platform id.
				json.put("_appid", appId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", json, new QfqNetworkLoader.QfqNetworkCallback() {
				@Override
				public void onErrorResponse(String error) {
					Log.e(tag, "getThirdAppId 支付宝授权失败：" + error);
					notifyCallback(false, "获取支付宝平台应用id失败");
				}

				@Override
				public void onResponse(JSONObject response) {
					String message = "getThirdAppId onResponse()>> " + response;
					try {
						if (response != null && response.optInt("status") == 0) {
							JSONObject model = response.optJSONObject("model");
							// Inside this callback, appId names the method parameter, so the
							// caller's id is passed back on. Because the field is now set, the
							// re-entered method goes straight to authorization instead of fetching
							// again.
							AlipayAuth.this.appId = model.optString("aliPayId");
							pid = model.optString("pid");
							if (!TextUtils.isEmpty(AlipayAuth.this.appId)) {
								if (accountAuth) {
									authorizeSigned(activity, appId, requestCode, AlipayAuth.this.callback);
								} else {
									authorize(activity, appId, requestCode, AlipayAuth.this.callback);
								}
							} else {
								Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
								notifyCallback(false, "支付宝平台应用id为空");
							}
						} else {
							// A null response or a missing or non-zero status is reported like a
							// network error with empty text.
							onErrorResponse("");
						}
					} catch (Exception e) {
						e.printStackTrace();
						onErrorResponse(e.getMessage());
					}
				}
			});
		}
	}

	@Override
	public void authorize(Activity activity, String thirdAppId, int loginRequestCode, AuthListener listener) {
		callback = listener;
		accountAuth = false;
		if (TextUtils.isEmpty(appId)) {
			fetchThirdAppId(activity, thirdAppId, loginRequestCode);
		} else {
			Map<String, String> authInfo = new HashMap<>();
			// The URL carries the cached platform app id. thirdAppId only names the task.
			authInfo.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
			String tag = "qfq_alipay_" + thirdAppId;
			OpenAuthTask authSdk = new OpenAuthTask(activity);
			authSdk.execute(tag, OpenAuthTask.BizType.AccountAuth, authInfo, (resultCode, resultInfo, resultData) -> {
				onAlipayResult(activity, resultCode, resultInfo, resultData);
			}, false);
		}
	}

	private void onAlipayResult(Activity activity, int resultCode, String resultInfo, Bundle resultData) {
		String message = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultInfo, bundleToString(resultData));
		// Only 9000 reads auth_code from the bundle and goes on to bind. 4001 and every other code
		// end the request as a failure.
		if (resultCode == 9000) {//用户同意授权
			String authCode = resultData.getString("auth_code");
			bindAlipay(activity, authCode);
		} else if (resultCode == 4001) {//未安装支付宝
			notifyCallback(false, "未安装支付宝");
		} else {
			notifyCallback(false, "支付宝授权失败！");
		}
	}

	/**
	 * The listener is cleared after the call, so a second outcome for the same request, such as a
	 * late error, is dropped.
	 */
	private void notifyCallback(boolean success, String msg) {
		if (callback != null) {
			callback.onResult(success, msg);
			callback = null;
		}
	}

	private void bindAlipay(Activity activity, String authCode) {
		if (sdkInfo == null) {
			Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
			return;
		}
		if (sdkInfo.getQfqNetworkLoader() == null) {
			Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
			return;
		}
		JSONObject json = new JSONObject();
		try {
			json.put("code", authCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", json, new QfqNetworkLoader.QfqNetworkCallback() {
			@Override
			public void onErrorResponse(String error) {
				Log.e(tag, "bindAlipay 支付宝授权失败: " + error);
				notifyCallback(false, "绑定支付宝失败！");
			}

			@Override
			public void onResponse(JSONObject response) {
				String message = "bindAlipay onResponse()>> " + response;
				try {
					if (response != null) {
						// Skips notification when the listener was already answered. A non-zero
						// status is shown with its message, e.g. status 3 with msg "X" gives
						// "3：X".
						if (callback != null) {
							int status = response.optInt("status");
							if (status == 0) {
								notifyCallback(true, "支付宝绑定成功");
							} else {
								notifyCallback(false, status + "：" + response.optString("msg"));
							}
						}
					} else {
						onErrorResponse("");
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorResponse(e.getMessage());
				}
			}
		});
	}

	private String getBaseUrl() {
		// A null sdkInfo counts as non-debug and selects the release host.
		boolean isDebug = sdkInfo != null && sdkInfo.isDebug();
		return isDebug ? "http://nb.test.service.example/" : "https://nb.service.example/";
	}

	/**
	 * Ten date digits followed by the first five characters of a random int. At 03-12 14:30:05
	 * with nextInt 123456789 this gives "0312143005123456789", cut to "031214300512345". A
	 * negative int keeps its minus sign, e.g. "0312143005-1234".
	 */
	private static String createRequestId() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		String requestId = format.format(new Date()) + new Random().nextInt();
		return requestId.substring(0, 15);
	}

	/**
	 * Writes each key=>value on its own line. A null bundle gives "null".
	 */
	private String bundleToString(Bundle bundle) {
		if (bundle == null) {
			return "null";
		}
		final StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			sb.append(key).append("=>").append(bundle.get(key)).append("\n");
		}
		return sb.toString();
	}

	@Override
	public void authorizeSigned(Activity activity, String appId, int loginRequestCode, AuthListener listener) {
		// Set before any fetch so that fetchThirdAppId resumes this entry point.
		accountAuth = true;
		callback = listener;
		if (TextUtils.isEmpty(this.appId)) {
			fetchThirdAppId(activity, appId, loginRequestCode);
		} else {
			startZfbAuth2(activity, listener);
		}
	}

	public void startZfbAuth2(Activity activity, AuthListener listener) {
		if (sdkInfo == null) {
			Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
			return;
		}
		if (sdkInfo.getQfqNetworkLoader() == null) {
			Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
			return;
		}
		// The request id becomes target_id in the signed query.
		String requestId = createRequestId();
		Map<String, String> authInfoMap = buildAuthParams(requestId, true);
		// Kept in a local because the exact string sent for signing must be the one extended with
		// the sign.
		signParams = buildQuery(authInfoMap);
		final String content = signParams;
		JSONObject json = new JSONObject();
		try {
			// Sends the SDK info's own app id, unlike fetchThirdAppId, which sends the caller's
			// id.
			json.put("_appid", sdkInfo.getAppId());
			json.put("content", signParams);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.e(tag,"请求参数："+json.toString());
		sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", json, new QfqNetworkLoader.QfqNetworkCallback() {
			@Override
			public void onErrorResponse(String error) {
				Log.e(tag, "getThirdAppId 支付宝签名为空：" + error);
				notifyCallback(false, "获取支付宝签名为空");
			}

			@Override
			public void onResponse(JSONObject response) {
				Log.e(tag, "onResponse: sign"+response);
				try {
					if (response != null && response.optInt("status") == 0) {
						JSONObject model = response.optJSONObject("model");
						String sign = model.optString("sign");
						if (!TextUtils.isEmpty(sign)) {
							// The signature is appended after the sorted query, e.g.
							// "...&target_id=031214300512345&sign=abc".
							final String authParams = content + "&sign=" + sign;
							signParams = authParams;
							Log.e(tag, "startZfbAuth()>> sign:" + authParams);
							// The runnable is built for each request, so it uses the activity
							// of this call.
							pendingRunnable = () -> {
								AuthTask authTask = new AuthTask(activity);
								Map<String, String> result = authTask.authV2(authParams, true);
								Message msg = new Message();
								msg.what = 0;
								msg.obj = result;
								handler.sendMessage(msg);
							};
							// authV2 runs on its own thread. Its result map returns to the main
							// looper through handler, so the parsing and binding below run there.
							new Thread(pendingRunnable).start();
						} else {
							Log.e(tag, " 支付宝授权失败：支付宝签名为空");
							notifyCallback(false, "支付宝签名为空");
						}
					} else {
						onErrorResponse("");
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorResponse(e.getMessage());
				}
			}
		});
		// A static handler on the main looper, created on each call, receives the authV2 result
		// map as msg.obj.
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(@NonNull Message msg) {
					super.handleMessage(msg);
					// The map comes from authV2. Its resultStatus chooses the branch.
					Map<String, String> result = (Map<String, String>) msg.obj;
					String resultStatus = result.get("resultStatus");
					for (Map.Entry<String, String> entry : result.entrySet()) {
						String entryInfo = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
					}
					// 判断resultStatus 为“9000”且result_code
					// 为“200”则代表授权成功
					if (!TextUtils.isEmpty(resultStatus)) {
						String resultInfo = result.get("result");
						if (resultStatus.equals("9000")) {
							// splitParams drops the final character and splits on "&". Each piece
							// containing result_code or auth_code yields its text between the
							// first and second "=".
							String[] resultParams = splitParams(resultInfo);
							String result_code = "";
							String auth_code = "";
							for (String resultParam : resultParams) {
								if (resultParam.contains("result_code")) {
									String[] strings = resultParam.split("=");
									result_code = strings[1];
								} else if (resultParam.contains("auth_code")) {
									String[] strings = resultParam.split("=");
									auth_code = strings[1];
								}
							}
							// Only result_code "200" leads to binding. Anything else, including an
							// absent code, is reported as a system error.
							if (result_code.equals("200")) {
								// 授权成功
								bindAlipay(activity, auth_code);
							} else {
								notifyCallback(false, "系统异常");
							}
						} else if (resultStatus.equals("6001")) {
							notifyCallback(false, "用户中途取消");
						} else {
							notifyCallback(false, "系统异常");
						}
					}
				}
			};
	}

	/**
	 * Builds the 12 fixed request fields. targetId fills target_id, the flag picks RSA2 or RSA for
	 * sign_type, and pid falls back to a fixed literal when none is cached.
	 */
	private Map<String, String> buildAuthParams(String targetId, boolean RSA2) {
		Map<String, String> authInfoMap = new HashMap<>();
		authInfoMap.put("app_id", appId);//支付宝平台appId
		authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
		authInfoMap.put("apiname", "com.alipay.account.auth");
		authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
		authInfoMap.put("app_name", "mc");
		authInfoMap.put("biz_type", "openservice");
		authInfoMap.put("product_id", "APP_FAST_LOGIN");
		authInfoMap.put("scope", "kuaijie");
		authInfoMap.put("target_id", targetId);
		authInfoMap.put("halfScreenAuth", "true");
		authInfoMap.put("auth_type", "AUTHACCOUNT");
		//签名类型，RSA还是RSA2
		authInfoMap.put("sign_type", RSA2 ? "RSA2" : "RSA");
		return authInfoMap;
	}

	/**
	 * Keys are sorted in natural String order, and each value is URL-encoded as UTF-8. The pairs
	 * are joined with "&", with no trailing "&" after the last one. Example: {b="x y", a="1"}
	 * gives "a=1&b=x+y". The map needs at least one entry.
	 */
	private String buildQuery(Map<String, String> authInfoMap) {
		List<String> keys = new ArrayList<>(authInfoMap.keySet());
		Collections.sort(keys);
		StringBuilder authInfo = new StringBuilder();
		for (int i = 0; i < keys.size() - 1; i++) {
			String key = keys.get(i);
			String value = authInfoMap.get(key);
			authInfo.append(encodeParam(key, value, true)).append("&");
		}
		String lastKey = keys.get(keys.size() - 1);
		String lastValue = authInfoMap.get(lastKey);
		authInfo.append(encodeParam(lastKey, lastValue, true));
		return authInfo.toString();
	}

	private String[] splitParams(String resultInfo) {
		// Example: "a=1&b=2;" loses its last character and splits into ["a=1", "b=2"].
		String str = resultInfo.substring(0, resultInfo.length() - 1);
		return str.split("&");
	}

	/**
	 * The key is never encoded. The value is appended raw when encode is false or when UTF-8
	 * encoding throws.
	 */
	private String encodeParam(String key, String value, boolean encode) {
		StringBuilder sb = new StringBuilder();
		sb.append(key).append("=");
		if (encode) {
			try {
				sb.append(URLEncoder.encode(value, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				sb.append(value);
			}
		} else {
			sb.append(value);
		}
		return sb.toString();
	}
}
